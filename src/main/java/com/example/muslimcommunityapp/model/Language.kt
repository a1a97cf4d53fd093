package com.example.muslimcommunityapp.model

/**
 * As a data class, two entries with identical fields compare equal.
 */
data class Language(
    val name: String,  // Language name
    val flagUrl: Int,  // Flag resource ID
    val isoCode: String   // Language code
)
