// Stand-in for the Firebase KTX entry point (firebase-common 21.0.0 is served, but it needs a Firebase project's
// keys and reaches Google's servers from start-up, which no run here may call): the object that the
// Firebase.analytics and Firebase.remoteConfig extensions hang on.
package com.google.firebase

object Firebase
