/*
 * Tags a result as Success with data, Error with a message and optional data, or Loading with
 * neither.
 */
package com.example.muslimcommunityapp.utils

sealed class Resource<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T> : Resource<T>()
}
