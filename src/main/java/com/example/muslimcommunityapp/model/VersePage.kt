/*
 * Groups the Verse entries of one page into a single list.
 */
package com.example.muslimcommunityapp.model

data class VersePage(
    val verses: List<Verse>
)
