// Stand-in for ML Kit's input image (ML Kit's detectors are native code for Android's ABIs, which
// cannot run here): holds the picture as an upright grey-scale LuminanceSource for ZXing.
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.BitmapFactory
import android.media.Image
import android.net.Uri
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import java.io.IOException

class InputImage private constructor(val luminanceSource: LuminanceSource) {

    companion object {
        /** Reads the Y (luminance) plane of a YUV_420_888 camera frame, turned upright by rotationDegrees. */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val width = image.width
            val height = image.height
            val luma = ByteArray(width * height)
            for (row in 0 until height) {
                for (col in 0 until width) {
                    luma[row * width + col] = buffer.get(row * plane.rowStride + col * plane.pixelStride)
                }
            }
            val (upright, w, h) = rotate(luma, width, height, rotationDegrees)
            return InputImage(PlanarYUVLuminanceSource(upright, w, h, 0, 0, w, h, false))
        }

        /** Decodes the picture behind uri; throws IOException when it cannot be read as an image. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            // No EXIF orientation is applied here, unlike ML Kit's fromFilePath.
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode an image from $uri")
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return InputImage(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        }

        private fun rotate(src: ByteArray, width: Int, height: Int, degrees: Int): Triple<ByteArray, Int, Int> {
            // Other angles pass through unrotated and -90 counts as 270; ML Kit's InputImage
            // throws IllegalArgumentException for any rotation but 0, 90, 180 or 270.
            return when ((degrees % 360 + 360) % 360) {
                90 -> Triple(ByteArray(src.size) { i -> src[(height - 1 - i % height) * width + i / height] }, height, width)
                180 -> Triple(src.reversedArray(), width, height)
                270 -> Triple(ByteArray(src.size) { i -> src[(i % height) * width + (width - 1 - i / height)] }, height, width)
                else -> Triple(src, width, height)
            }
        }
    }
}
