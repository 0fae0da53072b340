/*
 * The video details screen. It is injected through Dagger's AndroidInjection and sets up a
 * translucent status bar without the automatic toolbar. It carries out the presenter's navigation
 * by finishing itself, or by starting another instance of itself for a chosen video with that
 * video's id and icon as extras.
 */
package com.tortevo.mobile.virtual_classes.video_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.extensions.setStatusBarTranslucent
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.video_details.navigation.IVirtualClassVideoDetailsNavigation
import com.tortevo.mobile.virtual_classes.video_details.presenter.VirtualClassVideoDetailsPresenter
import com.tortevo.mobile.virtual_classes.video_details.view.VirtualClassVideoDetailsView
import dagger.android.AndroidInjection

/** A class video: its details, its next classes, and adding it to the user's list. */
class VirtualClassVideoDetailsActivity : MVPActivityBase2<VirtualClassVideoDetailsView, VirtualClassVideoDetailsPresenter>(),
    IVirtualClassVideoDetailsNavigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place while the base class creates
        // the screen.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        setStatusBarTranslucent()
    }

    override fun getAnalyticsScreenName() = "Virtual Classes Video Details"

    override fun goBack() = finish()

    /**
     * Stacks a new details screen over this one, so closing that screen with goBack returns here.
     */
    override fun goToVideoDetails(videoId: String, iconUrl: String) = startActivity(createIntent(this, videoId, iconUrl))

    companion object {
        const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"
        const val EXTRA_VIDEO_ICON = "EXTRA_VIDEO_ICON"

        fun createIntent(context: Context, videoId: String, iconUrl: String): Intent =
            Intent(context, VirtualClassVideoDetailsActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId).putExtra(EXTRA_VIDEO_ICON, iconUrl)
    }
}
