/*
 * Wires the first-visit screen: the adapter and presenter refer to each other, and the view wraps
 * the adapter.
 */
package com.tortevo.mobile.guest_pass.first_visit

import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector
import com.tortevo.mobile.guest_pass.first_visit.adapter.FirstVisitAdapter
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitListView

/** Injects FirstVisitActivity. */
class FirstVisitComponent {

    fun inject(activity: FirstVisitActivity) {
        val adapter = FirstVisitAdapter()
        // The current time is fixed at injection, and the seven days are counted from it.
        val presenter = FirstVisitListPresenter(activity, adapter, System.currentTimeMillis())
        // listener is lateinit, so it must be set before any row is tapped.
        adapter.listener = presenter
        MVPActivityBase_MembersInjector.injectViewMVP(activity, FirstVisitListView(adapter))
        MVPActivityBase_MembersInjector.injectPresenter(activity, presenter)
    }
}
