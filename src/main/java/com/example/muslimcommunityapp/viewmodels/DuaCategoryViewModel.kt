/*
 * Builds a fixed list of 30 dua categories once, when the ViewModel is created, and exposes it as
 * LiveData. Each entry pairs a title read from string resources with a drawable and a fixed
 * English string. The application context comes from AndroidViewModel, so resources can be read
 * without holding an activity. Nothing rebuilds the list later, so titles stay in whatever
 * language was active at creation.
 */
package com.example.muslimcommunityapp.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.muslimcommunityapp.model.DuaCategoryModel
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DuaCategoryViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * The backing field stays private and mutable, and observers only get the read-only LiveData
     * below.
     */
    private val _categories = MutableLiveData<List<DuaCategoryModel>>()
    val categories: LiveData<List<DuaCategoryModel>> = _categories

    init {
        // Runs during construction, so the list is queued before any observer subscribes and needs
        // no explicit load call.
        loadCategories()
    }

    private fun loadCategories() {
        // The application context is used so the ViewModel, which outlives activities, keeps no
        // reference to one.
        val context = getApplication<Application>().applicationContext

        // postValue only queues the list for the main thread, so categories.value may not hold it
        // yet when this method returns. List order is the order observers receive. The third
        // argument of each entry is a fixed English string that does not change with locale,
        // unlike the first.
        _categories.postValue(listOf(
            DuaCategoryModel(context.getString(R.string.Ramzan), R.drawable.forramzana, "Ramadan"),
            DuaCategoryModel(context.getString(R.string.Sleeping), R.drawable.forsleeping, "Sleeping"),
            DuaCategoryModel(context.getString(R.string.Rain), R.drawable.forrain, "Rainfall"),
            DuaCategoryModel(context.getString(R.string.Rainfall), R.drawable.afterrainfall, "After Rainfall"),
            DuaCategoryModel(context.getString(R.string.Everyday), R.drawable.everydayduas, "Everyday"),
            DuaCategoryModel(context.getString(R.string.Forgiveness), R.drawable.forforgveness, "Forgiveness"),
            DuaCategoryModel(context.getString(R.string.Parents), R.drawable.forparents, "Parents"),
            DuaCategoryModel(context.getString(R.string.Patience), R.drawable.forpateince, "Patience"),
            DuaCategoryModel(context.getString(R.string.Rizq), R.drawable.forrizq, "Rizq"),
            DuaCategoryModel(context.getString(R.string.Success), R.drawable.forsuccess, "Success"),
            DuaCategoryModel(context.getString(R.string.Travel), R.drawable.fortravelling, "Travel"),
            DuaCategoryModel(context.getString(R.string.Child_Protection), R.drawable.forchildpr, "Child Protection"),
            DuaCategoryModel(context.getString(R.string.Hard_Times), R.drawable.forhardtimes, "Hard times"),
            DuaCategoryModel(context.getString(R.string.Knowledge), R.drawable.forknowledge, "Knowledge"),
            DuaCategoryModel(context.getString(R.string.Azaan), R.drawable.formosque, "Azan"),
            DuaCategoryModel(context.getString(R.string.Strengthen_Iman), R.drawable.stregntheniman, "Strengthen iman"),
            DuaCategoryModel(context.getString(R.string.Entering_Home), R.drawable.forenteringhome, "Entering home"),
            DuaCategoryModel(context.getString(R.string.Wakingup), R.drawable.wakingup, "Waking up"),
            DuaCategoryModel(context.getString(R.string.LeavingHome), R.drawable.leavinghome, "Leaving home"),
            DuaCategoryModel(context.getString(R.string.EnteringMosque), R.drawable.enteringmosque, "Entering Mosque"),
            DuaCategoryModel(context.getString(R.string.LeavingMosque), R.drawable.forleavingmosque, "Leaving Mosque"),
            DuaCategoryModel(context.getString(R.string.Sneezing), R.drawable.forsneezing, "Sneezing"),
            DuaCategoryModel(context.getString(R.string.LookingMirror), R.drawable.forlookinginmirror, "Looking Mirror"),
            DuaCategoryModel(context.getString(R.string.SacrificeAnimal), R.drawable.forsacrfizinganimal, "Sacrificing Animal"),
            DuaCategoryModel(context.getString(R.string.VisitingGraves), R.drawable.forvisitinggraves, "Visiting graves"),
            DuaCategoryModel(context.getString(R.string.VisitingSick), R.drawable.forvisitingsick, "Visiting Sick"),
            DuaCategoryModel(context.getString(R.string.NewClothes), R.drawable.fornewclothes, "New clothes"),
            DuaCategoryModel(context.getString(R.string.GoingtoToilet), R.drawable.forgoingtotoilet, "Toilet"),
            DuaCategoryModel(context.getString(R.string.Tofindlostthings), R.drawable.tofindlostthings, "To find lost things"),
            DuaCategoryModel(context.getString(R.string.At_the_time_of_worry), R.drawable.atthetimeofworry, "At the time of worry")
        ))

        // Debugging check
        Log.d("DuaCategoryViewModel", "Categories initialized: \${_categories.value?.size}")
    }
}
