// Stand-in for the Firebase KTX entry point (not served here): the object that the
// Firebase.analytics and Firebase.remoteConfig extensions hang on.
package com.google.firebase

object Firebase
