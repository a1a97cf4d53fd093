/*
 * Exposes tasbeeh entries and the live counters for one dhikr to the UI, backed by
 * TasbeehCounterRepository. The entry list is fetched once when the view model is built, and
 * loadCounters fetches the counters for a named dhikr into currentData. incrementCounters and
 * resetCounters build a new TasbeehData from the value currentData holds, publish it on the main
 * thread and then save it through the repository. Both do nothing until currentData has a value.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.TasbeehCounterModelClass
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.TasbeehData
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.TasbeehCounterRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@HiltViewModel
class TasbeehCounterViewModel  @Inject constructor(private val repository: TasbeehCounterRepository) : ViewModel(){

    /**
     * Filled once, from init; nothing else here writes it.
     */
    private val _tasbeehData = MutableLiveData<List<TasbeehCounterModelClass>>()
    val tasbeehData: LiveData<List<TasbeehCounterModelClass>> = _tasbeehData

    /**
     * Stays null until loadCounters has posted a value.
     */
    private val _currentData = MutableLiveData<TasbeehData>()
    val currentData: LiveData<TasbeehData> = _currentData
    /**
     * Serializes increments and resets, so each one reads and writes the current counters under
     * the same lock. The new value is set on the main thread before the lock is released, so the
     * next one reads it.
     */
    private val mutex = Mutex()

    init {
        loadTasbeehData()
    }

    private fun loadTasbeehData() {
        // The repository is called on the IO dispatcher, so the result goes out with postValue
        // rather than a direct set.
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.getTasbeehData()
            _tasbeehData.postValue(data)
        }
    }

    /**
     * Each call replaces the whole current state with what the repository returns for that name.
     */
    fun loadCounters(dhikarName: String) {
                viewModelScope.launch(Dispatchers.IO) {
                    val data = repository.loadData(dhikarName)
                    _currentData.postValue(data)
                }
    }

    fun incrementCounters() {
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                // With no value yet, the step is dropped and nothing is saved.
                _currentData.value?.let { current ->
                    val newTasbeehCounter = current.tasbeehCounter + 1
                    // tasbeehCounter keeps growing, while the round counter wraps. For example,
                    // roundCounter 49 with totalRounds 3 gives 50, so totalRounds becomes 4 and
                    // roundCounter 0.
                    var newRoundCounter = current.roundCounter + 1
                    var newTotalRounds = current.totalRounds

                    // A round is complete after 50 counts
                    if (newRoundCounter == 50) {
                        newTotalRounds++
                        newRoundCounter = 0
                    }

                    val newData = TasbeehData(
                        tasbeehCounter = newTasbeehCounter,
                        roundCounter = newRoundCounter,
                        totalRounds = newTotalRounds,
                        dhikarName = current.dhikarName
                    )
                    withContext(Dispatchers.Main) { _currentData.value = newData }
                    // The save runs while the lock is still held, so saves happen in the same
                    // order as the increments.
                    repository.saveData(newData)
                }
            }
        }
    }

    fun resetCounters() {
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                // The dhikr name is kept and all three counters go to zero.
                _currentData.value?.let { current ->
                    val newData = TasbeehData(
                        tasbeehCounter = 0,
                        roundCounter = 0,
                        totalRounds = 0,
                        dhikarName = current.dhikarName
                    )
                    withContext(Dispatchers.Main) { _currentData.value = newData }
                    repository.saveData(newData)
                }
            }
        }
    }


}
