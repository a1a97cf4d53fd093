/*
 * Exposes the list of reciters to the UI as LiveData, loading it from the injected repository only
 * when fetchReciters is called.
 */
package com.example.muslimcommunityapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.muslimcommunityapp.model.AudioQuranReciter
import com.example.muslimcommunityapp.repositories.AudioQuranReciterRepository
import com.example.muslimcommunityapp.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AudioQuranReciterViewModel @Inject constructor(
    private val repository: AudioQuranReciterRepository
) : ViewModel() {

    private val _reciters = MutableLiveData<Resource<List<AudioQuranReciter>>>()
    val reciters: LiveData<Resource<List<AudioQuranReciter>>> = _reciters

    fun fetchReciters() {
        // Each call starts a new coroutine, with no check for one already running. The coroutine
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _reciters.postValue(Resource.Loading())
            // The repository already returns a Resource, so it is posted as-is, whether Success or
            // Error.
            val response = repository.getReciters()
            _reciters.postValue(response)
        }
    }
}
