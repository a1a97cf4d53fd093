/*
 * One dashboard entry with a category, title and image resource id.
 */
package com.example.muslimcommunityapp.model

data class DashboardItem(
    val category: String,
    val imageResId: Int,
    val title: String
)
