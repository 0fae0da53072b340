/*
 * Hosts the virtual-classes program-details screen on the shared MVP activity base, which pairs a
 * VirtualClassesProgramDetailsView with a VirtualClassesProgramDetailsPresenter. It also
 * implements the screen's navigation interface, which the module binds to this activity. Callers
 * start it through createIntent, and the module reads those extras back to build the presenter
 * arguments.
 */
package com.tortevo.mobile.virtual_classes.program_details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.core.extensions.setStatusBarTranslucent
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.program_details.navigation.IVirtualClassesProgramDetailsNavigation
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenter
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsView
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity

import dagger.android.AndroidInjection

class VirtualClassesProgramDetailsActivity :
    MVPActivityBase2<VirtualClassesProgramDetailsView, VirtualClassesProgramDetailsPresenter>(),
    IVirtualClassesProgramDetailsNavigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set ahead of super.onCreate, so the flag is already in place for anything the
        // base class does while it creates the screen.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)

        // The status bar is made translucent first and then given a white colour.
        this.setStatusBarTranslucent()
        this.setSystemBarsColors(statusBarColor = Color.WHITE)
    }

    override fun getAnalyticsScreenName(): String? = "Virtual Classes Program Details"

    /**
     * Finishing returns the user to whatever activity sits below this one on the back stack.
     */
    override fun goBack() {
        finish()
    }

    /**
     * The video id and icon URL are handed to the video-details screen's own intent factory.
     */
    override fun goToVideoDetails(videoId: String, iconUrl: String) {
        startActivity(
            VirtualClassVideoDetailsActivity.createIntent(
                this,
                videoId,
                iconUrl
            )
        )
    }

    companion object {
        /**
         * The module reads these keys back through getStringExtra, so createIntent and that reader
         * must use the same constants.
         */
        const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"
        const val EXTRA_PROGRAM_ICON =  "EXTRA_PROGRAM_ICON"

        fun createIntent(context: Context, programId: String, programIcon: String): Intent =
            Intent(context, VirtualClassesProgramDetailsActivity::class.java).apply {
                putExtra(EXTRA_PROGRAM_ID, programId)
                putExtra(EXTRA_PROGRAM_ICON, programIcon)
            }
    }
}
