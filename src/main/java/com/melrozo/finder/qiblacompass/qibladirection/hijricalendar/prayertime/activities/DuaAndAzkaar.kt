/*
 * Shows a list of azkaar, read from a bundled JSON asset, in a carousel. Up and down buttons step
 * through the entries, and a share button sends the selected entry as plain text. onCreate passes
 * either a first-time or a regular event name to printEvent, depending on a flag in the
 * "event_logs" preferences, and then calls selectAzkaarButton, which rebuilds the carousel and
 * reveals the controls. currentAzkaarPosition is written at setup, by the button handlers and by
 * the scroll listener, and updateButtonStates reads it to enable or disable up and down.
 * sharedPreferences must be assigned before selectAzkaarButton runs because that method reads
 * flags from it.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.AzkaarRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityDuaAndAzkaarBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.Azkaar
import dagger.hilt.android.AndroidEntryPoint

/**
 * With this annotation form, Hilt generates Hilt_DuaAndAzkaar with BaseActivity as its base, and
 * this class extends the generated one.
 */
@AndroidEntryPoint(BaseActivity::class)
class DuaAndAzkaar : Hilt_DuaAndAzkaar()
{

    private lateinit var binding: ActivityDuaAndAzkaarBinding
    /**
     * Nullable because the carousel is created in code and replaced on every selection; null means
     * no carousel is attached to mainLayout.
     */
    private  var carouselRecyclerView: CarouselRecyclerview?=null
    private lateinit var azkaarAdapter: AzkaarRecyclerViewAdapter
    /**
     * Index of the entry the buttons treat as current; it starts at 0 but is set to the last index
     * once a carousel is built.
     */
    private  var currentAzkaarPosition = 0
    private lateinit var sharedPreferences: SharedPreferences
    var isAppPurchasedOrNot= false

    /**
     * Lazy, so the helper is constructed with this activity only on first use, after the activity
     * is running.
     */
    private val db by lazy {
        MySharedPreference(this)
    }
    val adMobBannerId= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    val adMobNativeId= "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuaAndAzkaarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)
        // Because getBoolean defaults to false, a missing key counts as the first visit, and the
        // flag written just below routes every later visit to the else branch.
        if (!sharedPreferences.getBoolean("AzkaarFirstTimeEvent", false)) {  // false if not in shared preferences
            printEvent("AzkaarFirstTimeEvent")
            sharedPreferences.edit().putBoolean("AzkaarFirstTimeEvent", true).apply()
        } else {
            printEvent("AzkaarRegularEvent")
        }


        db.isAppPurchased()
        isAppPurchasedOrNot = db.isAppPurchased()

        db.isAppSubscribed()
        selectAzkaarButton()
        setupButtonListeners()

        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateZoom(this)
        }

    }



    /**
     * Removes the view from mainLayout, the parent it was added to in setupAzkaarRecyclerView, so
     * repeated selections never stack carousels.
     */
    private fun removeCarouselRecyclerView() {
        carouselRecyclerView?.let {
            binding.mainLayout.removeView(it)
            carouselRecyclerView  = null
        }
    }


    private fun setupButtonListeners() {
        binding.buttonAzkaar.setOnClickListener {
            selectAzkaarButton()
        }
        binding.downButtonLayout.setOnClickListener {
            scrollToNextItem()
        }

        binding.upButtonLayout.setOnClickListener {
            scrollToPreviousItem()
        }

        binding.shareButtonLayout.setOnClickListener {
            shareSelectedAzkaar()
        }
    }

    /**
     * Runs from onCreate and on every tap of the Azkaar button, so each call reloads the asset,
     * rebuilds the carousel and replays the slide-in animations.
     */
    private fun selectAzkaarButton() {
        val slideUpAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom_fade)


        binding.buttonAzkaar.apply {
            background = ContextCompat.getDrawable(this@DuaAndAzkaar, R.drawable.selected_button_background_dua_and_azkaar)
            setTextColor(ContextCompat.getColor(this@DuaAndAzkaar, R.color.teal))
        }

        if (!sharedPreferences.getBoolean("duaAndAzkaarAzkaarButtonFirstTimeEvent", false)) {  // false if not in shared preferences
            printEvent("duaAndAzkaarAzkaarButtonFirstTimeEvent")
            sharedPreferences.edit().putBoolean("duaAndAzkaarAzkaarButtonFirstTimeEvent", true).apply()
        } else {
            printEvent("duaAndAzkaarAzkaarButtonRegulerEvent")
        }
        // Must come before the rebuild, because the field only holds the newest carousel and an
        // older one would otherwise stay on screen.
        removeCarouselRecyclerView()
        val azkaarList = loadAzkaarFromAssets()
        // For an empty list no carousel is built, so carouselRecyclerView stays null and the
        // scroll and share handlers do nothing.
        if (azkaarList.isNotEmpty())
        {
            setupAzkaarRecyclerView(azkaarList)

        }
        binding.mainLayout2.visibility = View.VISIBLE

        binding.upButtonLayout.visibility = View.VISIBLE
        binding.upButtonLayout.startAnimation(slideUpAnimation)


        binding.shareButtonLayout.visibility = View.VISIBLE
        binding.shareButtonLayout.startAnimation(slideUpAnimation)

        binding.downButtonLayout.visibility = View.VISIBLE
        binding.downButtonLayout.startAnimation(slideUpAnimation)
    }

    private fun loadAzkaarFromAssets(): List<Azkaar> {
        // A missing or malformed azkaar.json is not caught here, so the exception reaches the
        // caller.
        val inputStream = assets.open("azkaar.json")
        val jsonString = inputStream.bufferedReader().use { it.readText() }

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic List<Azkaar> type, so Gson builds
        // Azkaar objects instead of maps.
        val type = object : TypeToken<List<Azkaar>>() {}.type
        return gson.fromJson(jsonString, type)
    }
    private fun setupAzkaarRecyclerView(azkaarList: List<Azkaar>)
    {
        // mainLayout2 only supplies layout params because attachToRoot is false; the view is then
        // added to mainLayout.
        carouselRecyclerView  = LayoutInflater.from(this).inflate(R.layout.layout_carousel_recyclerview, binding.mainLayout2, false) as CarouselRecyclerview
        binding.mainLayout.addView(carouselRecyclerView)
        azkaarAdapter = AzkaarRecyclerViewAdapter(azkaarList)
        carouselRecyclerView?.apply {
            val carouselLayoutManager = CarouselLayoutManager(
                false, true, 0.4f, false, false, true,1
            )
            layoutManager = carouselLayoutManager
            adapter = azkaarAdapter
        }

        // The listener is attached before the initial scroll, so scroll callbacks already update
        // the position.
        setupScrollListener()
        // Start on the last item
        scrollToLastItem()
        // Set directly because the posted scroll has not run yet; with 10 entries this gives 9,
        // which disables down and enables up.
        currentAzkaarPosition = azkaarAdapter.itemCount - 1
        updateButtonStates(azkaarAdapter.itemCount)
    }

    private fun scrollToNextItem() {
        carouselRecyclerView?.let {
            val currentPosition = it.selectedPosition
            // The start point comes from the carousel's selectedPosition, not
            // currentAzkaarPosition; with 10 entries at 9, the tap does nothing.
            if (currentPosition < azkaarAdapter.itemCount - 1) {
                val nextPosition = currentPosition + 1
                it.smoothScrollToPosition(nextPosition)
                currentAzkaarPosition = nextPosition
                updateButtonStates(azkaarAdapter.itemCount)
            }
        }
    }

    private fun scrollToPreviousItem() {
        carouselRecyclerView?.let {
            val currentPosition = it.selectedPosition
            if (currentPosition > 0) {
                val prevPosition = currentPosition - 1
                it.smoothScrollToPosition(prevPosition)
                currentAzkaarPosition = prevPosition
                updateButtonStates(azkaarAdapter.itemCount)
            }
        }
    }
    /**
     * For example, with itemCount 1 and position 0, both buttons are disabled.
     */
    internal fun updateButtonStates(itemCount: Int) {
        binding.upButtonLayout.isEnabled = currentAzkaarPosition > 0
        binding.downButtonLayout.isEnabled = currentAzkaarPosition < itemCount - 1
    }

    private fun scrollToLastItem() {
        carouselRecyclerView?.let {
            // post defers the jump until the view has been laid out with its adapter.
            it.post {
                it.scrollToPosition(azkaarAdapter.itemCount - 1)
            }
        }
    }
    private fun shareSelectedAzkaar() {
        carouselRecyclerView?.let {
            val selectedPosition = it.selectedPosition
            // A negative selectedPosition means no entry is selected, so nothing is shared.
            if (selectedPosition >= 0) {
                val selectedAzkaar = azkaarAdapter.getItem(selectedPosition)
                // If getItem returns null, the template writes the word null into each field.
                val shareText = "Azkaar: ${selectedAzkaar?.name}\nContent: ${selectedAzkaar?.content}\nReference: ${selectedAzkaar?.reference}"

                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // The chooser shows the app picker with this title every time instead of reusing a
                // default app.
                startActivity(Intent.createChooser(shareIntent, "Share Azkaar via"))
            }
        }
    }

    private fun setupScrollListener() {
        carouselRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast depends on the CarouselLayoutManager set in setupAzkaarRecyclerView.
                val layoutManager = recyclerView.layoutManager as CarouselLayoutManager
                // onScrolled fires repeatedly during smooth scrolls, so this keeps overwriting the
                // value the buttons set until the centred item settles.
                currentAzkaarPosition = layoutManager.centerPosition()
                updateButtonStates(azkaarAdapter.itemCount)
            }
        })
    }
}
