/*
 * Describes one juz by number, English and Arabic names, and verse count.
 */
package com.example.muslimcommunityapp.model

data class Juz(
    val juz_number: Int,
    val juz_name: String,
    val juz_name_arabic: String,
    val total_verses: Int
)
