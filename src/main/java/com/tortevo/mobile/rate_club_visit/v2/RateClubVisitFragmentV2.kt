/*
 * Shows the V2 club-visit rating bottom sheet and acts as its own navigation target. Callers build
 * it through newInstance, which puts the optional class to rate into the arguments bundle under
 * EXTRA_CLASS_FOR_FEEDBACK. Forward moves show the next sheet, either opt-out or thanks, on the
 * same fragment manager before dismissing this one. Going back only dismisses.
 */
package com.tortevo.mobile.rate_club_visit.v2

import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseBottomSheetFragment
import com.tortevo.mobile.rate_club_visit.RateClubVisitOptOutFragment
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.v2.navigation.IRateClubVisitNavigationV2
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitPresenterV2
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitViewV2
import dagger.android.support.AndroidSupportInjection

class RateClubVisitFragmentV2: BaseBottomSheetFragment<RateClubVisitViewV2, RateClubVisitPresenterV2>(),
    IRateClubVisitNavigationV2 {

    override fun inject() {
        // Fills this fragment's injected members through the Dagger Android support injector.
        AndroidSupportInjection.inject(this)
    }

    override fun goBack() {
        dismiss()
    }

    override fun goToOptOutScreen() {
        // The next sheet is shown before dismiss while this fragment still has its fragment
        // manager; requireFragmentManager throws once it is detached.
        RateClubVisitOptOutFragment.newInstance()
            .show(requireFragmentManager(), "RateClubVisitOptOutFragment")
        dismiss()
    }

    override fun goToThanksScreen(isPositiveFeedback: Boolean,
                                  message: String,
                                  yelpMobileUrl: String,
                                  yelpWebUrl: String) {
        // The rating result and both Yelp URLs are passed on unchanged as arguments of the thanks
        // sheet.
        RateClubVisitThanksFragmentV2.newInstance(isPositiveFeedback,
            message, yelpMobileUrl, yelpWebUrl)
            .show(requireFragmentManager(), RateClubVisitThanksFragmentV2.TAG)
        dismiss()
    }

    companion object {
        const val TAG: String = "RateClubVisitFragmentV2"
        const val EXTRA_CLASS_FOR_FEEDBACK = "EXTRA_CLASS_FOR_FEEDBACK"

        fun newInstance(classForFeedback: ClassForFeedback?): RateClubVisitFragmentV2 {
            val fragment = RateClubVisitFragmentV2()

            val args = Bundle()
            // A null class is stored as a null entry under the key rather than leaving the key
            // out.
            args.putParcelable(EXTRA_CLASS_FOR_FEEDBACK, classForFeedback)
            fragment.arguments = args
            return fragment
        }
    }

}
