// Stand-in for Google Play services location (needs Google Play services, absent here): the
// requests whose settings SettingsClient checks.
package com.google.android.gms.location

class LocationSettingsRequest private constructor(
    val locationRequests: List<LocationRequest>,
    val alwaysShow: Boolean
) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest): Builder = apply { requests.add(request) }

        fun setAlwaysShow(show: Boolean): Builder = apply { alwaysShow = show }

        fun build(): LocationSettingsRequest = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}
