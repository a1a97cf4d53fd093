/*
 * Shows one day's prayer times for the latitude, longitude and city name passed in the launching
 * intent, and lets the user schedule a reminder alarm for each prayer. onCreate reads stored
 * calculation settings, asks PrayerTimesViewModel for the data, and fills the adapter and the
 * Hijri date label from its observed LiveData. The next and back buttons move the shared
 * currentDate field one day at a time and request that day's times again. Alarms are set either
 * from a bottom sheet that picks a minute offset or from the adapter's toggle through
 * OnAlarmToggleListener. Both routes reach setAlarm, which keys each AlarmManager entry by the
 * prayer name's hash so that cancelAlarm can find it again.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.OnAlarmToggleListener
import com.example.muslimcommunityapp.utils.PermissionHandler
import com.example.muslimcommunityapp.utils.PrayerAlarmReceiver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.PrayerTimingsRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityPrayerTimesBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.PrayerTimesViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.recyclerview.widget.LinearLayoutManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class PrayerTimes : Hilt_PrayerTimes(), OnAlarmToggleListener {

    private lateinit var binding: ActivityPrayerTimesBinding
    /**
     * Obtained through the viewModels() delegate, so it is tied to this activity's ViewModel store
     * rather than rebuilt on every onCreate.
     */
    private val viewModel: PrayerTimesViewModel by viewModels()
    private  var hijriDateString: String? = null
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    lateinit var prayerTimingsRecyclerViewAdapter: PrayerTimingsRecyclerViewAdapter
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Built lazily, so it is first created when onCreate reads the stored settings, after the
     * activity exists as a Context.
     */
    private val db by lazy { MySharedPreference(this) }
    private val permissionHandler by lazy { PermissionHandler(this) }
    private val admobid="ca-app-pub-0000000000000000/0000000000"
    private var prayerTimeCalculationMethod: Int=0
    private var asrTimeMethod:Int=0
    private var adjustment:Int=0
    private var TAG= "PrayerTimeMainActivityDebugging"
    private var alarmUri=""
    /**
     * Day currently on screen; starts as now and is moved only by the next and back handlers, and
     * it decides whether the current prayer is highlighted.
     */
    private var currentDate: Date = Date()
    private var prayerName=""
    private var startingTime=""
    /**
     * Minute offset shared by the bottom sheet's seek bar listener and its save handler.
     */
    private var offSet:Int=0
    private var calendarMethod="MATHEMATICAL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrayerTimesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When no method has been stored yet, -1 is passed on to the view model as the method id.
        prayerTimeCalculationMethod=db.getInt("selected_method_id",-1)
        asrTimeMethod=db.getInt("asr_calculating_method_id", 0)
        // If getString returns null, Kotlin's toString() gives the text "null" instead of
        // throwing.
        alarmUri=db.getString("selected_ringtone_uri").toString()
        adjustment=db.getInt("prayer_time_adjustment",0)
        val cityName = intent.getStringExtra("cityName")
        binding.locationText.text = cityName
        // Read once here; the adapter gets these statuses only at construction.
        val alarmStatuses = getAlarmStatuses()

        updateDateAndDayUI()
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)
        // The flag in "event_logs" decides which event name is passed to printEvent; once it is
        // set to true, every later opening passes the regular name.
        val isFirstTimeEvent = sharedPreferences.getBoolean("prayerTimesButtonFirstTimeEvent", false)



        // Fire the event only if it's the first time
        if (!isFirstTimeEvent) {
            printEvent("prayerTimesButtonFirstTimeEvent")
            sharedPreferences.edit().putBoolean("prayerTimesButtonFirstTimeEvent", true).apply()
        }
        else{
            printEvent("prayerTimesButtonRegularEvent")
        }
        binding.backArrow.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateZoom(this)
        }

        // Missing extras fall back to 0.0 for both coordinates.
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        binding.prayerTimesRecyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list that the prayerTimes observer fills later; tapping an item
        // opens the alarm sheet, and this activity receives the alarm toggles.
        prayerTimingsRecyclerViewAdapter = PrayerTimingsRecyclerViewAdapter(emptyList(), alarmStatuses ,
            listener = {}, { prayerTime -> showAlarmBottomSheet(this, prayerTime) },this)
        binding.prayerTimesRecyclerView.adapter = prayerTimingsRecyclerViewAdapter
        // The loading animation stays visible until the first prayerTimes emission hides it,
        // whether or not that emission is null.
        binding.lottieAnimationView.visibility =View.VISIBLE
        binding.lottieAnimationView.playAnimation()
        viewModel.fetchPrayerData(
            latitude, longitude,
            db.isAppPurchased(),prayerTimeCalculationMethod,asrTimeMethod,
            Date(),calendarMethod,adjustment
        )




        // The same observer handles the first load and every day change, because all three fetch
        // calls feed this LiveData.
        viewModel.prayerTimes.observe(this) { prayerTimes ->
            binding.lottieAnimationView.visibility =View.GONE
            binding.lottieAnimationView.cancelAnimation()

            prayerTimes?.let {
                val today = Calendar.getInstance()
                val currentDateDay = Calendar.getInstance()
                currentDateDay.time = currentDate  // Set it to currentDate

                // Check if currentDate is today
                val isToday = today.get(Calendar.YEAR) == currentDateDay.get(Calendar.YEAR) &&
                        today.get(Calendar.DAY_OF_YEAR) == currentDateDay.get(Calendar.DAY_OF_YEAR)

                // Calculate current prayer only if currentDate is today
                val currentPrayer = if (isToday) getCurrentPrayer(it) else null

                // Pass data to adapter
                prayerTimingsRecyclerViewAdapter.updateData(it, currentPrayer)

            }
        }
        // The day buttons receive their click listeners only inside this observer, so they do
        // nothing until the Hijri date first arrives, and each emission assigns the listeners
        // again.
        viewModel.hijriDate.observe(this) { hijriDate ->
            hijriDate?.let {
                hijriDateString = "${hijriDate.day} ${hijriDate.month.en} ${hijriDate.year}"
            }
            binding.IslamicDateTv.text=hijriDateString

            binding.nextButton.setOnClickListener {
                // The button stays disabled for the 250 ms delay, so repeated taps cannot queue
                // several day shifts at once.
                binding.nextButton.isEnabled=false
                Handler(Looper.getMainLooper()).postDelayed({
                    val calendar = Calendar.getInstance()
                    calendar.time = currentDate
                    // Calendar.add rolls over month and year ends, for example 31 January plus one
                    // day gives 1 February.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    currentDate = calendar.time
                    viewModel.fetchNextDayPrayerTimes(
                        latitude, longitude,
                        db.isAppPurchased(),prayerTimeCalculationMethod,asrTimeMethod,currentDate,calendarMethod,adjustment
                    )
                    updateDateAndDayUI()
                    binding.nextButton.isEnabled=true
                }, 250)
            }

            binding.backButton.setOnClickListener {
                binding.backButton.isEnabled=false
                Handler(Looper.getMainLooper()).postDelayed({
                    val calendar = Calendar.getInstance()
                    calendar.time = currentDate
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    currentDate = calendar.time
                    viewModel.fetchPreviousDayPrayerTimes(
                        latitude, longitude,
                        db.isAppPurchased(),prayerTimeCalculationMethod,asrTimeMethod,currentDate,calendarMethod,adjustment
                    )
                    updateDateAndDayUI()
                    binding.backButton.isEnabled=true
                }, 250)
                  }


        }
        // Logs each saved prayer and offset pair returned by getSavedAlarms.
        val alarms = db.getSavedAlarms()
        for ((prayer, offset) in alarms) {
            Log.d(TAG, "Prayer: $prayer, Offset: $offset minutes")
        }

    }

    private fun updateDateAndDayUI() {
        // Both formats use the default locale, producing for example "Friday, " and "March 07".
        val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val dateFormat = SimpleDateFormat("MMMM dd", Locale.getDefault())
        binding.dayTv.text=dayFormat.format(currentDate)+", "
        binding.dateTv.text=dateFormat.format(currentDate)

    }


    /**
     * Builds and shows the offset picker for one prayer; saving stores the offset, then schedules
     * the alarm at the start time moved by that offset.
     */
    private fun showAlarmBottomSheet(context: Context,prayerTime: PrayerTime) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        val bottomSheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_alarm, null)
         val prayerNameTextView = bottomSheetView.findViewById<TextView>(R.id.prayerNameTextView) // Ensure this exists in XML
        val alarmSeekBar = bottomSheetView.findViewById<SeekBar>(R.id.alarmSeekBar)
        val selectedTimeOffsetTextView = bottomSheetView.findViewById<TextView>(R.id.selectedTimeOffsetTextView)
        val saveAlarmButton = bottomSheetView.findViewById<Button>(R.id.saveAlarmButton)
        // The save handler passes this field to setAlarm, so it holds the name from the sheet
        // opened most recently.
        prayerName=prayerTime.name
        startingTime=prayerTime.startTime

        // Update prayer name in UI
        prayerNameTextView.text = "${prayerTime.name} (${prayerTime.startTime})"

        // Retrieve and apply existing alarm offset
        val currentOffset = db.getAlarmOffset(prayerTime.name)
        offSet = currentOffset
        selectedTimeOffsetTextView.text = "$currentOffset min"

        // The SeekBar cannot go below zero, so the range -60..60 is shifted to 0..120 by
        // subtracting minOffset.
        val minOffset = -60
        val maxOffset = 60

        alarmSeekBar.max = maxOffset - minOffset
        // For example, a stored offset of -10 gives progress 50, and progress 75 later gives an
        // offset of 15.
        alarmSeekBar.progress = currentOffset - minOffset

        // SeekBar change listener
        alarmSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                offSet = progress + minOffset
                selectedTimeOffsetTextView.text = "$offSet min"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Save button click listener
        saveAlarmButton.setOnClickListener {
            // When permissionHandler reports that exact alarms cannot be scheduled, nothing is
            // saved and the sheet stays open.
            if (!permissionHandler.canScheduleExactAlarms()) {
                permissionHandler.checkAndRequestPermissions(this)
                Toast.makeText(context, "Exact alarm permission is required for accurate prayer timings.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The offset is stored before scheduling, so it is kept even if setAlarm later fails.
            db.setAlarm(prayerTime.name, offSet)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // SimpleDateFormat with "HH:mm" yields a time on 1 January 1970; only its hour and
            // minute are read below.
            val parsedTime = timeFormat.parse(prayerTime.startTime) // Parse original time

            val calendar = Calendar.getInstance()
            parsedTime?.let { calendar.time = it } // Set base time

            // Adding minutes can cross midnight, for example "00:10" with -15 gives 23:55, and
            // only 23 and 55 are passed on.
            calendar.add(Calendar.MINUTE, offSet) // Apply offset

            val adjustedHour = calendar.get(Calendar.HOUR_OF_DAY)
            val adjustedMinute = calendar.get(Calendar.MINUTE)
            setAlarm(this, prayerName, adjustedHour, adjustedMinute, true) { success ->
                if (success) {
                    // Refreshes every row so the list reflects the new alarm.
                    prayerTimingsRecyclerViewAdapter.notifyDataSetChanged()
                }
            }

            val adjustedTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
            Log.d(TAG, "Alarm set for ${prayerTime.name} at $adjustedTime (Offset: $offSet min)")
            bottomSheetDialog.dismiss()
        }


        bottomSheetDialog.setContentView(bottomSheetView)

        // Remove the white background
        val bottomSheetWindow = bottomSheetDialog.window
        bottomSheetWindow?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetDialog.show()
    }

    /**
     * Schedules a one-shot exact alarm for the next occurrence of the given hour and minute and
     * reports through onSuccess whether AlarmManager accepted it.
     */
    fun setAlarm(context: Context, prayerName: String, adjustedHour: Int, adjustedMinute: Int, showToast: Boolean,onSuccess: (Boolean) -> Unit) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // From Android 12 (S), exact alarms need the user's permission, so without it only the
        // explanation dialog is shown and the method returns early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            showExactAlarmPermissionDialog(context)
            return
        }

        val alarmTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, adjustedHour)
            set(Calendar.MINUTE, adjustedMinute)
            set(Calendar.SECOND, 0)
            // A time at or before now moves to tomorrow, for example setting 05:10 at 14:00
            // schedules it for 05:10 the next day.
            if (timeInMillis <= System.currentTimeMillis()) {
                add(Calendar.DAY_OF_MONTH, 1)  // Move to the next day if time has passed
            }
        }

        val triggerTime = alarmTime.timeInMillis
        val currentTime = System.currentTimeMillis()
        val timeUntilAlarm = triggerTime - currentTime
        // Integer division truncates: 5,400,000 ms left gives 1 hour and 90 % 60 = 30 minutes.
        val hoursLeft = (timeUntilAlarm / (1000 * 60 * 60)).toInt()
        val minutesLeft = ((timeUntilAlarm / (1000 * 60)) % 60).toInt()


        val formattedTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(alarmTime.time)

        val intent = Intent(context, PrayerAlarmReceiver::class.java).apply {
            putExtra("prayerName", prayerName)
            putExtra("adjustedHour", adjustedHour)
            putExtra("adjustedMinute", adjustedMinute)
        }

        // The prayer name's hash is the request code, and AlarmManager replaces an earlier alarm
        // for the same PendingIntent, so each prayer keeps at most one pending alarm from this
        // method.
        val pendingIntent = PendingIntent.getBroadcast(
            context, prayerName.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        try {
            // RTC_WAKEUP uses wall-clock time and wakes the device, and setExactAndAllowWhileIdle
            // lets the alarm fire during Doze.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                pendingIntent
            )
            Log.d(TAG, "Alarm set for $prayerName at ${alarmTime.time}")
            onSuccess(true)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to set alarm for $prayerName", e)
            onSuccess(false)

        }
        Log.d(TAG, "Alarm set for $prayerName at $formattedTime (Millis: $triggerTime)")
        // The toast uses the hours and minutes computed before scheduling and appears whether or
        // not scheduling succeeded.
        if(showToast){
            Toast.makeText(context, "$prayerName Alarm will ring in $hoursLeft hr $minutesLeft min", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rebuilds a PendingIntent with the same receiver class and request code used by setAlarm;
     * extras do not count when PendingIntents are matched, so this finds and cancels that prayer's
     * alarm.
     */
    private fun cancelAlarm(context: Context, prayerName: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, PrayerAlarmReceiver::class.java).apply {
            putExtra("prayerName", prayerName)
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            prayerName.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(pendingIntent)
        Log.d(TAG, "Alarm canceled for $prayerName")

    }

    /**
     * Not cancelable by tapping outside, so the user must choose Allow or Cancel; below Android 12
     * nothing is shown.
     */
    private fun showExactAlarmPermissionDialog(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlertDialog.Builder(context)
                .setTitle("Enable Exact Alarms")
                .setMessage("To ensure timely and accurate prayer reminders, we need permission to set exact alarms. Without this, notifications might be delayed or missed.")
                .setPositiveButton("Allow") { _, _ ->
                    requestExactAlarmPermission(context)
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Opens the system settings screen where the user grants this app exact-alarm access.
     */
    private fun requestExactAlarmPermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            context.startActivity(intent)
        }
    }

    /**
     * Returns true below Android 12, where exact alarms need no runtime grant.
     */
    private fun isExactAlarmPermissionGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.canScheduleExactAlarms()
        } else {
            true // For versions below Android 12 (S), the permission is granted by default
        }
    }

    /**
     * Returns the name of the first prayer whose start-to-end span contains the current minute, or
     * null if none does.
     */
    private fun getCurrentPrayer(prayerTimes: List<PrayerTime>): String? {
        val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        // Formatting and then parsing drops the date, so the current time lies on the same 1970
        // day as the parsed prayer times and they can be compared.
        val currentTimeParsed = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(currentTime)

        for (prayer in prayerTimes) {
            val startTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(prayer.startTime)
            val endTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(prayer.endTime)

            // Ensure midnight crossing is handled
            if (endTime?.before(startTime) == true) {
                if (currentTimeParsed?.after(startTime) == true || currentTimeParsed?.before(endTime) == true) {
                    return prayer.name
                }
            } else {
                // Both bounds are strict, so at the exact start minute (19:30 above) this prayer
                // does not match.
                if (currentTimeParsed?.after(startTime) == true && currentTimeParsed.before(endTime)) {
                    return prayer.name
                }
            }
        }
        return null
    }

    /**
     * Called from the adapter's toggle; callback receives true when the requested state was
     * applied, so the row can follow the result.
     */
    override fun onAlarmToggled(prayerName: String, isEnabled: Boolean, startTime: String,callback: (Boolean) -> Unit) {
        // Ensure exact alarm permission is available for Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without the permission nothing is scheduled, and the caller is told so.
            if (!isExactAlarmPermissionGranted(this)) {
            showExactAlarmPermissionDialog(this)
            callback(false)
            return
        }
        }

        if (isEnabled) {
            // Extract hour and minute from startTime (HH:mm format)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val parsedTime = timeFormat.parse(startTime) // Parse original time

            val calendar = Calendar.getInstance()

            parsedTime?.let { calendar.time = it } // Set base time

            // Uses the same stored offset as the bottom sheet, so both routes schedule the same
            // time.
            val savedOffset=db.getAlarmOffset(prayerName)
            calendar.add(Calendar.MINUTE, savedOffset) // Apply offset

            val adjustedHour = calendar.get(Calendar.HOUR_OF_DAY)
            val adjustedMinute = calendar.get(Calendar.MINUTE)
            setAlarm(this, prayerName, adjustedHour, adjustedMinute, true) { success ->
                if (success) {
                    // The enabled flag is stored only after AlarmManager has accepted the alarm.
                    db.setPrayerAlarmEnabled(prayerName, true)
                }
                callback(success)
            }
        } else {
            // Turning an alarm off always reports success, because cancelling has no failure path
            // here.
            cancelAlarm(this, prayerName)
            db.setPrayerAlarmEnabled(prayerName, false)
            callback(true)
        }
    }



    private fun getAlarmStatuses(): Map<String, Boolean> {
        // Looks up a stored alarm flag for each of these six names.
        val prayerNames = listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha")
        return prayerNames.associateWith { db.isAlarmSet(it) }
    }



}
