/*
 * Starts the browser for an app's page and, when an activity result arrives, hands back the app it
 * last opened, whatever the result holds.
 */
package com.tortevo.mobile.connected_apps.list.navigation

import android.content.Intent
import android.net.Uri
import androidx.core.util.Pair
import com.google.common.base.Optional
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Opens an app's linking page in the browser; coming back answers the app as it was before. */
class GoToBrowser(key: String, shadowActivityResult: ShadowActivityResult) :
    ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>>(key, shadowActivityResult) {

    /**
     * Set in convertModelToIntent; the result is absent only if no page was opened through this
     * instance.
     */
    private var app: ConnectableApp? = null

    override fun convertModelToIntent(inputData: Pair<ConnectableApp, String>?): Intent {
        // Both the pair and its page must be non-null, or the !! operators throw.
        app = inputData!!.first
        val page = inputData.second!!
        // A page starting with "/" is relative: "/link" becomes the getBase() result followed by
        // "/link". Any other page is parsed as given.
        return Intent(Intent.ACTION_VIEW, Uri.parse(if (page.startsWith("/")) TortevoUrl.getBase() + page else page))
    }

    override fun convertResult(inputData: ShadowActivityResult.ActivityResult): Optional<ConnectableApp> = Optional.fromNullable(app)
}
