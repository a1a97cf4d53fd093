// Replacement for the Quran text API (verses/by_juz/{juz}, verses/by_chapter/{surah},
// quran/translations/{resourceId}?juz_number= or ?chapter_number=). The text is that of the served npm package
// quran-json 3.1.2 (CC-BY-4.0), which the build unpacks and puts on the class path under quran-json/: the Arabic of
// quran.json and the translations of quran_{language}.json. Verse ids run from 1 to 6236 through the Quran, the juz
// are cut at the standard boundaries, and translations come in the same count and order as the verses; a surah or
// juz out of range, or a translation the package lacks, is not found.
package localapi

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

object QuranApi {
    private val gson = Gson()

    private class Verse(val id: Int, val text: String, val translation: String?)
    private class Chapter(val id: Int, val verses: List<Verse>)
    private class Place(val id: Int, val surah: Int, val verse: Int, val juz: Int)

    /** The first verse (surah to verse) of each of the 30 juz. */
    private val juzStarts = listOf(1 to 1, 2 to 142, 2 to 253, 3 to 93, 4 to 24, 4 to 148, 5 to 82, 6 to 111, 7 to 88,
        8 to 41, 9 to 93, 11 to 6, 12 to 53, 15 to 1, 17 to 1, 18 to 75, 21 to 1, 23 to 1, 25 to 21, 27 to 56, 29 to 46,
        33 to 31, 36 to 28, 39 to 32, 41 to 47, 46 to 1, 51 to 31, 58 to 1, 67 to 1, 78 to 1)

    /** The app's translation resource ids (HolyQuranReading) of the languages the package holds. */
    private val languages = mapOf(84 to "en", 136 to "fr", 140 to "es", 56 to "zh", 162 to "bn", 78 to "ru",
        33 to "id", 158 to "ur")

    private val files = ConcurrentHashMap<String, List<Chapter>>()

    private fun chapters(file: String): List<Chapter> = files.computeIfAbsent(file) {
        val text = QuranApi::class.java.getResource("/quran-json/$file")!!.readText()
        gson.fromJson(text, Array<Chapter>::class.java).sortedBy { it.id }
    }

    private val places: List<Place> by lazy {
        var id = 0
        chapters("quran.json").flatMap { c ->
            c.verses.map { v ->
                val juz = juzStarts.indexOfLast { (s, n) -> s < c.id || s == c.id && n <= v.id } + 1
                Place(++id, c.id, v.id, juz)
            }
        }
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

    private fun byJuz(juz: Int) = places.filter { it.juz == juz }
    private fun byChapter(surah: Int) = places.filter { it.surah == surah }

    private fun verses(chosen: List<Place>): Pair<Int, String> {
        if (chosen.isEmpty()) return notFound()
        val arabic = chapters("quran.json")
        val list = chosen.map { p ->
            mapOf("id" to p.id, "text_indopak" to arabic[p.surah - 1].verses[p.verse - 1].text, "juz_number" to p.juz)
        }
        // Quran.com's v4 verse endpoints page their answers, 10 verses a page by default, and add
        // a pagination object. This answer gives every verse of the juz or surah in one list, with
        // no pagination.
        return 200 to gson.toJson(mapOf("verses" to list))
    }

    private fun translations(chosen: List<Place>, resourceId: Int): Pair<Int, String> {
        val language = languages[resourceId]
        if (chosen.isEmpty() || language == null) return notFound()
        val translated = chapters("quran_$language.json")
        val list = chosen.map { p ->
            mapOf("resource_id" to resourceId, "text" to translated[p.surah - 1].verses[p.verse - 1].translation,
                "juz_number" to p.juz)
        }
        return 200 to gson.toJson(mapOf("translations" to list))
    }

    private fun number(text: String) = text.toIntOrNull() ?: throw IllegalArgumentException("Not a number: $text")

    private fun notFound() = 404 to gson.toJson(JsonObject().apply {
        addProperty("status", 404); addProperty("error", "Not Found")
    })
}
