/*
 * Asks the user, on Android 12 (API 31) and later, to allow exact alarms when the system says they
 * are not permitted. It shows a dialog whose Grant button opens the system's exact-alarm settings
 * screen for this package. Below API 31, exact alarms count as allowed. The constructor's context
 * supplies the package name, the alarm service and the toast, while the activity passed to each
 * call hosts the dialog and launches the settings screen.
 */
package com.example.muslimcommunityapp.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

class PermissionHandler(private val context: Context) {

    fun checkAndRequestPermissions(activity: Activity) {

        // Returns right away after showing the dialog, and the user's choice is not reported back,
        // so callers must call canScheduleExactAlarms again later to learn the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms()) {
            showExactAlarmDialog(activity)

        }

    }

    private fun showExactAlarmDialog(activity: Activity) {
        AlertDialog.Builder(activity).apply {
            setTitle("Exact Alarm Permission Required")
            setMessage("This app needs the Exact Alarm permission to schedule prayer and event reminders. Please grant this permission.")
            // Back presses and outside taps do not close the dialog, so the user must choose Grant
            // or Cancel.
            setCancelable(false)
            setPositiveButton("Grant") { _, _ ->
                requestExactAlarmPermission(activity)
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                Toast.makeText(context, "Some features may not work without this permission.", Toast.LENGTH_SHORT).show()
            }
            show()
        }
    }

    private fun requestExactAlarmPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The check is repeated here because the settings action constant only exists from API
            // 31. The package URI sends the user straight to this app's entry.
            activity.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${context.packageName}")))
        }
    }




    fun canScheduleExactAlarms(): Boolean {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // AlarmManager.canScheduleExactAlarms exists only from API 31, which is why older
            // versions fall through to true.
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }


}
