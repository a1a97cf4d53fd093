/*
 * Pairs a numeric id with a name and serves as the value type of PrayerMethodsResponse's map.
 */
package com.example.muslimcommunityapp.model

data class MethodDetails(
    val id: Int,
    val name: String
)
