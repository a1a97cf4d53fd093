/*
 * Pairs a name with the name of the language it is given in.
 */
package com.example.muslimcommunityapp.model

data class TranslatedName(
    val name: String,
    val language_name: String
)
