/*
 * Binds view_rate_club_visit_thanks to a ThanksVM through data binding, typed to the thanks action
 * listener. Its one own method confirms a copy with a short toast.
 */
package com.tortevo.mobile.rate_club_visit.v2.view

import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewRateClubVisitThanksBinding
import com.tortevo.mobile.rate_club_visit.v2.presentation.IRateClubVisitThanksActionListenerV2
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM

/** The thanks sheet: title, message and the review sites to share the comment on. */
class RateClubVisitThanksViewV2 :
    DataBindingView<ViewRateClubVisitThanksBinding, ThanksVM, IRateClubVisitThanksActionListenerV2>(R.layout.view_rate_club_visit_thanks),
    IRateClubVisitThanksView {

    override fun showCopiedToClipboardMessage() =
        Toast.makeText(viewContext, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}
