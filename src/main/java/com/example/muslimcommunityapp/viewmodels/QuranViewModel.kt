/*
 * Fetches verses and their translations by juz or by surah from QuranRepository, caches each
 * successful result in a map keyed by that number, and publishes Resource values (Loading,
 * Success, Error) through four read-only LiveData streams. A network fetch runs in viewModelScope
 * and posts Loading, then Success or Error. A cache hit skips the coroutine and posts Success from
 * a running list that the cached entry either replaces or is appended to. The next/previous
 * methods step currentJuz within 1..30 or currentSurah within 1..114, clear the matching cache and
 * call the fetch methods, so those fields and resorceId act as shared position state between
 * calls. The split methods cut a fetched list into pages of seven for display, and two lookups
 * turn a number into a fixed name.
 */
package com.example.muslimcommunityapp.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.muslimcommunityapp.model.Translation
import com.example.muslimcommunityapp.model.Verse
import com.example.muslimcommunityapp.repositories.QuranRepository
import com.example.muslimcommunityapp.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository through the injected constructor; as a ViewModel, the caches and
 * position fields below live as long as this instance does, so they survive configuration changes
 * of the screen that owns it.
 */
@HiltViewModel
class QuranViewModel @Inject constructor(
    private val repository: QuranRepository
) : ViewModel() {

    /**
     * Each MutableLiveData is private and exposed only through a LiveData getter, so only this
     * class can post to it; this pair carries juz verse results.
     */
    private val _versesByJuzzLiveData = MutableLiveData<Resource<List<Verse>>>()
    val versesByJuzzLiveData: LiveData<Resource<List<Verse>>> get() = _versesByJuzzLiveData


    /**
     * Carries juz translation results, posted only by fetchTranslationVersesByJuz.
     */
    private val _translationVersesByJuzLiveData = MutableLiveData<Resource<List<Translation>>>()
    val translationVersesByJuzLiveData: LiveData<Resource<List<Translation>>> get() = _translationVersesByJuzLiveData



    /**
     * Carries surah verse results, posted only by fetchVersesBySurah.
     */
    private val _versesBySurahLiveData = MutableLiveData<Resource<List<Verse>>>()
    val versesBySurahLiveData: LiveData<Resource<List<Verse>>> get() = _versesBySurahLiveData


    /**
     * Carries surah translation results, posted only by fetchTranslationVersesBySurrah.
     */
    private val _translationVersesBySurahLiveData = MutableLiveData<Resource<List<Translation>>>()
    val translationVersesBySurahLiveData: LiveData<Resource<List<Translation>>> get() = _translationVersesBySurahLiveData


    /**
     * Both positions start at 1 and are what the next/previous methods step from; fetchVersesByJuz
     * and fetchVersesBySurah overwrite them with the number requested, while the translation
     * fetches leave them unchanged.
     */
    var currentJuz = 1
    var currentSurah = 1
    /**
     * Holds the last resourceId passed to a translation fetch; each translation fetch compares its
     * argument against it to decide whether to drop both translation caches, and the next/previous
     * translation methods pass it back in.
     */
    var resorceId = 1

    private val tagForJuzz = "QuranViewModelDebuggingForJuz"
    private val tagForSurah = "QuranViewModelDebuggingForSurah"

    /**
     * Each map caches one list per juz from a successful network fetch; the matching running list
     * is filled only on cache hits, by append or replace, and is what a cache hit posts.
     */
    private var juzVersesMap = mutableMapOf<Int, List<Verse>>()
    private val allJuzVersesList = mutableListOf<Verse>()

    private var translationJuzzVersesMap = mutableMapOf<Int, List<Translation>>()
    private val allTranslationJuzVersesList = mutableListOf<Translation>()

    /**
     * Surah counterpart of the juz cache and running list above, used the same way by
     * fetchVersesBySurah.
     */
    private var surahVersesMap = mutableMapOf<Int, List<Verse>>()
    private val allSurahVersesList = mutableListOf<Verse>()

    /**
     * Cleared along with the juz translation map whenever resorceId changes.
     */
    private var translationSurahVersesMap = mutableMapOf<Int, List<Translation>>()
    private val allTranslationSurahVersesList = mutableListOf<Translation>()


    /**
     * Loads one juz. The append flag is read only on a cache hit: with 10 verses already in the
     * running list and 7 cached for this juz, append true posts 17 items and append false posts 7.
     * A network fetch posts only the fetched juz's verses, whatever append says.
     */
    fun fetchVersesByJuz(juzNumber: Int, append: Boolean = false) {
        Log.d(tagForJuzz, "fetchVerses called with Juz number: $juzNumber and append: $append")
        // Set before the cache check, so the next/previous methods step from this juz even when
        // the result comes from the cache or the fetch fails.
        currentJuz = juzNumber
        if (juzVersesMap.containsKey(juzNumber)) {
            Log.d("QuranViewModel", "Juz number $juzNumber is cached, loading from cache")

            // Accumulate cached data
            if (append) {
                // The !! relies on the containsKey check just above; the map is private, so no
                // other code can remove the entry in between.
                allJuzVersesList.addAll(juzVersesMap[juzNumber]!!)
            } else {
                allJuzVersesList.clear()
                allJuzVersesList.addAll(juzVersesMap[juzNumber]!!)
            }

            // Always post accumulated data
            _versesByJuzzLiveData.postValue(Resource.Success(allJuzVersesList))
            // Returning here skips the coroutine, so a cache hit never posts Loading.
            return
        }

        // The coroutine belongs to viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            Log.d(tagForJuzz, "Fetching verses for Juz $juzNumber from repository...")
            // Loading goes out before the suspend call so observers can show progress meanwhile;
            // postValue may be called from any thread.
            _versesByJuzzLiveData.postValue(Resource.Loading())
            val result = repository.getVersesByJuz(juzNumber)
            when (result) {
                is Resource.Success -> {
                    // A Success with null data becomes an empty list, which is cached and posted
                    // like any other result, so that juz is served from the cache on the next
                    // request.
                    val versesList = result.data?.verses ?: emptyList()
                    Log.d("QuranViewModel", "Successfully fetched verses for Juz $juzNumber, total verses: ${versesList.size}")
                    // Later calls for this juz skip the repository until a next/previous call
                    // clears the map.
                    juzVersesMap[juzNumber] = versesList
                    _versesByJuzzLiveData.postValue(Resource.Success(versesList))
                }
                is Resource.Error -> {
                    Log.e("QuranViewModel", "Error fetching verses for Juz $juzNumber: ${result.message ?: "Unknown error"}")
                    // A missing message becomes "Unknown error" so the Error always carries text;
                    // nothing is cached, so the next request for this juz goes to the repository
                    // again.
                    _versesByJuzzLiveData.postValue(Resource.Error(result.message ?: "Unknown error"))
                }
                is Resource.Loading -> {
                    // Only a log line is written here; observers keep the Loading value posted
                    // before the call.
                    Log.d("QuranViewModel", "Loading verses for Juz $juzNumber...")
                }
            }
        }
    }
    /**
     * Same flow as fetchVersesByJuz, using the surah cache, running list and LiveData.
     */
    fun fetchVersesBySurah(surahNumber: Int, append: Boolean = false) {
        Log.d(tagForSurah, "fetchVerses called with Surah number: $surahNumber and append: $append")
        currentSurah = surahNumber
        if (surahVersesMap.containsKey(surahNumber)) {
            Log.d("QuranViewModel", "Surah number $surahNumber is cached, loading from cache")

            // Accumulate cached data
            if (append) {
                allSurahVersesList.addAll(surahVersesMap[surahNumber]!!)
            } else {
                allSurahVersesList.clear()
                allSurahVersesList.addAll(surahVersesMap[surahNumber]!!)
            }

            // Always post accumulated data
            _versesBySurahLiveData.postValue(Resource.Success(allSurahVersesList))
            return
        }
        viewModelScope.launch {
            Log.d(tagForSurah, "Fetching verses for Surah $surahNumber from repository...")
            _versesBySurahLiveData.postValue(Resource.Loading())
            val result = repository.getVersesBySurah(surahNumber)
            when (result) {
                is Resource.Success -> {
                    val versesList = result.data?.verses ?: emptyList()
                    Log.d(tagForSurah, "Successfully fetched verses for Surah $surahNumber, total verses: ${versesList.size}")
                    // Cached per surah until getNextSurah or getPreviousSurah clears the map.
                    surahVersesMap[surahNumber] = versesList
                    _versesBySurahLiveData.postValue(Resource.Success(versesList))
                }
                is Resource.Error -> {
                    Log.e(tagForSurah, "Error fetching verses for Surah $surahNumber: ${result.message ?: "Unknown error"}")
                    _versesBySurahLiveData.postValue(Resource.Error(result.message ?: "Unknown error"))
                }
                is Resource.Loading -> {
                    Log.d(tagForSurah, "Loading verses for Surah $surahNumber...")
                }
            }
        }
    }


    /**
     * The cache is keyed by juz number alone, so a call with a different resourceId clears it and
     * fetches that translation.
     */
    fun fetchTranslationVersesByJuz(juzNumber: Int, resourceId: Int,append: Boolean = false) {
          // Both translation maps are emptied, not only the juz one, so a later surah request is
          // also fetched in the new translation; the running lists are left untouched.
          if (resourceId != resorceId) { translationJuzzVersesMap.clear(); translationSurahVersesMap.clear() }
          // Stored before the cache check so the next/previous translation methods reuse this id.
          resorceId = resourceId
        // Reached with an empty map whenever resourceId just changed, so a switch always goes to
        // the repository.
        if (translationJuzzVersesMap.containsKey(juzNumber)) {
            Log.d(tagForJuzz, " Trasnlation Juz number $juzNumber is cached, loading from cache")
            if (append) {
                allTranslationJuzVersesList.addAll(translationJuzzVersesMap[juzNumber]!!)
            } else {
                allTranslationJuzVersesList.clear()
                allTranslationJuzVersesList.addAll(translationJuzzVersesMap[juzNumber]!!)
            }

            // Always post accumulated data
            _translationVersesByJuzLiveData.postValue(Resource.Success(allTranslationJuzVersesList))
            return
        }

        viewModelScope.launch {
            Log.d(tagForJuzz, "Fetching verses for Juz $juzNumber from repository...")
            _translationVersesByJuzLiveData.postValue(Resource.Loading())
            // The repository gets both the juz and the resourceId, while only juzNumber keys the
            // entry written below.
            val result = repository.getVersesTranslationByJuz(juzNumber,resourceId)
            when (result) {
                is Resource.Success -> {
                    // Null data becomes an empty list that is cached and posted as a Success.
                    val translationList = result.data?.translations ?: emptyList()
                    Log.d(tagForJuzz, "Successfully fetched verses for Juz $juzNumber, total verses: ${translationList.size}")
                    translationJuzzVersesMap[juzNumber] = translationList
                    _translationVersesByJuzLiveData.postValue(Resource.Success(translationList))
                }
                is Resource.Error -> {
                    Log.e(tagForJuzz, "Error fetching verses for Juz $juzNumber: ${result.message ?: "Unknown error"}")
                    // Nothing is cached on failure, so repeating the same request retries the
                    // repository.
                    _translationVersesByJuzLiveData.postValue(Resource.Error(result.message ?: "Unknown error"))
                }
                is Resource.Loading -> {
                    Log.d(tagForJuzz, "Loading verses for Juz $juzNumber...")
                }
            }
        }
    }

    /**
     * The cache is keyed by surah number alone, so a different resourceId clears it and fetches
     * that translation.
     */
    fun fetchTranslationVersesBySurrah(surahNumber: Int, resourceId: Int, append: Boolean = false) {
        // Same reset as the juz variant: any change of resourceId drops both translation caches.
        if (resourceId != resorceId) { translationJuzzVersesMap.clear(); translationSurahVersesMap.clear() }
        resorceId = resourceId
        if (translationSurahVersesMap.containsKey(surahNumber)) {
            Log.d(tagForSurah, " Trasnlation Juz number $surahNumber is cached, loading from cache")
            if (append) {
                allTranslationSurahVersesList.addAll(translationSurahVersesMap[surahNumber]!!)
            } else {
                allTranslationSurahVersesList.clear()
                allTranslationSurahVersesList.addAll(translationSurahVersesMap[surahNumber]!!)
            }
            // Always post accumulated data
            _translationVersesBySurahLiveData.postValue(Resource.Success(allTranslationSurahVersesList))
            return
        }
        viewModelScope.launch {
            Log.d(tagForSurah, "Fetching verses for Surah $surahNumber from repository...")
            _translationVersesBySurahLiveData.postValue(Resource.Loading())
            // As with juz translations, the cache entry below is keyed by surahNumber only.
            val result = repository.getVersesTranslationBySurah(surahNumber,resourceId)
            when (result) {
                is Resource.Success -> {
                    val translationList = result.data?.translations ?: emptyList()
                    Log.d(tagForSurah, "Successfully fetched verses for Surah $surahNumber, total verses: ${translationList.size}")
                    // Kept until the next resourceId change or a next/previous translation call
                    // clears the map.
                    translationSurahVersesMap[surahNumber] = translationList
                    _translationVersesBySurahLiveData.postValue(Resource.Success(translationList))
                }
                is Resource.Error -> {
                    Log.e(tagForSurah, "Error fetching verses for Surah $surahNumber: ${result.message ?: "Unknown error"}")
                    _translationVersesBySurahLiveData.postValue(Resource.Error(result.message ?: "Unknown error"))
                }
                is Resource.Loading -> {
                    Log.d(tagForSurah, "Loading verses for Surah $surahNumber...")
                }
            }
        }
    }

    /**
     * Cuts the list into consecutive pages of seven in input order, with the remainder on a final
     * short page: 20 verses give pages of 7, 7 and 6, and an empty list gives no pages. Each page
     * is copied into a new ArrayList because currentPage is cleared and reused, which would
     * otherwise empty pages already added.
     */
    fun splitJuzVersesIntoPages(verses: List<Verse>): List<List<Verse>> {
        Log.d(tagForJuzz,"Splitting ${verses.size} verses into pages")
        val pages = mutableListOf<List<Verse>>()
        var currentPage = mutableListOf<Verse>()
        verses.forEach { verse ->
            currentPage.add(verse)
            if (currentPage.size >= 7) {
                pages.add(ArrayList(currentPage))
                currentPage.clear()
            }
        }
        if (currentPage.isNotEmpty()) {
            pages.add(ArrayList(currentPage))
        }

        Log.d(tagForJuzz,"Total pages created: ${pages.size}")
        return pages
    }

    /**
     * Same seven-per-page split for translations: 14 items give exactly two full pages, and no
     * empty trailing page is added.
     */
    fun splitJuzTranslationVersesIntoPages(tranlations: List<Translation>): List<List<Translation>> {
        Log.d(tagForJuzz,"Splitting ${tranlations.size} tranlations into pages")
        val translationPages = mutableListOf<List<Translation>>()
        var translationCurrentPage = mutableListOf<Translation>()
        tranlations.forEach { translation ->
            translationCurrentPage.add(translation)
            if (translationCurrentPage.size >= 7) {
                translationPages.add(ArrayList(translationCurrentPage))
                translationCurrentPage.clear()
            }
        }
        if (translationCurrentPage.isNotEmpty()) {
            translationPages.add(ArrayList(translationCurrentPage))
        }

        Log.d(tagForJuzz,"Total translationPages created: ${translationPages.size}")
        return translationPages
    }


    /**
     * Identical split for surah verses; only the log tag differs from splitJuzVersesIntoPages.
     */
    fun splitSurahVersesIntoPages(verses: List<Verse>): List<List<Verse>> {
        Log.d(tagForSurah,"Splitting ${verses.size} verses into pages")
        val pages = mutableListOf<List<Verse>>()
        var currentPage = mutableListOf<Verse>()
        verses.forEach { verse ->
            currentPage.add(verse)
            if (currentPage.size >= 7) {
                pages.add(ArrayList(currentPage))
                currentPage.clear()
            }
        }
        if (currentPage.isNotEmpty()) {
            pages.add(ArrayList(currentPage))
        }

        Log.d(tagForSurah,"Total pages created: ${pages.size}")
        return pages
    }

    /**
     * Identical split for surah translations; 3 items give a single page of 3.
     */
    fun splitSurahTranslationVersesIntoPages(tranlations: List<Translation>): List<List<Translation>> {
        Log.d(tagForSurah,"Splitting ${tranlations.size} tranlations into pages")
        val translationPages = mutableListOf<List<Translation>>()
        var translationCurrentPage = mutableListOf<Translation>()
        tranlations.forEach { translation ->
            translationCurrentPage.add(translation)
            if (translationCurrentPage.size >= 7) {
                translationPages.add(ArrayList(translationCurrentPage))
                translationCurrentPage.clear()
            }
        }
        if (translationCurrentPage.isNotEmpty()) {
            translationPages.add(ArrayList(translationCurrentPage))
        }

        Log.d(tagForSurah,"Total translationPages created: ${translationPages.size}")
        return translationPages
    }

    /**
     * Clears the whole verse cache first, even when already at juz 30, then moves forward one juz
     * and fetches it without append, so the running list is not extended.
     */
    fun getNextJuz() {
        juzVersesMap.clear()
        // At 29 the position becomes 30 and juz 30 is loaded; at 30 nothing is fetched.
        if (currentJuz < 30) {
            currentJuz += 1
            Log.d(tagForJuzz,"Moving to next Juz: $currentJuz")
            fetchVersesByJuz(currentJuz)
        } else {
            Log.d(tagForJuzz,"Already at last Juz, cannot move forward")
        }
    }

    /**
     * Surah counterpart of getNextJuz, bounded by 114 instead of 30.
     */
    fun getNextSurah() {
        surahVersesMap.clear()
        if (currentSurah < 114) {
            currentSurah += 1
            Log.d(tagForSurah,"Moving to next Surah: $currentSurah")
            fetchVersesBySurah(currentSurah)
        } else {
            Log.d(tagForSurah,"Already at last Surah, cannot move forward")
        }
    }

    /**
     * Does not move currentJuz; it reloads the translation for the juz currentJuz already holds,
     * with the stored resorceId. After getNextJuz moves currentJuz from 3 to 4, this loads the
     * translation of juz 4.
     */
    fun getNextTranslationJuz() {
        translationJuzzVersesMap.clear()
        // The test passes for 30 itself, unlike the strict < 30 in getNextJuz, so the last juz's
        // translation can still be reloaded.
        if (currentJuz <= 30) {
            // Passing resorceId back means the resourceId comparison never clears caches on this
            // path, and the map was just cleared, so this always fetches.
            fetchTranslationVersesByJuz(currentJuz, resorceId)
        } else {
            Log.d(tagForJuzz,"Already at last Surah, cannot move forward")
        }
    }

    /**
     * Reloads the translation for the surah currentSurah already holds, always from the repository
     * since its cache was just cleared.
     */
    fun getNextTranslationSurah() {
        translationSurahVersesMap.clear()
        if (currentSurah <= 114) {
            fetchTranslationVersesBySurrah(currentSurah, resorceId)
        } else {
            Log.d(tagForJuzz,"Already at last Surah, cannot move forward")
        }
    }

    /**
     * Clears the verse cache, steps back one juz and fetches it; at juz 1 the cache is still
     * cleared but nothing is fetched.
     */
    fun getPreviousJuz() {
        juzVersesMap.clear()
        if (currentJuz > 1) {
            currentJuz -= 1
            Log.d(tagForJuzz,"Moving to previous Juz: $currentJuz")
            fetchVersesByJuz(currentJuz)
        } else {
            Log.d(tagForJuzz,"Already at first Juz, cannot move backward")
        }
    }

    /**
     * Surah counterpart of getPreviousJuz, stopping at surah 1.
     */
    fun getPreviousSurah() {
        surahVersesMap.clear()
        if (currentSurah > 1) {
            currentSurah -= 1
            Log.d(tagForSurah,"Moving to previous Surah: $currentSurah")
            fetchVersesBySurah(currentSurah)
        } else {
            Log.d(tagForSurah,"Already at first Surah, cannot move backward")
        }
    }

    /**
     * Reloads the translation for currentJuz without moving it; called after getPreviousJuz it
     * picks up the juz that method stepped back to. The navigation methods never set currentJuz
     * below 1, so the else branch is reached only if a caller assigns a lower value directly.
     */
    fun getPreviousTranslationJuz() {
        translationJuzzVersesMap.clear()
        if (currentJuz >= 1) {
            fetchTranslationVersesByJuz(currentJuz, resorceId)
        } else {
            Log.d(tagForJuzz,"Already at first Juz, cannot move backward")
        }
    }

    /**
     * Reloads the surah translation for currentSurah from the repository, using the stored
     * resorceId.
     */
    fun getPreviousTranslationSurah() {
        translationSurahVersesMap.clear()
        if (currentSurah >= 1) {
            fetchTranslationVersesBySurrah(currentSurah, resorceId)
        } else {
            Log.d(tagForSurah,"Already at first Surah, cannot move backward")
        }
    }
    /**
     * Maps surah numbers 1..114 to fixed name strings; any other number, including 0 or a
     * negative, returns "Unknown Surah". It reads no state, so it can be called before any fetch.
     */
    fun getSurahName(surahNumber: Int): String {
        return when(surahNumber) {
            1 -> "الفاتحة"
            2 -> "البقرة"
            3 -> "آل عمران"
            4 -> "النساء"
            5 -> "المائدة"
            6 -> "الأنعام"
            7 -> "الأعراف"
            8 -> "الأنفال"
            9 -> "التوبة"
            10 -> "يونس"
            11 -> "هود"
            12 -> "يوسف"
            13 -> "الرعد"
            14 -> "إبراهيم"
            15 -> "الحجر"
            16 -> "النحل"
            17 -> "الإسراء"
            18 -> "الكهف"
            19 -> "مريم"
            20 -> "طه"
            21 -> "الأنبياء"
            22 -> "الحج"
            23 -> "المؤمنون"
            24 -> "النور"
            25 -> "الفرقان"
            26 -> "الشعراء"
            27 -> "النمل"
            28 -> "القصص"
            29 -> "العنكبوت"
            30 -> "الروم"
            31 -> "لقمان"
            32 -> "السجدة"
            33 -> "الأحزاب"
            34 -> "سبأ"
            35 -> "فاطر"
            36 -> "يس"
            37 -> "الصافات"
            38 -> "ص"
            39 -> "الزمر"
            40 -> "غافر"
            41 -> "فصلت"
            42 -> "الشورى"
            43 -> "الزخرف"
            44 -> "الدخان"
            45 -> "الجاثية"
            46 -> "الأحقاف"
            47 -> "محمد"
            48 -> "الفتح"
            49 -> "الحجرات"
            50 -> "ق"
            51 -> "الذاريات"
            52 -> "الطور"
            53 -> "النجم"
            54 -> "القمر"
            55 -> "الرحمن"
            56 -> "الواقعة"
            57 -> "الحديد"
            58 -> "المجادلة"
            59 -> "الحشر"
            60 -> "الممتحنة"
            61 -> "الصف"
            62 -> "الجمعة"
            63 -> "المنافقون"
            64 -> "التغابن"
            65 -> "الطلاق"
            66 -> "التحريم"
            67 -> "الملك"
            68 -> "القلم"
            69 -> "الحاقة"
            70 -> "المعارج"
            71 -> "نوح"
            72 -> "الجن"
            73 -> "المزمل"
            74 -> "المدثر"
            75 -> "القيامة"
            76 -> "الإنسان"
            77 -> "المرسلات"
            78 -> "النبأ"
            79 -> "النازعات"
            80 -> "عبس"
            81 -> "التكوير"
            82 -> "الإنفطار"
            83 -> "المطففين"
            84 -> "الإنشقاق"
            85 -> "البروج"
            86 -> "الطارق"
            87 -> "الأعلى"
            88 -> "الغاشية"
            89 -> "الفجر"
            90 -> "البلد"
            91 -> "الشمس"
            92 -> "الليل"
            93 -> "الضحى"
            94 -> "الشرح"
            95 -> "التين"
            96 -> "العلق"
            97 -> "القدر"
            98 -> "البينة"
            99 -> "الزلزلة"
            100 -> "العاديات"
            101 -> "القارعة"
            102 -> "التكاثر"
            103 -> "العصر"
            104 -> "الهمزة"
            105 -> "الفيل"
            106 -> "قريش"
            107 -> "الماعون"
            108 -> "الكوثر"
            109 -> "الكافرون"
            110 -> "النصر"
            111 -> "المسد"
            112 -> "الإخلاص"
            113 -> "الفلق"
            114 -> "الناس"
            else -> "Unknown Surah"
        }
    }

    /**
     * Maps juz numbers 1..30 to fixed name strings; any other number returns "Unknown Juz", and no
     * state is read.
     */
    fun getJuzName(juzNumber: Int): String {
        return when(juzNumber) {
            1 -> "الم"
            2 -> "سيقول"
            3 -> "تلك الرسل"
            4 -> "لن تنالوا"
            5 -> "والمحصنات"
            6 -> "لا يحب الله"
            7 -> "وإذا سمعوا"
            8 -> "ولو أننا"
            9 -> "قال الملا"
            10 -> "واعلموا"
            11 -> "يا أيها الذين آمنوا"
            12 -> "وما من دابة"
            13 -> "وما أبرئ نفسي"
            14 -> "ربما"
            15 -> "سبحان الذي"
            16 -> "قال ألم"
            17 -> "اقترب للناس"
            18 -> "قد أفلح"
            19 -> "وقال الذين لا يرجون"
            20 -> "أمن خلق"
            21 -> "اتل ما أوحي"
            22 -> "ومن يقنت"
            23 -> "ومالي"
            24 -> "فمن أظلم"
            25 -> "إليه يرد"
            26 -> "حم"
            27 -> "قال فما خطبكم"
            28 -> "قد سمع الله"
            29 -> "تبارك الذي"
            30 -> "عم يتساءلون"
            else -> "Unknown Juz"
        }
    }
}
