/*
 * Shows Quran verses and their translation in a right-to-left pager, either one surah or one juz
 * at a time, depending on the "viewTYPE" intent extra. onCreate reads the starting surah or juz
 * from a JSON extra and logs a first-time or regular analytics event, using a SharedPreferences
 * flag for each mode. It then attaches LiveData observers and asks the view model to fetch the
 * Arabic and translated verses. The observers split each result into pages through the view model
 * and hand them to the adapter, together with the number and name fields held here. The next and
 * previous buttons move the view model's current surah or juz and refresh the header.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.muslimcommunityapp.adapter.QuranPagerAdapterJuz
import com.example.muslimcommunityapp.adapter.QuranPagerAdapterSurah
import com.example.muslimcommunityapp.model.Juz
import com.example.muslimcommunityapp.model.Surah
import com.example.muslimcommunityapp.objects.PreferenceManager
import com.example.muslimcommunityapp.utils.Resource
import com.example.muslimcommunityapp.viewmodels.QuranViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityHolyQuranReadingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Because the annotation names AppCompatActivity as the real base, the class extends the
 * Hilt-generated Hilt_HolyQuranReading, which performs injection when onCreate runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HolyQuranReading : Hilt_HolyQuranReading() {

    private lateinit var binding: ActivityHolyQuranReadingBinding
    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes; the observers and both buttons share this one instance.
     */
    internal val viewModel: QuranViewModel by viewModels()

    private lateinit var adapterSurah: QuranPagerAdapterSurah
    private lateinit var adapterJuz: QuranPagerAdapterJuz

    /**
     * These fields default to surah 1 with empty names when no "surah" extra arrives. The
     * observers read them each time a result is delivered, so they must be updated before new data
     * lands or the adapter gets stale labels.
     */
    private var surahNumber: Int = 1
    private var surahName: String = ""
    private var surahNameEnglish: String = ""

    private var juzNumber: Int = 1
    private var juzName: String = ""
    private var juzNameEnglish: String = ""
    private var TAG = "HolyQuranReadingActivityDebugging"
    /**
     * Holds "surah", "juz" or anything else; any other value sends onCreate to the fallback
     * branch.
     */
    private var viewType = ""
    /**
     * Stays 1 only when PreferenceManager returns no language; any language code is otherwise
     * mapped, and unknown codes become 84.
     */
    private var languageId : Int = 1
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHolyQuranReadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics
        setStatusBarTransparent()

        // The "event_logs" file only stores the once-per-mode flags that decide between first-time
        // and regular events.
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        val currentLanguage = PreferenceManager.getLanguage(this)
        // toString() turns a missing extra into the text "null", which matches neither mode and
        // reaches the "Try Again!!!" branch.
        viewType = intent.getStringExtra("viewTYPE").toString()
        if (currentLanguage != null){
            languageId = getTranslationResourceId(currentLanguage)
        }
        if (viewType == "surah"){
            // On the first open in this mode, the flag is false, so the first-time event is logged
            // and the flag is saved; every later open logs the regular event. apply() writes
            // asynchronously.
            val firstTimeEventCalled = sharedPreferences.getBoolean("BySurahSurahFirstTimeEvent", false)
            if (!firstTimeEventCalled) {
                printEvent("BySurahSurahFirstTimeEvent")
                sharedPreferences.edit().putBoolean("BySurahSurahFirstTimeEvent", true).apply()
            } else {
                printEvent("BySurahSurahRegulerEvent")

            }

            val extraSurah = intent.getStringExtra("surah")
            if (extraSurah != null) {
                // Gson fills a Surah from the JSON extra; the header shows its surah_name, and the
                // number selects what to fetch.
                val surah = Gson().fromJson(extraSurah, Surah::class.java)
                surahNumber = surah.surah_number
                surahName = surah.surah_name_arabic
                surahNameEnglish = surah.surah_name

                Log.d(TAG, surahNumber.toString())
            }

            binding.juzOrSurahName.setText(surahNameEnglish)

            adapterSurah = QuranPagerAdapterSurah()
            binding.viewPager.adapter = adapterSurah

            // Right-to-left layout makes page 0 sit on the right, so swiping follows Arabic
            // reading order.
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // The observers are attached before the fetches so each result updates adapterSurah,
            // which was assigned just above; calling this first would touch an uninitialised
            // lateinit adapter.
            setupObserversForSurah()

            viewModel.fetchVersesBySurah(surahNumber)
            viewModel.fetchTranslationVersesBySurrah(surahNumber,languageId)


            // Swiping is switched back on after every page change, as well as after each
            // successful load.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.viewPager.isUserInputEnabled = true
                }
            })
            binding.btnNext.setOnClickListener {
                // The bound is checked against the view model's currentSurah, not the local field.
                // At 114 only the "End" toast appears and nothing is fetched.
                if (viewModel.currentSurah == 114){
                    Toast.makeText(this, "End", Toast.LENGTH_SHORT).show()
                }else{
                    viewModel.getNextSurah()
                    viewModel.getNextTranslationSurah()
                    // The observers pass these fields to the adapter, so they are copied from the
                    // view model after it moves to the new surah, whose name the header then shows.
                    surahNumber = viewModel.currentSurah
                    surahName = viewModel.getSurahName(surahNumber)
                    binding.juzOrSurahName.setText(surahName)
                }
            }
            binding.btnPrevious.setOnClickListener {
                // At surah 1, going back only shows "Start"; otherwise both verse streams move
                // back one surah before the fields and header follow.
                if (viewModel.currentSurah == 1){
                    Toast.makeText(this, "Start", Toast.LENGTH_SHORT).show()
                }else{
                    viewModel.getPreviousSurah()
                    viewModel.getPreviousTranslationSurah()
                    surahNumber = viewModel.currentSurah
                    surahName = viewModel.getSurahName(surahNumber)
                    binding.juzOrSurahName.setText(surahName)
                }
            }

        }else if (viewType == "juz"){
            val firstTimeEventCalled = sharedPreferences.getBoolean("ByParahJuzFirstTimeEvent", false)
            if (!firstTimeEventCalled) {
                printEvent("ByParahJuzFirstTimeEvent")
                sharedPreferences.edit().putBoolean("ByParahJuzFirstTimeEvent", true).apply()
            } else {
                printEvent("ByParahJuzRegulerEvent")

            }

            val extraJuz = intent.getStringExtra("juz")
            if (extraJuz != null) {
                // Gson fills a Juz from the JSON extra; without the extra, juz 1 with empty names
                // is loaded.
                val juz = Gson().fromJson(extraJuz, Juz::class.java)
                juzNumber = juz.juz_number
                juzName = juz.juz_name_arabic
                juzNameEnglish = juz.juz_name

                Log.d(TAG, surahNumber.toString())
            }

            Log.d(TAG, juzName+" "+juzNumber)

            adapterJuz = QuranPagerAdapterJuz()
            binding.viewPager.adapter = adapterJuz

            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL


            binding.juzOrSurahName.setText(juzNameEnglish)

            setupObserversForJuzz()
            viewModel.fetchVersesByJuz(juzNumber)
            viewModel.fetchTranslationVersesByJuz(juzNumber,languageId)

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.viewPager.isUserInputEnabled = true
                }
            })
            binding.btnNext.setOnClickListener {
                // There are 30 juz, so the next button stops at 30, mirroring the surah limit of
                // 114.
                if (viewModel.currentJuz == 30){
                    Toast.makeText(this, "End", Toast.LENGTH_SHORT).show()
                }else{
                    viewModel.getNextJuz()
                    viewModel.getNextTranslationJuz()
                    // As in surah mode, the observers pass juzNumber and juzName to adapterJuz, so
                    // the fields are copied from the view model after it moves.
                    juzNumber = viewModel.currentJuz
                    juzName = viewModel.getJuzName(juzNumber)
                    binding.juzOrSurahName.setText(juzName)
                }


            }
            binding.btnPrevious.setOnClickListener {
                if (viewModel.currentJuz == 1){
                    Toast.makeText(this, "Start", Toast.LENGTH_SHORT).show()
                }else{
                    viewModel.getPreviousJuz()
                    viewModel.getPreviousTranslationJuz()
                    juzNumber = viewModel.currentJuz
                    juzName = viewModel.getJuzName(juzNumber)
                    binding.juzOrSurahName.setText(juzName)
                }
            }
        }else{
            // With an unknown mode, no adapter, observers or button listeners are set up; only the
            // back arrow below still works.
            Toast.makeText(this,"Try Again!!!",Toast.LENGTH_SHORT).show()
        }

        binding.backArrow.setOnClickListener {
            finish()
        }
    }

    /**
     * Maps a language code to the id passed to the translation fetches. For example, "ur" gives
     * 158, while "it" has no entry and gets 84. Indonesian is keyed as "in", the legacy code used
     * by java.util.Locale.
     */
    private fun getTranslationResourceId(isoCode: String): Int {
        val translationMap = mapOf(
            "zh" to 56,  // Mandarin Chinese
            "en" to 84,  // English
            "hi" to 122, // Hindi
            "es" to 140, // Spanish
            "fr" to 136, // French
            "bn" to 162, // Bengali
            "ru" to 78,  // Russian
            "pt" to 43,  // Portuguese
            "in" to 33,  // Indonesian
            "ur" to 158, // Urdu
            "ja" to 35,  // Japanese
            "de" to 208, // German
            "ko" to 219  // Korean
        )

        return translationMap[isoCode] ?: 84 // Default to English if no match is found
    }

    private fun setupObserversForSurah() {
        // Loading clears the pages with an empty list, Success splits the verses into pages
        // through the view model and fills the adapter, and Error only shows a toast, leaving
        // whatever pages are already shown. Null data on Success is treated as an empty list.
        viewModel.versesBySurahLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val splitVerses = viewModel.splitSurahVersesIntoPages(resource.data ?: emptyList())
                    adapterSurah.updatePages(splitVerses, surahNumber, surahName)
                    binding.viewPager.isUserInputEnabled = true
                }
                is Resource.Error -> {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
                is Resource.Loading -> {
                    adapterSurah.updatePages(emptyList(),surahNumber, surahName)
                }
            }
        }
        // The translation stream is observed separately, so Arabic and translated pages can arrive
        // in either order; each one updates only its own part of the adapter.
        viewModel.translationVersesBySurahLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val splitVerses = viewModel.splitSurahTranslationVersesIntoPages(resource.data ?: emptyList())
                    adapterSurah.updateTranslationPages(splitVerses, surahNumber, surahName)
                    binding.viewPager.isUserInputEnabled = true
                }
                is Resource.Error -> {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
                is Resource.Loading -> {
                    adapterSurah.updateTranslationPages(emptyList(),surahNumber, surahName)
                }
            }
        }
    }

    private fun setupObserversForJuzz() {
        // Same handling as the surah observers, but fed to adapterJuz with juzNumber and juzName.
        viewModel.versesByJuzzLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val splitVerses = viewModel.splitJuzVersesIntoPages(resource.data ?: emptyList())
                    adapterJuz.updatePages(splitVerses,juzNumber, juzName)
                    binding.viewPager.isUserInputEnabled = true
                }
                is Resource.Error -> {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
                is Resource.Loading -> {
                    adapterJuz.updatePages(emptyList(),juzNumber, juzName)
                }
            }
        }
        // Translated juz pages arrive on their own stream and go to the adapter independently of
        // the Arabic pages.
        viewModel.translationVersesByJuzLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val splitVerses = viewModel.splitJuzTranslationVersesIntoPages(resource.data ?: emptyList())
                    adapterJuz.updateTranslationPages(splitVerses, juzNumber, juzName)
                    binding.viewPager.isUserInputEnabled = true
                }
                is Resource.Error -> {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
                is Resource.Loading -> {
                    adapterJuz.updateTranslationPages(emptyList(),juzNumber, juzName)
                }
            }
        }
    }




    /**
     * Logs the given name as a Firebase event with an empty parameter bundle.
     */
    fun printEvent(string: String){
        firebaseAnalytics.logEvent(string, Bundle())
    }

    private fun setStatusBarTransparent() {
        // These flags let the layout extend under the status bar while keeping insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The translucent-status flag is cleared because, while it is set, the window ignores
        // statusBarColor.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets or clears bits in the window's flags without touching the others. With flags 0b0110 and
     * bits 0b0010, on leaves 0b0110 and off gives 0b0100. The params are assigned back to the
     * window because changing the copy alone does not apply them.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }
}
