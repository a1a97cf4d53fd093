/*
 * Gson reads the "translations" array of a JSON object into a list of Translation entries.
 */
package com.example.muslimcommunityapp.model

import com.google.gson.annotations.SerializedName

data class TranslationResponse(
    @SerializedName("translations") val translations: List<Translation>
)
