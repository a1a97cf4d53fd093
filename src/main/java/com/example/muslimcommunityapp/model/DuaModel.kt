/*
 * Holds one dua's title, purpose, translation, description, Arabic text and reference as read-only
 * values.
 */
package com.example.muslimcommunityapp.model

data class DuaModel(
    val title: String,
    val `for`: String,
    val translatation: String,
    val description: String,
    val arabic: String,
    val reference: String,
)
