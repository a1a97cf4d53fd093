/*
 * Wraps a single AudioFile in its audio_file property.
 */
package com.example.muslimcommunityapp.model

data class AudioResponse(
    val audio_file: AudioFile
)
