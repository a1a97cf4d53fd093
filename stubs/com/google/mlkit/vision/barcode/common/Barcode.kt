// Stand-in for ML Kit's barcode result (ML Kit's scanner is native code, which cannot run here):
// one code that ZXing found, with ML Kit's value-type constants.
package com.google.mlkit.vision.barcode.common

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class Barcode internal constructor(result: Result) {
    val rawValue: String? = result.text
    val displayValue: String? = result.text

    /** EAN and UPC codes are products; any other code is a URL when it reads like one, else text. */
    val valueType: Int = when {
        // Only three types arise here; ML Kit also parses Wi-Fi, contact, email, phone, ISBN and
        // other content.
        result.barcodeFormat in PRODUCT_FORMATS -> TYPE_PRODUCT
        result.text.startsWith("http://", true) || result.text.startsWith("https://", true) -> TYPE_URL
        else -> TYPE_TEXT
    }

    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_PRODUCT = 5
        const val TYPE_TEXT = 7
        const val TYPE_URL = 8

        private val PRODUCT_FORMATS = setOf(
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E
        )
    }
}
