/*
 * Exercises the Quran screens under Robolectric: the surah and juz index lists, the reading pager
 * of Arabic verses with translations from the local server, next/previous navigation, the choice
 * of translation by app language, and the Quran info page. The QuranScreens object below is the
 * shared driver. dashboard and openTile reach screens through MainActivity's Quran tab, and
 * openReading opens an index list directly and taps a row. settle and waitFor give server replies
 * time to reach the views before they are read. page moves the ViewPager2 to one position and
 * reads the texts of its bound holder, and assertInOrder checks that fragments appear in sequence
 * within one page's text. Each test first starts the servers and stores English as the chosen
 * language.
 */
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
        // These flags and the saved language put the app past its language setup with English as
        // the translation language; some tests switch the language later.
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
        // Rows are positions 0 to 113 for surahs 1 to 114.
        assertEquals(114, surahList.adapter!!.itemCount)
        assertEquals(listOf("Al-Fatiha", "الفاتحة", "Meccan - 7 Verses", "1"), QuranScreens.rowTexts(surahList, 0))
        assertEquals(listOf("Al-Baqarah", "البقرة", "Medinan - 286 Verses", "2"), QuranScreens.rowTexts(surahList, 1))
        assertEquals(listOf("An-Nas", "الناس", "Meccan - 6 Verses", "114"), QuranScreens.rowTexts(surahList, 113))
        // Position 111 is surah 112, because positions start at 0.
        QuranScreens.tapRow(surahList, 111)
        val toSurah = shadowOf(surahs).nextStartedActivity
        assertEquals(HolyQuranReading::class.java.name, toSurah.component!!.className)
        assertEquals("surah", toSurah.getStringExtra("viewTYPE"))
        // The chosen surah travels as a Gson JSON string under the "surah" extra.
        assertEquals(112, Gson().fromJson(toSurah.getStringExtra("surah"), Surah::class.java).surah_number)

        val juz = QuranScreens.openTile(main, app.getString(R.string.juzIndex)) as HolyQuran
        assertEquals("Juz", juz.findViewById<TextView>(R.id.headerText).text.toString())
        val juzList = juz.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(30, juzList.adapter!!.itemCount)
        assertEquals(listOf("Alif Lam Mim", "الم", "148 Verses", "1"), QuranScreens.rowTexts(juzList, 0))
        assertEquals(listOf("Amma Yatasa'alun", "عم يتساءلون", "564 Verses", "30"), QuranScreens.rowTexts(juzList, 29))
        // Position 29 is juz 30, the last row.
        QuranScreens.tapRow(juzList, 29)
        val toJuz = shadowOf(juz).nextStartedActivity
        assertEquals("juz", toJuz.getStringExtra("viewTYPE"))
        assertEquals(30, Gson().fromJson(toJuz.getStringExtra("juz"), Juz::class.java).juz_number)
    }

    @Test
    fun readingShowsTheArabicVersesWithTheTranslationOfTheAppLanguage() {
        // Position 1 is Al-Baqarah.
        val reading = QuranScreens.openReading("surah", 1)
        assertEquals("Al-Baqarah", reading.findViewById<TextView>(R.id.juzOrSurahName).text.toString())
        val pager = reading.findViewById<ViewPager2>(R.id.viewPager)
        // The pager is right-to-left, so pages advance in Arabic reading order.
        assertEquals(View.LAYOUT_DIRECTION_RTL, pager.layoutDirection)
        val pages = QuranScreens.pages(reading)
        assertEquals(listOf("البقرة"), pages[0])
        // 286 verses, seven a page: 40 full pages and the last 6 verses, after the name page.
        assertEquals(42, pages.size)
        // Verse numbers are ids counted across the whole book: Al-Baqarah 1 shows as (8), after
        // Al-Fatiha's 7 verses, and its verse 286 shows as (293).
        QuranScreens.assertInOrder(pages[1].single(), "الٓمٓ (8)", "Alif, Lam, Meem",
            "ذَٰلِكَ ٱلۡكِتَٰبُ لَا رَيۡبَۛ فِيهِۛ هُدٗى لِّلۡمُتَّقِينَ (9)", "This is the Book about which there is no doubt")
        QuranScreens.assertInOrder(pages[41].single(), "وَٱتَّقُواْ يَوۡمٗا تُرۡجَعُونَ فِيهِ إِلَى ٱللَّهِۖ", "(288)",
            "And fear a Day when you will be returned to Allah", "ٱلۡقَوۡمِ ٱلۡكَٰفِرِينَ (293)", "give us victory over the disbelieving people")
    }

    @Test
    fun juzPagesHoldSevenVersesEachWithTheirOwnTranslationsAndTheLastPageTheRest() {
        val reading = QuranScreens.openReading("juz", 14)
        val pages = QuranScreens.pages(reading).map { it.single() }
        assertEquals("سبحان الذي", pages[0])
        // Collects every "(n)" verse id from each verse page, in page order.
        val numbers = pages.drop(1).map { page -> Regex("\\((\\d+)\\)").findAll(page).map { it.groupValues[1].toInt() }.toList() }
        // Juz 15 runs from Al-Isra 1 to Al-Kahf 74: 185 verses, ids 2030-2214 in reading order.
        assertEquals(List(26) { 7 } + 3, numbers.map { it.size })
        assertEquals((2030..2214).toList(), numbers.flatten())
        QuranScreens.assertInOrder(pages[1], "سُبۡحَٰنَ ٱلَّذِيٓ أَسۡرَىٰ بِعَبۡدِهِۦ لَيۡلٗا", "(2030)", "Exalted is He who took His Servant by night",
            "(2031)", "And We gave Moses the Scripture")
        // Al-Isra ends and Al-Kahf begins on the 16th page of verses.
        QuranScreens.assertInOrder(pages[16], "وَكَبِّرۡهُ تَكۡبِيرَۢا (2140)", "and glorify Him with [great] glorification",
            "ٱلۡحَمۡدُ لِلَّهِ ٱلَّذِيٓ أَنزَلَ عَلَىٰ عَبۡدِهِ ٱلۡكِتَٰبَ", "(2141)", "who has sent down upon His Servant the Book")
        // The last page, 27, starts at 2030 + 26 × 7 = 2212 and holds 2212 to 2214.
        QuranScreens.assertInOrder(pages[27], "(2212)", "فَٱنطَلَقَا حَتَّىٰٓ إِذَا لَقِيَا غُلَٰمٗا", "(2214)",
            "You have certainly done a deplorable thing")

        // Another translation of the juz already read is fetched, not taken from the English one.
        reading.viewModel.fetchTranslationVersesByJuz(15, 136)
        // The reply to the new fetch has to land before page 1 is read again.
        QuranScreens.settle()
        // The page is read afresh from the pager, not taken from the list read earlier.
        QuranScreens.assertInOrder(QuranScreens.page(reading, 1).single(), "(2030)", "Gloire et Pureté à Celui qui de nuit")
    }

    @Test
    fun nextAndPreviousStayWithinOneTo114SurahsAndOneTo30Juz() {
        // Position 113 is the last surah, An-Nas.
        val lastSurah = QuranScreens.openReading("surah", 113)
        QuranScreens.click(lastSurah, R.id.btnNext)
        // Next on the last surah only shows a toast, and the verses stay those of An-Nas.
        assertEquals("End", ShadowToast.getTextOfLatestToast())
        assertTrue(QuranScreens.pages(lastSurah)[1].single().startsWith("قُلۡ أَعُوذُ بِرَبِّ ٱلنَّاسِ"))
        QuranScreens.click(lastSurah, R.id.btnPrevious)
        QuranScreens.assertInOrder(QuranScreens.pages(lastSurah)[1].single(), "قُلۡ أَعُوذُ بِرَبِّ ٱلۡفَلَقِ", "I seek refuge in the Lord of daybreak")
        // After Previous, the name page and the header both switch to the surah before.
        assertEquals(listOf("الفلق"), QuranScreens.pages(lastSurah)[0])
        assertEquals("الفلق", lastSurah.findViewById<TextView>(R.id.juzOrSurahName).text.toString())
        QuranScreens.click(lastSurah, R.id.btnNext)
        QuranScreens.assertInOrder(QuranScreens.pages(lastSurah)[1].single(), "قُلۡ أَعُوذُ بِرَبِّ ٱلنَّاسِ", "I seek refuge in the Lord of mankind")

        val firstSurah = QuranScreens.openReading("surah", 0)
        QuranScreens.click(firstSurah, R.id.btnPrevious)
        assertEquals("Start", ShadowToast.getTextOfLatestToast())
        // Al-Fatiha has a name page and one page for its 7 verses.
        assertEquals(2, QuranScreens.pages(firstSurah).size)

        val lastJuz = QuranScreens.openReading("juz", 29)
        QuranScreens.click(lastJuz, R.id.btnNext)
        assertEquals("End", ShadowToast.getTextOfLatestToast())
        QuranScreens.click(lastJuz, R.id.btnPrevious)
        assertEquals("تبارك الذي", lastJuz.findViewById<TextView>(R.id.juzOrSurahName).text.toString())
        // Juz 29: Al-Mulk 1 to Al-Mursalat 50, 431 verses on 62 pages after the name page.
        assertEquals(63, QuranScreens.pageCount(lastJuz))
        QuranScreens.assertInOrder(QuranScreens.page(lastJuz, 1).single(), "تَبَٰرَكَ ٱلَّذِي بِيَدِهِ ٱلۡمُلۡكُ", "(5242)",
            "Blessed is He in whose hand is dominion")
        QuranScreens.click(lastJuz, R.id.btnNext)
        assertEquals("عم يتساءلون", lastJuz.findViewById<TextView>(R.id.juzOrSurahName).text.toString())
        // Juz 30 has 564 verses: 80 × 7 + 4 gives 81 verse pages, plus the name page, 82.
        assertEquals(82, QuranScreens.pageCount(lastJuz))
        // The first id of juz 30 is 5242 + 431 = 5673.
        QuranScreens.assertInOrder(QuranScreens.page(lastJuz, 1).single(), "عَمَّ يَتَسَآءَلُونَ (5673)", "About what are they asking one another")

        val firstJuz = QuranScreens.openReading("juz", 0)
        QuranScreens.click(firstJuz, R.id.btnPrevious)
        assertEquals("Start", ShadowToast.getTextOfLatestToast())
        // After the Start toast, the first juz is still shown with its first verse page.
        assertTrue(QuranScreens.page(firstJuz, 1).single().contains("Sovereign of the Day of Recompense"))
    }

    @Test
    fun aLanguageWithoutItsOwnTranslationReadsEnglishAndFailedRepliesAreShown() {
        PreferenceManager.saveLanguage(app, "fr")
        // French has its own translation, and it is the one shown.
        assertTrue(QuranScreens.pages(QuranScreens.openReading("surah", 111))[1].single().contains("Dis: «Il est Allah, Unique"))

        PreferenceManager.saveLanguage(app, "ar") // Arabic has no translation id: English (84) is read
        assertTrue(QuranScreens.pages(QuranScreens.openReading("surah", 111))[1].single().contains("Say, \"He is Allah, [who is] One"))

        PreferenceManager.saveLanguage(app, "ur")
        assertTrue(QuranScreens.pages(QuranScreens.openReading("surah", 111))[1].single().contains("کہو، وہ اللہ ہے، یکتا"))

        PreferenceManager.saveLanguage(app, "de") // German's translation (208) is not in the package
        val german = QuranScreens.openReading("surah", 111)
        // A failed translation fetch reports its id, the surah number counted from 1 and the HTTP
        // status in a toast.
        assertEquals("Failed to fetch translation 208 for surah 112: 404 Not Found", ShadowToast.getTextOfLatestToast())
        val page = QuranScreens.pages(german)[1].single()
        // The Arabic verses still show, without any translation text.
        assertTrue(page.startsWith("قُلۡ هُوَ ٱللَّهُ أَحَدٌ (6222)"))
        assertTrue(!page.contains("Allah"))
    }

    @Test
    fun quranInfoTileShowsTheTextWithQuranAndKoranInBold() {
        val info = QuranScreens.openTile(QuranScreens.dashboard(), app.getString(R.string.quranInfo)) as HolyQuranInfo
        // Read as Spanned so that its style spans can be inspected.
        val text = info.findViewById<TextView>(R.id.detailQuran).text as Spanned
        assertEquals(app.getString(R.string.quran_text), text.toString())
        // Only BOLD StyleSpans count, each mapped to the text it covers, in the order getSpans
        // returns them.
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
        // Clears whatever the launch started, so a later lookup of started activities sees only
        // what a tile tap opens.
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    /** Taps the dashboard tile titled [title] in the Quran tab and returns the screen it opens. */
    fun openTile(main: Activity, title: String): Activity {
        // Switches the dashboard to the Quran tab so the grid holds that tab's tiles.
        main.findViewById<View>(R.id.quranLayout).performClick()
        AppDriver.idle()
        val grid = main.findViewById<RecyclerView>(R.id.mainActivityRecyclerView)
        // Only holders already bound are checked, and firstNotNullOf throws if no bound tile has
        // the title.
        val tile = (0 until grid.adapter!!.itemCount).firstNotNullOf { position ->
            grid.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.txtHeading).text == title }
        }
        tile.performClick()
        // Polls, because the tile's screen may start only after more idling.
        return waitFor { AppDriver.next(main) }
    }

    /**
     * Calls what, and idles 200 ms between tries until it returns a non-null value. With the
     * default 10000 ms it tries 51 times, at waited 0, 200, …, 10000, and then fails the check.
     */
    fun <T : Any> waitFor(millis: Long = 10000, what: () -> T?): T {
        var waited = 0L
        while (true) {
            what()?.let { return it }
            check(waited < millis) { "nothing came within $millis ms" }
            AppDriver.idle(200); waited += 200
        }
    }

    fun tapRow(list: RecyclerView, position: Int) {
        // Scrolling first binds a holder for the position; otherwise
        // findViewHolderForAdapterPosition could return null and the !! would throw.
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
        // The index screen is launched directly with its viewType extra, skipping the dashboard.
        val index = AppDriver.launch(HolyQuran::class.java, Intent(app, HolyQuran::class.java).putExtra("viewType", viewType))
        tapRow(index.findViewById(R.id.recyclerView), row)
        val reading = AppDriver.next(index) as HolyQuranReading
        settle()
        return reading
    }

    /** Lets the replies of the local server reach the screen. */
    fun settle() {
        // Three rounds of 500 ms of idling, 1.5 s in all.
        repeat(3) { AppDriver.idle(500) }
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    /** Every page of the reading pager, as the texts it shows. */
    fun pages(reading: HolyQuranReading): List<List<String>> = (0 until pageCount(reading)).map { page(reading, it) }

    /**
     * Counts the pager adapter's items, including the name page.
     */
    fun pageCount(reading: HolyQuranReading) = reading.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount

    /** The texts page [position] of the reading pager shows. */
    fun page(reading: HolyQuranReading, position: Int): List<String> {
        val pager = reading.findViewById<ViewPager2>(R.id.viewPager)
        // Jumps without animation so the page is bound at once.
        pager.setCurrentItem(position, false)
        AppDriver.idle(100)
        // ViewPager2's only child is its inner RecyclerView, and the page is that view's holder at
        // the same position.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        // mapNotNull drops views a page lacks: the name page yields only its name and verse pages
        // yield only their verses, which is why callers use single().
        return listOf(R.id.nameTextView, R.id.versesTextView).mapNotNull { page.findViewById<TextView>(it)?.text?.toString() }
    }

    fun assertInOrder(text: String, vararg parts: String) {
        // Each part is searched from where the previous match ended, so parts must appear in the
        // given order without overlapping.
        var from = 0
        parts.forEach { part ->
            val at = text.indexOf(part, from)
            // On failure the message names the missing part, the position searched from and the
            // whole text.
            assertTrue("\"$part\" after position $from in: $text", at >= 0)
            from = at + part.length
        }
    }
}
