/*
 * Shows the opt-out bottom sheet: "stop asking" records the opt-out through the use case and then
 * closes, while "keep asking" only closes. The injector sets both fields during onAttach, and the
 * fragment's own goBack dismisses the sheet.
 */
package com.tortevo.mobile.rate_club_visit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortevo.mobile.R
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitOptOutNavigation
import com.tortevo.mobile.rate_club_visit.usecases.IOptOutUseCase
import dagger.android.support.AndroidSupportInjection

/** Offered when the user closes the rating prompt without rating: stop being asked, or keep being asked. */
class RateClubVisitOptOutFragment : BottomSheetDialogFragment(), IRateClubVisitOptOutNavigation {

    lateinit var navigation: IRateClubVisitOptOutNavigation
    lateinit var optOutUseCase: IOptOutUseCase

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both fields are set before any click handler
        // can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rate_club_visit_opt_out, container, false).apply {
            findViewById<View>(R.id.stop_asking)!!.setOnClickListener {
                // The opt-out is stored before the sheet closes.
                optOutUseCase.optOut()
                navigation.goBack()
            }
            findViewById<View>(R.id.keep_asking)!!.setOnClickListener { navigation.goBack() }
        }

    override fun goBack() = dismiss()

    companion object {
        fun newInstance() = RateClubVisitOptOutFragment()
    }
}
