/*
 * Starts the test server, points the app's base URL at it and builds the launcher activity under
 * Robolectric. It then runs the main looper, lays out the window, prints each visible text and
 * saves a PNG of the screen. The server is stopped even if a step throws.
 */
package com.tortevo.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.server.TortevoServer
import com.tortevo.mobile.start.ui.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: runs the server replacement, launches the launcher activity through
 * the real Application, prints what the screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val server = TortevoServer.start(0)
        System.setProperty("tortevo.base.url", server.baseUrl())
        try {
            val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // Runs the main-looper work due within the next two seconds of Robolectric's clock, so
            // the work the activity posted at start is done before the screen is read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val root = activity.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            // An exact 1080x1920 measure and layout give the views real sizes to draw into a
            // bitmap of the same size.
            root.layout(0, 0, 1080, 1920)
            println("Screen: ${activity.javaClass.simpleName}")
            printTexts(root)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        // An invisible or gone view returns at once, so nothing inside a hidden group is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
