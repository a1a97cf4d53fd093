// Replacement for the prayer-times API (timings/{dd-MM-yyyy}, methods, gToHCalendar/{month}/{year}): prayer times
// computed with the adhan astronomy library, Hijri dates with java.time's HijrahDate (Umm al-Qura).
package localapi

import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale

object PrayerApi {
    private val gson = Gson()
    private val dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy")

    /** Method ids as the app stores them (selected_method_id), with the calculation each stands for. */
    val methods = linkedMapOf(
        1 to ("University of Islamic Sciences, Karachi" to CalculationMethod.KARACHI),
        2 to ("Islamic Society of North America (ISNA)" to CalculationMethod.NORTH_AMERICA),
        3 to ("Muslim World League" to CalculationMethod.MUSLIM_WORLD_LEAGUE),
        4 to ("Umm Al-Qura University, Makkah" to CalculationMethod.UMM_AL_QURA),
        5 to ("Egyptian General Authority of Survey" to CalculationMethod.EGYPTIAN),
        8 to ("Gulf Region" to CalculationMethod.DUBAI),
        9 to ("Kuwait" to CalculationMethod.KUWAIT),
        10 to ("Qatar" to CalculationMethod.QATAR),
        11 to ("Majlis Ugama Islam Singapura, Singapore" to CalculationMethod.SINGAPORE),
        15 to ("Moonsighting Committee Worldwide" to CalculationMethod.MOON_SIGHTING_COMMITTEE),
    )
    private const val DEFAULT_METHOD = 3

    private val hijriMonths = listOf(
        "Muḥarram" to "مُحَرَّم", "Ṣafar" to "صَفَر", "Rabīʿ al-awwal" to "رَبيع الأوّل", "Rabīʿ al-thānī" to "رَبيع الثاني",
        "Jumādá al-ūlá" to "جُمادى الأولى", "Jumādá al-ākhirah" to "جُمادى الآخرة", "Rajab" to "رَجَب", "Shaʿbān" to "شَعْبان",
        "Ramaḍān" to "رَمَضان", "Shawwāl" to "شَوّال", "Dhū al-Qaʿdah" to "ذوالقعدة", "Dhū al-Ḥijjah" to "ذوالحجة",
    )

    fun handle(path: String, query: Map<String, String>): Pair<Int, String> {
        val parts = path.split("/").filter { it.isNotEmpty() }
        return when {
            parts.size == 2 && parts[0] == "timings" -> 200 to timings(parse(parts[1]), query)
            parts.size == 1 && parts[0] == "methods" -> 200 to gson.toJson(mapOf("code" to 200, "status" to "OK",
                "data" to methods.entries.associate { (id, m) -> m.second.name to mapOf("id" to id, "name" to m.first) }))
            parts.size == 3 && parts[0] == "gToHCalendar" -> {
                val first = LocalDate.of(parts[2].toIntOrNull() ?: bad("year"), parts[1].toIntOrNull()?.takeIf { it in 1..12 } ?: bad("month"), 1)
                val adjustment = query["adjustment"]?.toIntOrNull() ?: 0
                200 to gson.toJson(mapOf("code" to 200, "status" to "OK", "data" to (0 until first.lengthOfMonth()).map {
                    val day = first.plusDays(it.toLong())
                    mapOf("hijri" to hijri(day, adjustment), "gregorian" to gregorian(day))
                }))
            }
            else -> 404 to LocalApiServer.error(404, "Not found")
        }
    }

    private fun bad(what: String): Nothing = throw IllegalArgumentException("Invalid $what")

    private fun parse(date: String): LocalDate =
        runCatching { LocalDate.parse(date, dmy) }.getOrElse { bad("date (dd-MM-yyyy expected)") }

    private fun timings(date: LocalDate, query: Map<String, String>): String {
        val lat = query["latitude"]?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 } ?: bad("latitude")
        val lon = query["longitude"]?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 } ?: bad("longitude")
        // Aladhan also offers ids this map lacks, such as 0, 7, 12, 13 and 14. Here any id outside
        // the map, or no id at all, falls back to DEFAULT_METHOD instead of using the method it
        // names.
        val method = methods[query["method"]?.toIntOrNull()] ?: methods.getValue(DEFAULT_METHOD)
        val params = method.second.parameters.apply {
            madhab = if (query["school"] == "1") Madhab.HANAFI else Madhab.SHAFI
        }
        val coordinates = Coordinates(lat, lon)
        val today = PrayerTimes(coordinates, DateComponents(date.year, date.monthValue, date.dayOfMonth), params)
        val next = date.plusDays(1)
        val tomorrow = PrayerTimes(coordinates, DateComponents(next.year, next.monthValue, next.dayOfMonth), params)
        val hm = SimpleDateFormat("HH:mm", Locale.US)
        val midnight = Date((today.maghrib.time + tomorrow.sunrise.time) / 2)
        // The real timings also carry Imsak, Firstthird and Lastthird, which this answer leaves
        // out.
        val timings = linkedMapOf(
            "Fajr" to today.fajr, "Sunrise" to today.sunrise, "Dhuhr" to today.dhuhr, "Asr" to today.asr,
            "Sunset" to today.maghrib, "Maghrib" to today.maghrib, "Isha" to today.isha, "Midnight" to midnight,
        ).mapValues { hm.format(it.value) }
        return gson.toJson(mapOf("code" to 200, "status" to "OK", "data" to mapOf("timings" to timings,
            "date" to mapOf("hijri" to hijri(date, query["adjustment"]?.toIntOrNull() ?: 0), "gregorian" to gregorian(date)),
            "meta" to mapOf("latitude" to lat, "longitude" to lon, "method" to mapOf("name" to method.first)))))
    }

    fun hijri(date: LocalDate, adjustment: Int): Map<String, Any> {
        val h = HijrahDate.from(date).plus(adjustment.toLong(), java.time.temporal.ChronoUnit.DAYS)
        val day = h.get(ChronoField.DAY_OF_MONTH)
        val month = h.get(ChronoField.MONTH_OF_YEAR)
        val year = h.get(ChronoField.YEAR_OF_ERA)
        val (en, ar) = hijriMonths[month - 1]
        // Aladhan lists the holidays that fall on a Hijri date. This map always gives an empty
        // list.
        return mapOf(
            "date" to "%02d-%02d-%04d".format(day, month, year), "format" to "DD-MM-YYYY",
            "day" to "%02d".format(day), "weekday" to mapOf("en" to date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)),
            "month" to mapOf("number" to month, "en" to en, "ar" to ar), "year" to year.toString(),
            "designation" to mapOf("abbreviated" to "AH", "expanded" to "Anno Hegirae"), "holidays" to emptyList<String>(),
        )
    }

    fun gregorian(date: LocalDate): Map<String, Any> = mapOf(
        "date" to date.format(dmy), "format" to "DD-MM-YYYY", "day" to "%02d".format(date.dayOfMonth),
        "weekday" to mapOf("en" to date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)),
        "month" to mapOf("number" to date.monthValue, "en" to date.month.getDisplayName(TextStyle.FULL, Locale.US)),
        "year" to date.year.toString(), "designation" to mapOf("abbreviated" to "AD", "expanded" to "Anno Domini"),
    )
}
