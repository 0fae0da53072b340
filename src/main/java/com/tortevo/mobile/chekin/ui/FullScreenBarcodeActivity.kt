/*
 * Draws the barcode passed in the intent in a view that fills the screen; a tap anywhere on it
 * closes the activity.
 */
package com.tortevo.mobile.chekin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.ui.widget.BarcodeView

/** The user's barcode drawn over the whole screen, for the club's scanner. */
class FullScreenBarcodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val barcodeView = BarcodeView(this, null).apply {
            // The format extra must be present, as createIntent adds it; if it is missing, this
            // cast throws.
            setBarcodeFormat(intent.getSerializableExtra(EXTRA_FORMAT) as BarcodeFormat)
            value = intent.getStringExtra(EXTRA_BARCODE)
            setOnClickListener { finish() }
        }
        setContentView(barcodeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    companion object {
        const val EXTRA_BARCODE = "barcode"
        const val EXTRA_FORMAT = "barcode_format"

        @JvmStatic
        fun createIntent(context: Context, barcode: String, format: BarcodeFormat): Intent =
            Intent(context, FullScreenBarcodeActivity::class.java).putExtra(EXTRA_BARCODE, barcode).putExtra(EXTRA_FORMAT, format)
    }
}
