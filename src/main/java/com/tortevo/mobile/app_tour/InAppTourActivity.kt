/*
 * Walks the user through the enabled app-tour features, one per page, then opens the dashboard as
 * a fresh task. page indexes into pages, and each Next tap advances it. show then either fills the
 * title, text and button label for that page or, once page runs past the end, leaves for the
 * dashboard. With no enabled pages, onCreate's first show opens the dashboard at once.
 */
package com.tortevo.mobile.app_tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.FeaturePreferences
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.dashboard.ui.DashboardActivity

/** The in-app tour after a first sign-in: the enabled app-tour pages one after another (title, text, Next; Done on the last), then the dashboard. */
class InAppTourActivity : AppCompatActivity() {

    /**
     * Evaluated on the first show(), which runs after setContentView.
     */
    private val pages by lazy { FeaturesUseCase(this, TortevoApplication.getComponent().featureRepository()).enabledAppTourPages }
    /**
     * Not saved in savedInstanceState, so if the activity is recreated the tour restarts at the
     * first page.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_tour)
        findViewById<Button>(R.id.tour_next)!!.setOnClickListener {
            page++
            show()
        }
        show()
    }

    private fun show() {
        // getOrNull returns null past the end. With 3 pages, the third Next tap makes page 3 and
        // ends the tour.
        val feature = pages.getOrNull(page) ?: return goToDashboard()
        findViewById<TextView>(R.id.tour_title)!!.text = feature.title()
        // A missing or non-String appTourText value gives null, which leaves the text empty.
        findViewById<TextView>(R.id.tour_text)!!.text = FeaturePreferences.get(feature, APP_TOUR_TEXT) as? String
        // With 3 pages, the last index is 2, so the button reads Done there. Tapping it still goes
        // through page++ and show, which then finishes the tour.
        findViewById<Button>(R.id.tour_next)!!.setText(if (page == pages.lastIndex) R.string.done else R.string.next)
    }

    private fun goToDashboard() {
        // NEW_TASK with CLEAR_TASK removes the tour from the back stack, so Back cannot return to
        // it.
        startActivity(DashboardActivity.createIntent(this, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        private const val APP_TOUR_TEXT = "appTourText"

        fun createIntent(context: Context): Intent = Intent(context, InAppTourActivity::class.java)
    }
}
