// Replacement for the audio Quran reciters API (reciters) and its audio host: lists the reciters in
// data/reciters.json, each moshaf's server pointing at files/{moshaf id}/ on this server, and answers
// files/{moshaf id}/{NNN}.mp3 with a short silent MP3 for each surah that moshaf holds; anything else is not found.
package localapi

import com.google.gson.Gson
import com.google.gson.JsonObject

object ReciterApi {
    private val gson = Gson()

    private class Moshaf(val id: Int, val name: String, val surah_list: String) {
        /** "1-114" or "1,36,112-114": the surah numbers this recitation holds. */
        val surahs: Set<Int> get() = surah_list.split(",").flatMap { part ->
            val (from, to) = part.split("-").map { it.trim().toInt() }.let { it.first() to it.last() }
            from..to
        }.toSet()
    }
    private class Reciter(val id: Int, val name: String, val letter: String, val moshaf: List<Moshaf>)
    private class Data(val reciters: List<Reciter>)

    private val reciters: List<Reciter> by lazy {
        val text = ReciterApi::class.java.getResource("/localapi/data/reciters.json")!!.readText()
        gson.fromJson(text.substringAfter('\n'), Data::class.java).reciters
    }

    /** MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono: a 4-byte header and silent side info fill 104 bytes. */
    private val silentFrame = ByteArray(104).also { f -> listOf(0xFF, 0xFB, 0x10, 0xC0).forEachIndexed { i, b -> f[i] = b.toByte() } }

    /** Silent MP3 of [frames] frames of 1152 samples (about 26 ms each). */
    fun silentMp3(frames: Int = 40) =
        ByteArray(silentFrame.size * frames).also { out -> repeat(frames) { silentFrame.copyInto(out, it * silentFrame.size) } }

    fun handle(path: String, query: Map<String, String>): Pair<Int, Any> {
        val parts = path.split("/").filter { it.isNotEmpty() }
        return when {
            parts == listOf("reciters") -> 200 to gson.toJson(mapOf("reciters" to reciters.map { r ->
                mapOf("id" to r.id, "name" to r.name, "letter" to r.letter, "moshaf" to r.moshaf.map { m ->
                    mapOf("id" to m.id, "name" to m.name, "server" to "http://localhost:${LocalApiServer.PORT}/audio/files/${m.id}/",
                        "surah_total" to m.surahs.size, "surah_list" to m.surah_list)
                })
            }))
            parts.size == 3 && parts[0] == "files" && Regex("\\d{3}\\.mp3").matches(parts[2]) -> {
                val moshaf = reciters.flatMap { it.moshaf }.firstOrNull { it.id.toString() == parts[1] }
                if (moshaf != null && parts[2].take(3).toInt() in moshaf.surahs) 200 to silentMp3() else notFound()
            }
            else -> notFound()
        }
    }

    private fun notFound() = 404 to gson.toJson(JsonObject().apply {
        addProperty("status", 404); addProperty("error", "Not Found")
    })
}
