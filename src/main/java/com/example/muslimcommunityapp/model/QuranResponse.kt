/*
 * Holds a list of Verse items, which defaults to empty when the constructor gets none.
 */
package com.example.muslimcommunityapp.model

data class QuranResponse(
    val verses: List<Verse> = emptyList()
)
