/*
 * Wraps a list of Recitation entries in one response object.
 */
package com.example.muslimcommunityapp.model

data class RecitationResponse(
    val recitations: List<Recitation>
)
