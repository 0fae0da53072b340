/*
 * Hosts the schedule detail screen. The intent carries a Schedule under EXTRA_SCHEDULE, and the
 * Dagger module reads it back out for the presenter. The presenter then calls back into this
 * activity through IFindAClass2ScheduleDetailNavigation, which puts either a PDF fragment or a web
 * view fragment into R.id.content. onCreate sets the action bar title from the feature in the
 * intent, colours the system bars and applies the top window inset.
 */
package com.tortevo.mobile.findaclass2.schedule_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass.pdf_schedule.ui.ClubPdfScheduleFragment
import com.tortevo.mobile.findaclass2.schedule_detail.navigation.IFindAClass2ScheduleDetailNavigation
import com.tortevo.mobile.findaclass2.schedule_detail.presenter.FindAClass2ScheduleDetailPresenter
import com.tortevo.mobile.findaclass2.schedule_detail.view.FindAClass2ScheduleDetailView
import com.tortevo.mobile.webview.BaseWebViewFragment

import dagger.android.AndroidInjection

class FindAClass2ScheduleDetailActivity :
    MVPActivityBase2<FindAClass2ScheduleDetailView, FindAClass2ScheduleDetailPresenter>(),
    IFindAClass2ScheduleDetailNavigation {

    companion object {
        const val EXTRA_SCHEDULE = "EXTRA_SCHEDULE"

        /**
         * Puts the Schedule under EXTRA_SCHEDULE, the key the module reads with
         * getParcelableExtra. The two must stay in step, or the presenter gets no schedule.
         */
        fun createIntent(context: Context?, schedule: Schedule): Intent =
            Intent(context, FindAClass2ScheduleDetailActivity::class.java).apply {
                putExtra(EXTRA_SCHEDULE, schedule)
            }
    }

    /**
     * Injects this activity through Dagger's Android injector, which resolves this screen's module
     * bindings.
     */
    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title comes from the feature attached to the intent. With no feature, or a null
        // title, the action bar keeps its default title.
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
     * The fragment replaces whatever is in R.id.content, so a second call swaps fragments rather
     * than stacking them. The transaction is not added to the back stack.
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
