/*
 * Loads the prayer methods from the repository in a coroutine and tracks the user's chosen method,
 * keeping it in shared preferences so it outlives the ViewModel. On creation the stored id and
 * name are read back into LiveData. saveSelectedMethod writes both keys and then updates the
 * LiveData so observers see the new choice.
 */
package com.example.muslimcommunityapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.muslimcommunityapp.model.MethodDetails
import com.example.muslimcommunityapp.repositories.PrayerMethodsRepository
import com.example.muslimcommunityapp.utils.MySharedPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PrayerMethodsViewModel @Inject constructor(
    private val repository: PrayerMethodsRepository,
    private val db: MySharedPreference
) : ViewModel() {

    private val _methods = MutableLiveData<List<MethodDetails>>()
    val methods: LiveData<List<MethodDetails>> get() = _methods

    private val _selectedMethodId = MutableLiveData<Int>()
    val selectedMethodId: LiveData<Int> get() = _selectedMethodId

    private val _selectedMethodName = MutableLiveData<String>()
    val selectedMethodName: LiveData<String> get() = _selectedMethodName

    init {
        fetchMethods()
        // Initialize the saved method id and name from stored preferences
        _selectedMethodId.value = getSavedMethodId()
        _selectedMethodName.value = getSavedMethodName()
    }

    private fun fetchMethods() {
        viewModelScope.launch {
            val result = repository.getMethods()
            // The list stays unset until the repository call returns, so observers of methods
            // receive nothing before then.
            _methods.postValue(result)
        }
    }

    fun saveSelectedMethod(id: Int, name: String) {
        // These keys must match the ones read in getSavedMethodId and getSavedMethodName.
        db.putInt("selected_method_id", id)
        db.putString("selected_method_name", name)
        _selectedMethodId.value = id
        _selectedMethodName.value = name
    }

    private fun getSavedMethodId(): Int {
        // Before any save, selectedMethodId therefore starts at -1.
        return db.getInt("selected_method_id", -1) // Return -1 if not found
    }

    private fun getSavedMethodName(): String {
        return db.getString("selected_method_name") ?: "Select Method" // Default text
    }
}
