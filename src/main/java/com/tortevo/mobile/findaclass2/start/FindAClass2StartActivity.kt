/*
 * Start screen for the class schedule feature, driven by its presenter through
 * IFindAClass2StartNavigation. The presenter can hand off to the list activity, or put a PDF or
 * web view schedule fragment into R.id.content. Setup in onCreate matches the schedule detail
 * activity: the action bar title comes from the intent's feature, the system bars get branded
 * colours and the top inset is applied.
 */
package com.tortevo.mobile.findaclass2.start

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.model.features.FindAClass2Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.findaclass.pdf_schedule.ui.ClubPdfScheduleFragment
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.start.navigation.IFindAClass2StartNavigation
import com.tortevo.mobile.findaclass2.start.presenter.FindAClass2StartPresenter
import com.tortevo.mobile.findaclass2.start.view.FindAClass2StartView
import com.tortevo.mobile.webview.BaseWebViewFragment

import dagger.android.AndroidInjection

class FindAClass2StartActivity :
    MVPActivityBase2<FindAClass2StartView, FindAClass2StartPresenter>(),
    IFindAClass2StartNavigation {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, FindAClass2StartActivity::class.java)
    }

    var feature: FindAClass2Feature? = null

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Sets the title only when the intent holds a feature with a non-null title; otherwise the
        // default stays.
        FeatureIntentHelper.featureFrom(intent)?.let { feature ->
            feature.title()?.let { supportActionBar?.title = it }
        }
        // Colours the system bars using the dynamic branding action bar colour.
        setSystemBarsColors(
            BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
            0,
            true
        )
        applyTopWindowInsetToRootContentContainer()
    }

    /**
     * Opens the list activity and finishes this one, so Back from the list does not return here.
     * overridePendingTransition(0, 0) is called after startActivity and finish so the hand-off
     * plays no animation.
     */
    override fun goToCanonicalClasses() {
        startActivity(FindAClass2ListActivity.createIntent(this))
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Replaces the content container without adding to the back stack, so a later call swaps the
     * fragment.
     */
    override fun showPdfViewScreen(clubUuid: String, path: String) {
        supportFragmentManager.beginTransaction().replace(
            R.id.content,
            ClubPdfScheduleFragment.createInstance(
                clubUuid,
                path
            ), "ClubPdfScheduleFragment"
        ).commit()
    }

    /**
     * Uses the same replace-and-commit pattern as the PDF path, tagged with the web view
     * fragment's simple class name.
     */
    override fun showWebViewScreen(url: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, BaseWebViewFragment.newInstance(url), BaseWebViewFragment::class.simpleName)
            .commit()
    }

    /**
     * Returning null gives the base class no analytics screen name for this activity.
     */
    override fun getAnalyticsScreenName(): String? = null
}
