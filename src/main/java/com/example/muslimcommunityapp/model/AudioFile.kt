/*
 * Describes one chapter's audio file by size, format and URL.
 */
package com.example.muslimcommunityapp.model

data class AudioFile(
    val id: Int,
    val chapter_id: Int,
    val file_size: Long,
    val format: String,
    val audio_url: String
)
