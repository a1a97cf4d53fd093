/*
 * Lets the user pick an app language from the list that LanguageViewModel supplies, applies it as
 * the app locale, then opens OnBoarding on a first launch or MainActivity otherwise. onCreate
 * reads the purchase flags and the "language_selected" flag, shows or hides the native ad, wires
 * the list, and logs first-time versus repeat events using flags in the "event_logs" preferences.
 * Both the adapter's tap callback and observeLanguages write viewModel.selectedLanguage, and the
 * done checkbox handler reads it. setAppLocale saves the chosen iso code through
 * PreferenceManager, and observeLanguages reads that code back to preselect a row. When an
 * interstitial is used, navigation runs inside its verified callback.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.muslimcommunityapp.adapter.LanguageAdapter
import com.example.muslimcommunityapp.adds.Native.AdmobNativeAds
import com.example.muslimcommunityapp.adds.Native.NativeCallBack
import com.example.muslimcommunityapp.adds.Native.NativeType
import com.example.muslimcommunityapp.adds.interstitial.InterstitialAds
import com.example.muslimcommunityapp.model.Language
import com.example.muslimcommunityapp.objects.PreferenceManager
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.viewmodels.LanguageViewModel
import com.google.android.gms.ads.AdError
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityLanguageSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt generates Hilt_LanguageSelection with BaseActivity as its superclass, so this activity gets
 * BaseActivity's behaviour plus injection.
 */
@AndroidEntryPoint(BaseActivity::class)
class LanguageSelection : Hilt_LanguageSelection() {
    private lateinit var binding: ActivityLanguageSelectionBinding
    /**
     * Assigned in onCreate; the language observer calls setItems and setDefaultSelection on it.
     */
    private lateinit var adapter: LanguageAdapter
    /**
     * Scoped to this activity, so selectedLanguage survives configuration changes such as
     * rotation.
     */
    private val viewModel: LanguageViewModel by viewModels()
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Lazy, so the preference wrapper is built on first use, after the activity exists as a
     * Context.
     */
    private val db by lazy { MySharedPreference(this) }
    private val addId = "YOUR_NATIVE_AD_UNIT_ID"
    /**
     * Read once when the activity is constructed; later changes to the UserApplication flag do not
     * affect this instance.
     */
    private var showAddOrNot = UserApplication.languageSelectionInter
    private val adMobInter1stClickId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private val TAG = "LanguageSelectionINTER_LANGUAGE_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val showLanguageNativeAd = UserApplication.show_language_native
        Log.d(TAG, showLanguageNativeAd.toString())
        // Both flags feed the native-ad decision below.
        val isAppPurchased = db.isAppPurchased()
        val isAppSubscribed = db.isAppSubscribed()
        firebaseAnalytics = Firebase.analytics

        val isFirstLaunch = !db.getBoolean("language_selected", false)
        observeLanguages(isFirstLaunch)
        // The ad shows when the flag is on and the user is not both purchased and subscribed. For
        // example, purchased but not subscribed still shows it.
        if (showLanguageNativeAd && (!isAppPurchased || !isAppSubscribed)) {
            showNativeAdd()
        } else {
            binding.nativeAddLanguageSelection.visibility = android.view.View.GONE
        }
        // A tap only records the language. Nothing is applied until the checkbox is pressed.
        adapter = LanguageAdapter { language ->
            viewModel.selectedLanguage = language
        }
        sharedPreferences =
            getSharedPreferences("event_logs", MODE_PRIVATE)
        // The first call logs the first-time event and sets the flag, so every later launch logs
        // the regular event instead.
        if (!sharedPreferences.getBoolean("languageButtonFirstTimeEvent", false)) {
            printEvent("languageButtonFirstTimeEvent")

            // Update SharedPreferences after logging the event
            sharedPreferences
                .edit()
                .putBoolean("languageButtonFirstTimeEvent", true)
                .apply()
        } else {
            printEvent("languageButtonRegulerEvent")
        }
        // This attaches the adapter to the RecyclerView.
        setupRecyclerView()
        observeLanguages(isFirstLaunch)

        binding.checkBox.setOnClickListener {
            Log.d(TAG, "Checkbox clicked - selectedLanguage: ${viewModel.selectedLanguage?.isoCode}")
            Log.d("LanguageSelectionFinalDebugging", "Checkbox clicked")
            // This uses the same once-only pattern as the screen-open event, but with its own
            // flag.
            if (!sharedPreferences
                    .getBoolean(
                        "languageDoneButtonFirstTimeEvent",
                        false,
                    )
            ) {
                printEvent("languageDoneButtonFirstTimeEvent")

                // Update SharedPreferences after logging the event
                sharedPreferences
                    .edit()
                    .putBoolean(
                        "languageDoneButtonFirstTimeEvent",
                        true,
                    ).apply()
            } else {
                printEvent("languageDoneButtonRegulerEvent")
            }
            // This happens when no saved or English default matched and the user tapped nothing.
            if (viewModel.selectedLanguage == null) {
                android.widget
                    .Toast
                    .makeText(
                        this,
                        "Please select a language",
                        Toast.LENGTH_SHORT,
                    ).show()
                return@setOnClickListener
            }
            // Marks the language as chosen, so the next launch takes the existing-user branch and
            // preselection no longer falls back to English.
            db.putBoolean("language_selected", true)
            db.putBoolean("languageDoneButtonFirstTimeEvent", true)

            if (isFirstLaunch) {
                // For first-time users: save language and go to onboarding screen
                viewModel.selectedLanguage?.let {
                    // The locale is applied and saved before any ad or navigation starts.
                    setAppLocale(it)
                }
                // Only first-time users can skip the interstitial, via showAddOrNot. Existing
                // users always go through loadAndShow below.
                if (showAddOrNot) {
                    InterstitialAds(this).loadAndShow(
                        adUnitIdInter = adMobInter1stClickId,
                        btnName = "Loading",
                        // button should be visible or not
                        isVisible = true,
                        // button is enabled or not
                        isEnable = true,
                        // whether app is purchased
                        isAppPurchased = MySharedPreference(this).isAppPurchased(),
                        verified = {
                            startActivity(
                                Intent(
                                    this,
                                    OnBoarding::class.java,
                                ),
                            )
                        },
                    )
                } else {
                    startActivity(
                        Intent(
                            this,
                            OnBoarding::class.java,
                        ),
                    )
                }
            } else {
                // For existing users: save language and go to the main screen
                viewModel.selectedLanguage?.let {
                    setAppLocale(it)
                }

                // Navigation to MainActivity happens only when InterstitialAds invokes verified.
                InterstitialAds(this).loadAndShow(
                    adUnitIdInter = adMobInter1stClickId,
                    btnName = "Loading",
                    // button should be visible or not
                    isVisible = true,
                    // button is enabled or not
                    isEnable = true,
                    // whether app is purchased
                    isAppPurchased = MySharedPreference(this).isAppPurchased(),
                    verified = {
                        startActivity(
                            Intent(
                                this,
                                MainActivity::class.java,
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * Loads a large native ad into the layout container. The callbacks only log, so a failure
     * leaves the container as it is.
     */
    private fun showNativeAdd() {
        AdmobNativeAds.loadNativeAds(
            context = this,
            nativeAdContainer = binding.nativeAddLanguageSelection,
            nativeAdId = addId,
            layoutResId = 1,
            isAppPurchased = MySharedPreference(this).isAppPurchased(),
            nativeType = NativeType.LARGE,
            showMediaLeft = true,
            nativeCallBack =
                object : NativeCallBack {
                    override fun onPreloaded() {
                    }

                    override fun onAdLoaded() {
                        // Ad is successfully loaded and ready to be displayed
                        Log.d("LanguageAdapter", "Ad successfully loaded")
                    }

                    override fun onAdFailedToLoad(adError: AdError) {
                        // Handle ad loading failure
                        Log.e("LanguageAdapter", "Ad failed to load: ${adError.message}")
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdClicked() {
                    }
                },
        )
    }

    private fun setupRecyclerView() {
        Log.d("LanguageSelectionFinalDebugging", "Setting up RecyclerView")
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LanguageSelection)
            adapter = this@LanguageSelection.adapter
        }
    }

    /**
     * Example: if the saved code "fr" sits at index 3, that item becomes selected and row 3 is
     * preselected. If the saved code is missing and this is a first launch, "en" is preselected
     * when present. Otherwise nothing is preselected and selectedLanguage stays as set by a tap.
     */
    private fun observeLanguages(isFirstLaunch: Boolean) {
        viewModel.languages.observe(this) { languages ->
            Log.d(TAG, "Observing languages list: ${languages.size} items")
            Log.d(TAG, "Saved language code: ${PreferenceManager.getLanguage(this)}")
            Log.d(TAG, "Is first launch: $isFirstLaunch")

            // The items are set before computing the default index, so that index refers to this
            // same list.
            adapter.setItems(languages)

            // Set default selection based on the saved language (only if it exists in the list)
            val savedLanguageCode = PreferenceManager.getLanguage(this)
            val defaultLanguage = languages.find { it.isoCode == savedLanguageCode }

            if (defaultLanguage != null) {
                Log.d(TAG, "Found saved language: ${defaultLanguage.name} (${defaultLanguage.isoCode})")
                viewModel.selectedLanguage = defaultLanguage
                // indexOf finds the element that find returned, so both steps point at the same
                // entry.
                val defaultIndex = languages.indexOf(defaultLanguage)
                Log.d(TAG, "Setting default selection at index: $defaultIndex")
                adapter.setDefaultSelection(defaultIndex)
            } else {
                Log.d(TAG, "No saved language found")
                // On first launch set English as default if available, otherwise none
                if (isFirstLaunch) {
                    Log.d(TAG, "First launch - setting default English")
                    val englishLanguage = languages.find { it.isoCode == "en" }
                    if (englishLanguage != null) {
                        viewModel.selectedLanguage = englishLanguage
                        val defaultIndex = languages.indexOf(englishLanguage)
                        adapter.setDefaultSelection(defaultIndex)
                    }
                }
            }
        }
    }

    // Function to update locale based on selected ISO code
    private fun setAppLocale(language: Language) {
        Log.d(TAG, "Setting app locale to: ${language.isoCode}")

        // Builds a language-only locale from the iso code, for example "ar" with no country.
        val locale = Locale(language.isoCode)
        // Changes the process-wide default Locale used by formatting calls that take no explicit
        // locale.
        Locale.setDefault(locale)

        Log.d(TAG, "Current configuration before update: ${resources.configuration}")
        // This is the live configuration object, mutated in place and then pushed back through
        // updateConfiguration.
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        Log.d(TAG, "Updated configuration: ${resources.configuration}")

        // Save language to preferences - this happens regardless of first launch status
        Log.d(TAG, "Saving language to preferences: ${language.isoCode}")
        // Saved so that observeLanguages can preselect this language the next time the screen
        // opens.
        PreferenceManager.saveLanguage(this, language.isoCode)

        Log.d(TAG, "Locale after set: ${Locale.getDefault()}")
        // locales[0] is the primary locale of the updated configuration.
        Log.d(TAG, "System language: ${resources.configuration.locales[0]}")
    }
}
