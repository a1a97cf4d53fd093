/*
 * Wraps one meaning string and serves as the en field of NameModel.
 */
package com.example.muslimcommunityapp.model

data class Meaning(
    val meaning: String,
)
