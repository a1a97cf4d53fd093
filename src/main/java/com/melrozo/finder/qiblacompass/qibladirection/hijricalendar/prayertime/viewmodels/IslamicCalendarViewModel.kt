/*
 * Loads one Hijri calendar month from the repository and exposes it alongside a nullable error
 * message. fetchHijriCalendar checks connectivity first, and when offline it only sets the error,
 * so no request is made. On success it publishes the calendar and clears the error. On failure
 * handleException turns the throwable into a message, and the last loaded calendar stays visible.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.HijriCalendarResponse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.IslamicCalendarRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class IslamicCalendarViewModel @Inject constructor(
    private val repository: IslamicCalendarRepository,
    application: Application
) : AndroidViewModel(application) {

    private val _hijriCalendar = MutableLiveData<HijriCalendarResponse>()
    val hijriCalendar: LiveData<HijriCalendarResponse> get() = _hijriCalendar

    private val _errorState = MutableLiveData<String?>()
    val errorState: LiveData<String?> get() = _errorState

    // Function to fetch Hijri Calendar
    fun fetchHijriCalendar(month: Int, year: Int, calendarMethod: String, adjustment: Int) {
        // The offline branch assigns the error directly with setValue, so this method must be
        // called on the main thread.
        if (isNetworkAvailable()) {
            viewModelScope.launch {
                val result = repository.getHijriCalendar(month, year, calendarMethod, adjustment)
                result.onSuccess {
                    _hijriCalendar.value = it
                    // A null error means the latest request succeeded, so observers can hide any
                    // earlier error.
                    _errorState.value = null  // Clear any previous errors
                }
                result.onFailure { throwable ->
                    _errorState.value = handleException(throwable)
                }
            }
        } else {
            // Handle no internet scenario
            _errorState.value = "No internet connection"
        }
    }

    // Helper to handle different types of exceptions
    private fun handleException(throwable: Throwable): String {
        return when (throwable) {
            is IOException -> "Network error: Please check your internet connection."
            is HttpException -> "Server error: ${throwable.message}"
            else -> "Unexpected error: ${throwable.message}"
        }
    }

    // Function to check if the network is available
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getApplication<Application>()
            .getSystemService(ConnectivityManager::class.java)
        // activeNetwork is null when no network is connected, and the capabilities can be null if
        // that network disappears between the two calls.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // This capability only says the network should reach the internet and does not confirm it,
        // so a request can still fail with an IOException, which handleException maps to the
        // network message.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
