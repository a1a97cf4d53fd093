/*
 * Holds the Ramadan planner list for the UI, filling it from the repository when
 * loadRamadanPlannerData is called.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.RamadanPlannerModelClass
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.RamadanPlannerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RamadanPlannerViewModel @Inject constructor(
    private val repository: RamadanPlannerRepository
) : ViewModel() {

    private val _ramadanPlannerData = MutableLiveData<List<RamadanPlannerModelClass>>()
    val ramadanPlannerData: LiveData<List<RamadanPlannerModelClass>> get() = _ramadanPlannerData

    fun loadRamadanPlannerData() {
        val data = repository.getRamadanPlannerData()
        // A null from the repository becomes an empty list so observers always get a list; setting
        // value directly means this must be called on the main thread.
        _ramadanPlannerData.value = data ?: emptyList()
    }
}
