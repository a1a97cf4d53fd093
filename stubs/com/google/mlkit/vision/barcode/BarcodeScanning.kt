// Stand-in for ML Kit barcode scanning (ML Kit's scanner is native code for Android's ABIs, which
// cannot run here): decodes every barcode in the image with ZXing's readers.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}

class BarcodeScanner internal constructor() {
    /**
     * Succeeds with every code found (an empty list when there is none) and fails only when the
     * image cannot be read. Listeners run on the main thread, as ML Kit's do.
     */
    fun process(image: InputImage): Task<List<Barcode>> = try {
        // Decoding runs on the calling thread and blocks it until done; ML Kit decodes in the
        // background and returns a pending task.
        val bitmap = BinaryBitmap(HybridBinarizer(image.luminanceSource))
        val reader = GenericMultipleBarcodeReader(MultiFormatReader())
        val results = try {
            reader.decodeMultiple(bitmap, mapOf(DecodeHintType.TRY_HARDER to true))
        } catch (e: NotFoundException) {
            emptyArray()
        }
        Tasks.forResult(results.map { Barcode(it) })
    } catch (e: RuntimeException) {
        Tasks.forException(e)
    }
}
