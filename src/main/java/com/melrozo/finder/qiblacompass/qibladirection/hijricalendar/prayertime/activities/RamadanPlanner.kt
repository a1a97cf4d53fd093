/*
 * Shows the Ramadan planner list screen. It logs either a first-time or a regular analytics event,
 * depending on a flag kept in the "event_logs" preferences. It then fills a vertical RecyclerView
 * from the view model's LiveData. The observer is registered before loadRamadanPlannerData is
 * called, and each emitted list replaces the adapter.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.RamzanPlannerRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityRamadanPlannerBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.RamadanPlannerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RamadanPlanner : Hilt_RamadanPlanner() {
    private lateinit var binding: ActivityRamadanPlannerBinding
    private lateinit var sharedPreferences: SharedPreferences
    private val viewModel: RamadanPlannerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRamadanPlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)

        // The flag is written only after the first-time event is logged. The first open with empty
        // "event_logs" data logs the first-time event, and every later open logs the regular one
        // until that data is cleared.
        if (!sharedPreferences.getBoolean("ramzanPlannerButtonFirstTimeEvent", false)) {
            printEvent("ramzanPlannerButtonFirstTimeEvent")
            // apply() saves asynchronously, so screen setup is not blocked by the write.
            sharedPreferences.edit().putBoolean("ramzanPlannerButtonFirstTimeEvent", true).apply()
        } else {
            printEvent("ramzanPlannerButtonRegularEvent")
        }

        // The back press is dispatched first, so a registered back callback or the default finish
        // runs, and then the zoom transition plays.
        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateZoom(this)
        }

        // The layout manager is set once here, because the observer below only swaps adapters.
        binding.ramzanPlannerRecyclerView.layoutManager = LinearLayoutManager(this)
        // Each emission builds a new adapter around the whole list instead of updating the old
        // one, so scroll position is not kept between emissions.
        viewModel.ramadanPlannerData.observe(this, Observer { data ->
            val adapter = RamzanPlannerRecyclerViewAdapter(data, this)
            binding.ramzanPlannerRecyclerView.adapter = adapter
        })
        viewModel.loadRamadanPlannerData()
    }

}
