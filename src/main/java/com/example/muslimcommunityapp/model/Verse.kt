/*
 * Holds a verse's id, its text_indopak text and the juz number it belongs to.
 */
package com.example.muslimcommunityapp.model

data class Verse(
    val id: Int,
    val text_indopak: String,
    val juz_number: Int
)
