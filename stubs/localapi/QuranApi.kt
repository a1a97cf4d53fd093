// Replacement for the Quran text API (verses/by_juz/{juz}, verses/by_chapter/{surah},
// quran/translations/{resourceId}?juz_number= or ?chapter_number=): serves the surahs in data/quran.json and the
// parts of their juz, with translations in the same count and order as the verses; anything else is not found.
package localapi

import com.google.gson.Gson
import com.google.gson.JsonObject

object QuranApi {
    private val gson = Gson()

    private class Surah(val surah: Int, val juz: Int, val first_id: Int, val verses: List<String>,
                        val translations: Map<String, List<String>>)
    private class Data(val surahs: List<Surah>)

    private val surahs: List<Surah> by lazy {
        val text = QuranApi::class.java.getResource("/localapi/data/quran.json")!!.readText()
        gson.fromJson(text.substringAfter('\n'), Data::class.java).surahs.sortedBy { it.surah }
    }

    fun handle(path: String, query: Map<String, String>): Pair<Int, String> {
        val parts = path.split("/").filter { it.isNotEmpty() }
        return when {
            parts.size == 3 && parts[0] == "verses" && parts[1] == "by_juz" -> verses(byJuz(number(parts[2])))
            parts.size == 3 && parts[0] == "verses" && parts[1] == "by_chapter" -> verses(byChapter(number(parts[2])))
            parts.size == 3 && parts[0] == "quran" && parts[1] == "translations" -> {
                val chosen = query["juz_number"]?.let { byJuz(number(it)) }
                    ?: query["chapter_number"]?.let { byChapter(number(it)) }
                    ?: throw IllegalArgumentException("juz_number or chapter_number is required")
                translations(chosen, number(parts[2]))
            }
            else -> notFound()
        }
    }

    private fun byJuz(juz: Int) = surahs.filter { it.juz == juz }
    private fun byChapter(surah: Int) = surahs.filter { it.surah == surah }

    private fun verses(chosen: List<Surah>): Pair<Int, String> {
        if (chosen.isEmpty()) return notFound()
        val list = chosen.flatMap { s ->
            s.verses.mapIndexed { i, text -> mapOf("id" to s.first_id + i, "text_indopak" to text, "juz_number" to s.juz) }
        }
        return 200 to gson.toJson(mapOf("verses" to list))
    }

    private fun translations(chosen: List<Surah>, resourceId: Int): Pair<Int, String> {
        if (chosen.isEmpty() || chosen.any { resourceId.toString() !in it.translations }) return notFound()
        val list = chosen.flatMap { s ->
            s.translations.getValue(resourceId.toString()).map { text ->
                mapOf("resource_id" to resourceId, "text" to text, "juz_number" to s.juz)
            }
        }
        return 200 to gson.toJson(mapOf("translations" to list))
    }

    private fun number(text: String) = text.toIntOrNull() ?: throw IllegalArgumentException("Not a number: $text")

    private fun notFound() = 404 to gson.toJson(JsonObject().apply {
        addProperty("status", 404); addProperty("error", "Not Found")
    })
}
