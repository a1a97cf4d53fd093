package com.example.muslimcommunityapp.model

/**
 * Display name and image for one dua category, plus its file.
 */
data class DuaCategoryModel(
    val name: String,
    val imageResId: Int,
    val jsonFileName: String // JSON file name for this category
)
