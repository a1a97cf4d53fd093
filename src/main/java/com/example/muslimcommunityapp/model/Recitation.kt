/*
 * Holds a reciter's id, name and style, plus a nested TranslatedName object.
 */
package com.example.muslimcommunityapp.model

data class Recitation(
    val id: Int,
    val reciter_name: String,
    val style: String,
    val translated_name: TranslatedName
)
