/*
 * Shows dashboard tiles in a RecyclerView, narrowed by category, and opens a screen when a tile is
 * tapped, sometimes after an interstitial ad. onBindViewHolder fills each row and attaches a click
 * listener that raises one click counter shared by every tile. The counter decides whether an ad
 * is shown first, with navigateToActivity passed as the ad's completion callback, or whether
 * navigation happens at once. updateCategory swaps the visible list and updateData replaces the
 * location fields that navigation reads; both rebind every row.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.adds.interstitial.InterstitialAds
import com.example.muslimcommunityapp.model.DashboardItem
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.AudioQuranReciterListActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.CalorieCounter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.DuaActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.DuaAndAzkaar
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HalalQRScanning
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HolyQuran
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HolyQuranInfo
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.IslamicCalender
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.IslamicQuiz
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.NamesOfAllah
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PrayerConfiguration
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PrayerTimes
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.RamadanPlanner
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.TasbeehCounter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.UserApplication
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime

class MainActivityRecyclerViewAdapter(
    private val activity: Activity,
    private val context: Context,
    private val allItems: List<DashboardItem>,
    private var latitude: Double?,
    private var longitude: Double?,
    private var hijriDate: String?,
    private var currentPrayer: PrayerTime?,
    private var cityName: String?,
   private var addId: String,
   private var numberOfClicks: Int?,
   private var showAddOrNot: Boolean,
   private var addIdFirst: String
) : RecyclerView.Adapter<MainActivityRecyclerViewAdapter.ViewHolder>() {

    /**
     * Counts taps on all tiles together for the adapter's lifetime; neither updateCategory nor
     * updateData resets it, so ad timing carries over between categories.
     */
    private var globalClickCount = 0
    /**
     * The list that is actually shown; getItemCount, onBindViewHolder and navigateToActivity all
     * index into it by position. It starts as a copy of allItems, so every item is visible until a
     * category is chosen.
     */
    private var filteredItems: List<DashboardItem> = allItems.toList()

    /**
     * Looks up the icon and title views once per inflated row so rebinding does not search the
     * view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageHolder)
        val textView: TextView = itemView.findViewById(R.id.txtHeading)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_activity_recycler_view_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredItems[position]

        holder.imageView.setImageResource(item.imageResId)
        holder.textView.text = item.title

        // The lambda captures the position from this bind. Because updateCategory and updateData
        // call notifyDataSetChanged, rows are rebound and the captured position follows
        // filteredItems.
        holder.itemView.setOnClickListener {
            globalClickCount+=1
            Log.d("MainActivityRecyclerViewAdapter", "globalcount: $globalClickCount && numberofclick: $numberOfClicks")

            // Show first ad on the first click

            if (globalClickCount==1&&showAddOrNot) {
                // Navigation runs only when loadAndShow invokes this callback, so the screen opens
                // after the ad step rather than alongside it.
                InterstitialAds(activity).loadAndShow(addIdFirst, "Loading", true, true, MySharedPreference(context).isAppPurchased()) {
                    navigateToActivity(position)
                }
            }

            // Show ads on every nth click if enabled
            else if (globalClickCount % numberOfClicks!! == 0&&UserApplication.show_inter_on_any_click) {

                // With showAddOrNot true and numberOfClicks = 3, tap 1 uses addIdFirst, taps 3, 6,
                // 9 use addId when the global flag is on, and taps 2, 4, 5 navigate directly.
                // Reaching this check requires numberOfClicks to be non-null and non-zero.
                InterstitialAds(activity).loadAndShow(addId, "Loading", true, true, MySharedPreference(context).isAppPurchased()) {
                    navigateToActivity(position)
                }
            } else {
                navigateToActivity(position)
            }
        }
    }
    /**
     * Picks the target screen by comparing the tile title with localized string resources, so
     * titles must come from the same resources. The first matching branch wins. A title with no
     * match yields null and nothing is started.
     */
    internal fun navigateToActivity(position: Int) {
        val intent = when (filteredItems[position].title) {
            context.getString(R.string.azkaar) -> Intent(context, DuaAndAzkaar::class.java)
            context.getString(R.string.tasbeeh_counter) -> Intent(context, TasbeehCounter::class.java)
            context.getString(R.string.halal_product_finder) -> Intent(context, HalalQRScanning::class.java)
            context.getString(R.string.ramzan_planner) -> Intent(context, RamadanPlanner::class.java)
            context.getString(R.string.islamic_calender) -> Intent(context, IslamicCalender::class.java)
            context.getString(R.string.calorie_counter) -> Intent(context, CalorieCounter::class.java)
            // Passes the latest location values stored by updateData, adding each extra only when
            // it is non-null, so the prayer times screen must cope with any of them being absent.
            context.getString(R.string.prayer_timings) -> Intent(context, PrayerTimes::class.java).apply {
                latitude?.let { putExtra("latitude", it) }
                longitude?.let { putExtra("longitude", it) }
                cityName?.let { putExtra("cityName", it) }
            }
            context.getString(R.string.islamic_quiz) -> Intent(context, IslamicQuiz::class.java)
            context.getString(R.string.audioQuran) -> Intent(context, AudioQuranReciterListActivity::class.java)
            context.getString(R.string.catagories) -> Intent(context, DuaActivity::class.java)
            context.getString(R.string._99_names_of_allah) -> Intent(context, NamesOfAllah::class.java)
            context.getString(R.string.quranInfo) -> Intent(context, HolyQuranInfo::class.java)
            context.getString(R.string.configuration) -> Intent(context, PrayerConfiguration::class.java)
            // The Juz and Surah tiles open the same screen and differ only in the viewType extra.
            context.getString(R.string.juzIndex) -> Intent(context, HolyQuran::class.java).apply { putExtra("viewType", "juz") }
            context.getString(R.string.surahIndex) -> Intent(context, HolyQuran::class.java).apply { putExtra("viewType", "surah") }
            else -> null
        }

        intent?.let {
            context.startActivity(it)
            // Runs only when an intent was built, so the zoom transition never plays without a
            // screen change.
            Animatoo.animateZoom(context)
        }
    }

    // Filters the shown items by category
    fun updateCategory(categoryName: String) {
        // Matching is exact string equality on category; an empty name shows everything, and a
        // name that matches nothing leaves the grid empty.
        filteredItems = if (categoryName.isEmpty()) {
            allItems // Show all items when no category is given
        } else {
            allItems.filter { it.category == categoryName }
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the stored location and prayer values in place; taps after this call use the new
     * latitude, longitude and city.
     */
    fun updateData(
        latitude: Double?,
        longitude: Double?,
        hijriDate: String?,
        currentPrayer: PrayerTime?,
        cityName: String?
    ) {
        this.latitude = latitude
        this.longitude = longitude
        this.hijriDate = hijriDate
        this.currentPrayer = currentPrayer
        this.cityName = cityName
        notifyDataSetChanged()
    }

    /**
     * Counts the filtered list, not allItems, which keeps positions valid for onBindViewHolder and
     * navigateToActivity.
     */
    override fun getItemCount(): Int {
        return filteredItems.size
    }
}
