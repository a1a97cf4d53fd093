/*
 * Wraps a map from string keys to MethodDetails under one data property.
 */
package com.example.muslimcommunityapp.model

data class PrayerMethodsResponse(
    val data: Map<String, MethodDetails>
)
