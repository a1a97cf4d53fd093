/*
 * Holds one question, four option strings and a correctOption string, all required and non-null.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class IslamicQuizModelClass(
    val correctOption: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val question: String
)
