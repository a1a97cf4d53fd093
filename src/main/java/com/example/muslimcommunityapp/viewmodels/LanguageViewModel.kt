/*
 * Holds the list of languages for the screen, loading it once from the repository when the
 * ViewModel is created and exposing it read-only as LiveData. The chosen language is kept only in
 * memory through selectLanguage and is not saved anywhere.
 */
package com.example.muslimcommunityapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.muslimcommunityapp.model.Language
import com.example.muslimcommunityapp.repositories.LanguageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val repository: LanguageRepository
) : ViewModel() {

    private val _languages = MutableLiveData<List<Language>>()
    val languages: LiveData<List<Language>> = _languages

    var selectedLanguage: Language? = null

    init {
        fetchLanguages()
    }

    private fun fetchLanguages() {
        // Set with value rather than postValue, so the list is ready before any observer attaches.
        _languages.value = repository.getLanguages()
    }

    fun selectLanguage(language: Language) {
        selectedLanguage = language
    }
}
