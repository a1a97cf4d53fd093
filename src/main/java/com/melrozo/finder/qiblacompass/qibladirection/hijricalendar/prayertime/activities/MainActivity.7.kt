package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.muslimcommunityapp.adds.Native.AdmobNativeAds
import com.example.muslimcommunityapp.adds.Native.NativeCallBack
import com.example.muslimcommunityapp.adds.Native.NativeType
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.NetworkUtils
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var binding: ActivityMainBinding

    private var accelerometerReading = FloatArray(3)
    private var magnetometerReading = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    private val kaabaLat = 21.4225
    private val kaabaLon = 39.8262
    private var userLat = 0.0
    private var userLon = 0.0
    private val tolerance = 5
    private var hasVibrated = false
    private lateinit var vibrator: Vibrator
    private val adMobNativeid = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
    private var lastRotation = 0f

    private fun loadAd() {
        AdmobNativeAds.loadNativeAds(this,
            binding.incldeCompass.nativeADDQibla,
            adMobNativeid,
            1,
            MySharedPreference(this).isAppPurchased(),
            NativeType.LARGE,
            NetworkUtils.isInternetAvailable(this),object : NativeCallBack{

                override fun onAdLoaded(view: View) {
                    Log.d("MainActivity", "onNativeAdLoaded: loaded")
                }

            },
        )
    }

    /**
     * Passing null hides every highlighter.
     */
    private fun setHighlighterVisibility(highlighters: Array<ImageView>, visibleIndex: Int?) {
        highlighters.forEachIndexed { index, view ->
            view.visibility = if (visibleIndex != null && index == visibleIndex) View.VISIBLE else View.GONE
        }
    }

    private fun animateBackgroundChange(targetView: ImageView, newDrawableRes: Int) {
        val fadeOut = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0f).apply {
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The drawable is swapped only when the view is fully transparent, so the
                    // change isn't seen. The whole effect lasts 400 ms.
                    targetView.setBackgroundResource(newDrawableRes)
                    ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f).apply {
                        duration = 200
                        start()
                    }
                }
            })
        }
        fadeOut.start()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return

        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> accelerometerReading = lowPassFilter(event.values.clone(), accelerometerReading)
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometerReading = lowPassFilter(event.values.clone(), magnetometerReading)
        }

        // This returns false when the filtered gravity vector is too weak, as it is for the first
        // samples while both readings ramp up from zero. The view then keeps its last state.
        val success = SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading)
        if (!success) return

        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        // getOrientation gives azimuth in radians from -π to π, and this shifts it into 0..360
        // degrees.
        val currentAzimuth = ((Math.toDegrees(orientationAngles[0].toDouble()).toFloat()) + 360) % 360

        // TextView update
        binding.incldeCompass.tvDegree.text = getDirectionText(currentAzimuth)

        // Qibla rotation
        val qiblaDirection = calculateQiblaDirection()
        val smoothingFactor = 0.1f // Adjust for more/less smoothing
        // This is the same 10% blend applied to the drawn heading. With lastRotation 0 and an
        // azimuth of 100, it gives 10.
        val newRotation = lastRotation * (1 - smoothingFactor) + currentAzimuth * smoothingFactor
        // The dial turns opposite to the heading and is offset by the Qibla bearing.
        binding.incldeCompass.ivCompass.rotation = -(newRotation - qiblaDirection)
        lastRotation = newRotation

        positionKaabaIcon(qiblaDirection, currentAzimuth)

        val angleDiff = abs(currentAzimuth - qiblaDirection)
        // Tolerance is in degrees on either side of the Qibla bearing.
        if (angleDiff <= tolerance) {
            // hasVibrated limits the phone to one vibration per entry into the band.
            if (!hasVibrated) {
                vibratePhone()
                hasVibrated = true
            }

            // ✅ Change TextView color to yellow
            binding.incldeCompass.tvDegree.setTextColor(
                ContextCompat.getColor(this, R.color.textYellow)
            )

        } else {
            // Leaving the band re-arms the vibration for the next entry.
            hasVibrated = false

            // ❌ Reset color to black
            binding.incldeCompass.tvDegree.setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
        }
    }

    private fun vibratePhone() {
        Log.d("QiblaCompassMainDebuggingFinal", "Vibration triggered")
        val vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibrationEffect)
    }

    private fun positionKaabaIcon(qiblaDirection: Float, currentAzimuth: Float) {
        // Zero is the top of the dial, and angles grow clockwise.
        val angle = (qiblaDirection - currentAzimuth + 360) % 360
        val radius = binding.incldeCompass.ivCompass.width / 2
        val angleRad = Math.toRadians(angle.toDouble())
        // The icon sits on a circle of half the dial's width, so 90° gives x = radius and y = 0.
        // Before layout the width is 0, and the icon stays at the centre.
        binding.incldeCompass.ivKaaba.translationX = (radius * sin(angleRad)).toFloat()
        // A negative translationY moves the icon up, so zero points to the top.
        binding.incldeCompass.ivKaaba.translationY = (-radius * cos(angleRad)).toFloat()
    }

    private fun getDirectionText(degree: Float): String {
        // The default locale decides the decimal separator.
        val formattedDegree = String.format("%.1f", degree)
        val d = degree.toDouble()
        val direction = when {
            // North is checked first because its band wraps across 0.
            d >= 337.5 || d < 22.5 -> "N"
            // Both ends of each range are inclusive, so a boundary such as 67.5 matches the
            // earlier branch.
            d in 22.5..67.5 -> "NE"
            d in 67.5..112.5 -> "E"
            d in 112.5..157.5 -> "SE"
            d in 157.5..202.5 -> "S"
            d in 202.5..247.5 -> "SW"
            d in 247.5..292.5 -> "W"
            d in 292.5..337.5 -> "NW"
            else -> "? "
        }
        return "$direction $formattedDegree°"
    }

    private fun calculateQiblaDirection(): Float {
        val kaabaLatRad = Math.toRadians(kaabaLat)
        val kaabaLonRad = Math.toRadians(kaabaLon)
        val userLatRad = Math.toRadians(userLat)
        val userLonRad = Math.toRadians(userLon)
        val deltaLon = kaabaLonRad - userLonRad
        val y = sin(deltaLon)
        // This is the initial great-circle bearing from the user to the Kaaba, measured clockwise
        // from true north. For example, from (0, 0): y = sin 39.83° ≈ 0.640 and x = tan 21.42° ≈
        // 0.392, so atan2 gives about 58.5°.
        val x = cos(userLatRad) * tan(kaabaLatRad) - sin(userLatRad) * cos(deltaLon)
        var direction = Math.toDegrees(atan2(y, x)).toFloat()
        // atan2 returns -180..180, and adding 360 before the modulo maps that to 0..360, so -90
        // becomes 270.
        return (direction + 360) % 360
    }

    private fun lowPassFilter(input: FloatArray, output: FloatArray): FloatArray {
        val smoothingFactor = 0.1f
        for (i in input.indices) {
            // Each sample moves the stored value 10% of the way toward the new reading, so output
            // 0 with input 10 becomes 1.0. The output array is changed in place and returned, so
            // callers get the same array back.
            output[i] += smoothingFactor * (input[i] - output[i])
        }
        return output
    }

    private fun changeLayoutToCompass() {
        binding.compassLayoutDashboarsd.visibility = View.VISIBLE
        binding.layoutMainActivity.visibility = View.GONE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        // Among these layouts, only the compass one registers sensors. The others unregister
        // first.
        registerSensors()
    }

    private fun changeLayoutToQuran() {
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutselected)
        binding.quranTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.headingText.text = getString(R.string.quranModuleHeading)
    }

    private fun changeLayoutToDua() {
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.headingText.text = getString(R.string.duasModuleHeading)
    }
}
