/*
 * Pairs a ringtone's numeric id and title with its URI, which is kept as a string.
 */
package com.example.muslimcommunityapp.model

data class RingtoneModel(
    val id: Long,
    val title: String,
    val uri: String
)
