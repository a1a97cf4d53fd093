/*
 * Scans CameraX frames with ML Kit and passes the display value of product-type barcodes to the
 * callback. Each frame is converted with its rotation before scanning. The frame is closed in the
 * completion listener, which runs after success or failure. The isBarcodeDetected flag links the
 * async result to later analyze calls: once it is set, new frames are closed without being
 * scanned.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils

import android.util.Log
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(private val onBarcodeDetected: (String) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * Set when a product code is reported and never cleared, so this analyzer scans no more frames
     * after that.
     */
    private var isBarcodeDetected = false
    /** One scanner serves every frame of this analyzer. */
    private val scanner = BarcodeScanning.getClient()

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        if (isBarcodeDetected) {
            imageProxy.close()
            return
        }
        val mediaImage = imageProxy.image ?: return
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                for (barcode in barcodes) {
                    val rawValue = barcode.displayValue
                    // Check if the value type is a product code
                    if (barcode.valueType == Barcode.TYPE_PRODUCT && rawValue != null) {
                        Log.d("BarcodeAnalyzer", "Detected product code: $rawValue")
                        isBarcodeDetected = true
                        onBarcodeDetected(rawValue)
                    } else {
                        Log.d("BarcodeAnalyzer", "No valid product barcode detected")
                    }
                }
            }
            .addOnFailureListener { e ->
                Log.e("BarcodeAnalyzer", "Barcode scanning failed", e)
            }
            .addOnCompleteListener {
                // The frame is closed here, once ML Kit has finished with it, rather than right
                // after process is called.
                imageProxy.close()
            }
    }
}
