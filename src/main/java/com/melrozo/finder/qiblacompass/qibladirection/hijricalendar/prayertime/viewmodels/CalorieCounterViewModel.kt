/*
 * Looks up a product by barcode through the repository and exposes the outcome as a Result in
 * LiveData. fetchProductData runs the lookup in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Each call replaces the previous value, and there is no separate loading
 * state.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.ProductResponse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.CalorieCounterRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CalorieCounterViewModel @Inject constructor(
    private val repository: CalorieCounterRepository
) : ViewModel() {

    private val _productData = MutableLiveData<Result<ProductResponse>>()
    val productData: LiveData<Result<ProductResponse>> get() = _productData

    // Fetch Product Data
    fun fetchProductData(barcode: String) {
        viewModelScope.launch {
            val result = repository.getProductData(barcode)
            // Success and failure are mutually exclusive, so each call makes exactly one
            // assignment, either the repository's Result or a failure carrying the same throwable.
            if (result.isSuccess) {
                _productData.value = result
            }
            result.onFailure { throwable ->
                _productData.value = Result.failure(throwable)
            }
        }
    }
}
