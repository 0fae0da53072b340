/*
 * Shows a screen titled with the take_xcapture string whose only content is one padded text view
 * holding the take_xcapture_description string. createIntent builds the explicit intent that opens
 * it.
 */
package com.tortevo.mobile.advanced_workouts.xcapture.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.advanced_workouts.R

/** Asks the user to confirm before an XCapture photo of a machine's display is taken. */
class XCaptureConfirmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.take_xcapture)
        // The content view is built in code, so no layout file is inflated; setPadding takes raw
        // pixels, not dp.
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.take_xcapture_description)
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, XCaptureConfirmActivity::class.java)
    }
}
