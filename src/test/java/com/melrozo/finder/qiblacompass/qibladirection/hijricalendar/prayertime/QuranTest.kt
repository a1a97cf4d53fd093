package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.muslimcommunityapp.model.Juz
import com.example.muslimcommunityapp.model.Surah
import com.example.muslimcommunityapp.objects.PreferenceManager
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.Gson
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HolyQuran
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HolyQuranInfo
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HolyQuranReading
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuranTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppDriver.startServers()
        MySharedPreference(app).putBoolean("language_selected", true)
        MySharedPreference(app).putBoolean("languageDoneButtonFirstTimeEvent", true)
        PreferenceManager.saveLanguage(app, "en")
    }

    @Test
    fun indexTilesListEverySurahAndJuzAndOpenTheReadingScreen() {
        val main = QuranScreens.dashboard()
        val surahs = QuranScreens.openTile(main, app.getString(R.string.surahIndex)) as HolyQuran
        assertEquals("Surah", surahs.findViewById<TextView>(R.id.headerText).text.toString())
        val surahList = surahs.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(114, surahList.adapter!!.itemCount)
        assertEquals(listOf("Al-Fatiha", "الفاتحة", "Meccan - 7 Verses", "1"), QuranScreens.rowTexts(surahList, 0))
        assertEquals(listOf("Al-Baqarah", "البقرة", "Medinan - 286 Verses", "2"), QuranScreens.rowTexts(surahList, 1))
        assertEquals(listOf("An-Nas", "الناس", "Meccan - 6 Verses", "114"), QuranScreens.rowTexts(surahList, 113))
        QuranScreens.tapRow(surahList, 111)
        val toSurah = shadowOf(surahs).nextStartedActivity
        assertEquals(HolyQuranReading::class.java.name, toSurah.component!!.className)
        assertEquals("surah", toSurah.getStringExtra("viewTYPE"))
        assertEquals(112, Gson().fromJson(toSurah.getStringExtra("surah"), Surah::class.java).surah_number)

        val juz = QuranScreens.openTile(main, app.getString(R.string.juzIndex)) as HolyQuran
        assertEquals("Juz", juz.findViewById<TextView>(R.id.headerText).text.toString())
        val juzList = juz.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(30, juzList.adapter!!.itemCount)
        assertEquals(listOf("Alif Lam Mim", "الم", "148 Verses", "1"), QuranScreens.rowTexts(juzList, 0))
        assertEquals(listOf("Amma Yatasa'alun", "عم يتساءلون", "564 Verses", "30"), QuranScreens.rowTexts(juzList, 29))
        QuranScreens.tapRow(juzList, 29)
        val toJuz = shadowOf(juz).nextStartedActivity
        assertEquals("juz", toJuz.getStringExtra("viewTYPE"))
        assertEquals(30, Gson().fromJson(toJuz.getStringExtra("juz"), Juz::class.java).juz_number)
    }

    @Test
    fun readingShowsTheArabicVersesWithTheTranslationOfTheAppLanguage() {
        val reading = QuranScreens.openReading("surah", 0)
        assertEquals("Al-Fatiha", reading.findViewById<TextView>(R.id.juzOrSurahName).text.toString())
        val pager = reading.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(View.LAYOUT_DIRECTION_RTL, pager.layoutDirection)
        val pages = QuranScreens.pages(reading)
        assertEquals(listOf("الفاتحة"), pages[0])
        assertEquals(2, pages.size)
        val page = pages[1].single()
        QuranScreens.assertInOrder(page, "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ (1)", "In the name of God, the All-Merciful",
            "الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ (2)", "All praise belongs to God",
            "(7)", "nor of those who go astray.")
    }

    @Test
    fun juzPagesHoldSevenVersesEachWithTheirOwnTranslationsAndTheLastPageTheRest() {
        val reading = QuranScreens.openReading("juz", 29)
        val pages = QuranScreens.pages(reading).map { it.single() }
        assertEquals("عم يتساءلون", pages[0])
        val numbers = pages.drop(1).map { page -> Regex("\\((\\d+)\\)").findAll(page).map { it.groupValues[1].toInt() }.toList() }
        // Al-Asr, Al-Kawthar, An-Nasr, Al-Ikhlas, Al-Falaq and An-Nas: 24 verses of the 30th juz, ids in reading order.
        assertEquals(listOf(7, 7, 7, 3), numbers.map { it.size })
        assertEquals(listOf(6177, 6178, 6179, 6234, 6235, 6236), numbers.flatten().let { it.take(3) + it.takeLast(3) })
        QuranScreens.assertInOrder(pages[2], "وَرَأَيْتَ النَّاسَ يَدْخُلُونَ فِي دِينِ اللَّهِ أَفْوَاجًا", "and you see people entering God's religion in crowds",
            "فَسَبِّحْ بِحَمْدِ رَبِّكَ", "then glorify your Lord with praise", "قُلْ هُوَ اللَّهُ أَحَدٌ", "Say: He is God, the One;")
        QuranScreens.assertInOrder(pages[4], "مِنْ شَرِّ الْوَسْوَاسِ الْخَنَّاسِ", "from the harm of the whisperer who withdraws",
            "مِنَ الْجِنَّةِ وَالنَّاسِ (6236)", "from among jinn and people.")
    }

    @Test
    fun nextAndPreviousStayWithinOneTo114SurahsAndOneTo30Juz() {
        val lastSurah = QuranScreens.openReading("surah", 113)
        QuranScreens.click(lastSurah, R.id.btnNext)
        assertEquals("End", ShadowToast.getTextOfLatestToast())
        assertTrue(QuranScreens.pages(lastSurah)[1].single().startsWith("قُلْ أَعُوذُ بِرَبِّ النَّاسِ"))
        QuranScreens.click(lastSurah, R.id.btnPrevious)
        QuranScreens.assertInOrder(QuranScreens.pages(lastSurah)[1].single(), "قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ", "the Lord of the daybreak")
        assertEquals(listOf("الفلق"), QuranScreens.pages(lastSurah)[0])
        QuranScreens.click(lastSurah, R.id.btnNext)
        QuranScreens.assertInOrder(QuranScreens.pages(lastSurah)[1].single(), "قُلْ أَعُوذُ بِرَبِّ النَّاسِ", "the Lord of people,")

        val firstSurah = QuranScreens.openReading("surah", 0)
        QuranScreens.click(firstSurah, R.id.btnPrevious)
        assertEquals("Start", ShadowToast.getTextOfLatestToast())
        assertEquals(2, QuranScreens.pages(firstSurah).size)

        val lastJuz = QuranScreens.openReading("juz", 29)
        QuranScreens.click(lastJuz, R.id.btnNext)
        assertEquals("End", ShadowToast.getTextOfLatestToast())
        QuranScreens.click(lastJuz, R.id.btnPrevious)
        assertTrue(ShadowToast.showedToast("Failed to fetch verses for juz 29: 404 Not Found"))
        assertTrue(ShadowToast.showedToast("Failed to fetch translation 84 for juz 29: 404 Not Found"))
        assertEquals(0, QuranScreens.pages(lastJuz).size)
        QuranScreens.click(lastJuz, R.id.btnNext)
        assertEquals(5, QuranScreens.pages(lastJuz).size)
        QuranScreens.assertInOrder(QuranScreens.pages(lastJuz)[1].single(), "وَالْعَصْرِ (6177)", "By the passing age!")

        val firstJuz = QuranScreens.openReading("juz", 0)
        QuranScreens.click(firstJuz, R.id.btnPrevious)
        assertEquals("Start", ShadowToast.getTextOfLatestToast())
        assertTrue(QuranScreens.pages(firstJuz)[1].single().contains("Master of the Day of Judgement."))
    }

    @Test
    fun aLanguageWithoutItsOwnTranslationReadsEnglishAndFailedRepliesAreShown() {
        PreferenceManager.saveLanguage(app, "fr")
        assertTrue(QuranScreens.pages(QuranScreens.openReading("surah", 111))[1].single().contains("Dis : Il est Dieu, l'Unique,"))

        PreferenceManager.saveLanguage(app, "ar") // Arabic has no translation id: English (84) is read
        assertTrue(QuranScreens.pages(QuranScreens.openReading("surah", 111))[1].single().contains("Say: He is God, the One;"))

        PreferenceManager.saveLanguage(app, "ur") // Urdu's translation (158) is not served here
        val urdu = QuranScreens.openReading("surah", 111)
        assertEquals("Failed to fetch translation 158 for surah 112: 404 Not Found", ShadowToast.getTextOfLatestToast())
        val page = QuranScreens.pages(urdu)[1].single()
        assertTrue(page.startsWith("قُلْ هُوَ اللَّهُ أَحَدٌ (6222)"))
        assertTrue(!page.contains("God"))

        PreferenceManager.saveLanguage(app, "en")
        val notServed = QuranScreens.openReading("surah", 1)
        assertTrue(ShadowToast.showedToast("Failed to fetch verses for surah 2: 404 Not Found"))
        assertEquals(0, notServed.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
    }

    @Test
    fun quranInfoTileShowsTheTextWithQuranAndKoranInBold() {
        val info = QuranScreens.openTile(QuranScreens.dashboard(), app.getString(R.string.quranInfo)) as HolyQuranInfo
        val text = info.findViewById<TextView>(R.id.detailQuran).text as Spanned
        assertEquals(app.getString(R.string.quran_text), text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(listOf("Quran", "Koran"), bold)
        assertTrue(AppDriver.visibleTexts(info).containsAll(listOf("About the Quran", "Chapters", "30 juz (parts) of about equal length, so that the whole book can be read in a month.")))
    }
}

/** Opens the Quran screens the way a user reaches them. */
object QuranScreens {
    private val app get() = RuntimeEnvironment.getApplication()

    fun dashboard(): Activity {
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.idle()
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    /** Taps the dashboard tile titled [title] in the Quran tab and returns the screen it opens. */
    fun openTile(main: Activity, title: String): Activity {
        main.findViewById<View>(R.id.quranLayout).performClick()
        AppDriver.idle()
        val grid = main.findViewById<RecyclerView>(R.id.mainActivityRecyclerView)
        val tile = (0 until grid.adapter!!.itemCount).firstNotNullOf { position ->
            grid.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.txtHeading).text == title }
        }
        tile.performClick()
        return waitFor { AppDriver.next(main) }
    }

    fun <T : Any> waitFor(millis: Long = 10000, what: () -> T?): T {
        var waited = 0L
        while (true) {
            what()?.let { return it }
            check(waited < millis) { "nothing came within $millis ms" }
            AppDriver.idle(200); waited += 200
        }
    }

    fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        AppDriver.idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.idle()
    }

    /** The texts of a row of the surah/juz list: name, Arabic name, revelation type and verses, number. */
    fun rowTexts(list: RecyclerView, position: Int): List<String> {
        list.scrollToPosition(position)
        AppDriver.idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(R.id.tvSurahName, R.id.surah_name_arabic, R.id.tvRevelationTypeAndVerses, R.id.tvSurahNumber)
            .map { row.findViewById<TextView>(it).text.toString() }
    }

    /** Opens the surah or juz list, taps [row] and waits for the reading screen's verses and translations. */
    fun openReading(viewType: String, row: Int): HolyQuranReading {
        val index = AppDriver.launch(HolyQuran::class.java, Intent(app, HolyQuran::class.java).putExtra("viewType", viewType))
        tapRow(index.findViewById(R.id.recyclerView), row)
        val reading = AppDriver.next(index) as HolyQuranReading
        settle()
        return reading
    }

    /** Lets the replies of the local server reach the screen. */
    fun settle() {
        repeat(3) { AppDriver.idle(500) }
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    /** Every page of the reading pager, as the texts it shows. */
    fun pages(reading: HolyQuranReading): List<List<String>> {
        val pager = reading.findViewById<ViewPager2>(R.id.viewPager)
        val inner = pager.getChildAt(0) as RecyclerView
        return (0 until pager.adapter!!.itemCount).map { position ->
            pager.setCurrentItem(position, false)
            AppDriver.idle(100)
            val page = inner.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.nameTextView, R.id.versesTextView).mapNotNull { page.findViewById<TextView>(it)?.text?.toString() }
        }
    }

    fun assertInOrder(text: String, vararg parts: String) {
        var from = 0
        parts.forEach { part ->
            val at = text.indexOf(part, from)
            assertTrue("\"$part\" after position $from in: $text", at >= 0)
            from = at + part.length
        }
    }
}
