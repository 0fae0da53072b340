/*
 * Shows the V2 thanks bottom sheet after feedback and acts as its navigation target. It can close
 * itself, open a Yelp link, or open a web page. newInstance packs the positive flag, the message
 * and both Yelp URLs into the arguments under the public EXTRA_ keys. gotoYelp sends a plain
 * ACTION_VIEW intent for the given URI, while openBrowser hands the URL to AppUtils.
 */
package com.tortevo.mobile.rate_club_visit.v2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseBottomSheetFragment
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitThanksPresenterV2
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitThanksViewV2
import dagger.android.support.AndroidSupportInjection

class RateClubVisitThanksFragmentV2: BaseBottomSheetFragment<RateClubVisitThanksViewV2, RateClubVisitThanksPresenterV2>(),
    IRateClubVisitThanksNavigation {

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override fun goBack() {
        dismiss()
    }

    override fun gotoYelp(uri: String?) {
        // ACTION_VIEW leaves it to the system to pick an app that handles the URI, so no target
        // package is named here.
        val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(launchIntent)
    }

    override fun openBrowser(url: String) {
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // sheet is shown.
        AppUtils.openInBrowser(requireContext(), url)
    }

    companion object {
        const val TAG: String = "RateClubVisitThanksFragmentV2"

        const val EXTRA_POSITIVE_FEEDBACK = "EXTRA_POSITIVE_FEEDBACK"
        const val EXTRA_FEEDBACK_MESSAGE = "EXTRA_FEEDBACK_MESSAGE"
        const val EXTRA_YELP_MOBILE_URL = "EXTRA_YELP_MOBILE_URL"
        const val EXTRA_YELP_WEB_URL = "EXTRA_YELP_WEB_URL"

        fun newInstance(isPositiveFeedback: Boolean, message: String,
                        yelpMobileUrl: String, yelpWebUrl: String): RateClubVisitThanksFragmentV2 {
            val fragment = RateClubVisitThanksFragmentV2()

            val args = Bundle()
            // The keys are public constants so the code reading these arguments can use the same
            // names.
            args.putBoolean(EXTRA_POSITIVE_FEEDBACK, isPositiveFeedback)
            args.putString(EXTRA_FEEDBACK_MESSAGE, message)
            args.putString(EXTRA_YELP_MOBILE_URL, yelpMobileUrl)
            args.putString(EXTRA_YELP_WEB_URL, yelpWebUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
