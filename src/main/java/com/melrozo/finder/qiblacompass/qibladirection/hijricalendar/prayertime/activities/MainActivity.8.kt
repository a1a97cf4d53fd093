package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.core.content.ContextCompat
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActiviity(), SensorEventListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * This must be assigned before any tab switch, since both switches call unregisterSensors.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sensorManager: SensorManager


    // Override onAccuracyChanged method
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Accuracy changes are not handled
    }

    /**
     * Only the Halal tab is shown as selected, with its selected drawable and teal text. Every
     * other tab is reset to its unselected drawable and black text, so this must stay in step with
     * changeLayoutToPrayer.
     */
    private fun changeLayoutToHalal() {
        // Stop the compass sensors first, because the compass view is hidden below and would
        // otherwise keep getting accelerometer and magnetic updates.
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(
            ContextCompat.getColor(
                this@MainActivity,
                R.color.black
            )
        )
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))

        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.headingText.text = getString(R.string.halalModuleHeaading)
    }

    private fun changeLayoutToPrayer() {
        // The compass is hidden here too, so its sensor updates are stopped before the layout
        // swap.
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(
            ContextCompat.getColor(
                this@MainActivity,
                R.color.black
            )
        )
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.headingText.text = getString(R.string.prayerModuleHeading)
    }

    // Function to register sensors
    private fun registerSensors() {
        // Register accelerometer sensor for compass
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }

        // Register magnetic field sensor for compass
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.also { magneticField ->
            sensorManager.registerListener(
                this,
                magneticField,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }


    // Function to unregister sensors
    private fun unregisterSensors() {
        // Passing only the listener removes it from every sensor it was registered with, both
        // accelerometer and magnetic field, in one call.
        sensorManager.unregisterListener(this)
    }

}
