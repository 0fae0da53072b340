package com.tortevo.mobile.core.util

import com.google.zxing.BarcodeFormat

/** The format in which the brand's barcodes are drawn. */
interface IBarcodeFormatProvider {
    val barcodeFormat: BarcodeFormat
}
