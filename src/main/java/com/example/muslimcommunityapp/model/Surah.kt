/*
 * Holds a surah's number, English and Arabic names, revelation type and total verse count.
 */
package com.example.muslimcommunityapp.model

data class Surah(
    val surah_number: Int,
    val surah_name: String,
    val surah_name_arabic: String,
    val revelation_type: String,
    val total_verses: Int
)
