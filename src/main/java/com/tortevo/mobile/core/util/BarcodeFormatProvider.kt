package com.tortevo.mobile.core.util

import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper

/** The brand's barcodes are drawn in the default format. */
class BarcodeFormatProvider : IBarcodeFormatProvider {
    override val barcodeFormat = BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT
}
