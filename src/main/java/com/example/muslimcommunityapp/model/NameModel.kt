/*
 * Holds a name with its transliteration, number, timestamp and English Meaning.
 */
package com.example.muslimcommunityapp.model

data class NameModel(
    val name: String,
    val transliteration: String,
    val number: Int,
    val timestamp: Long,
    val en: Meaning
)
