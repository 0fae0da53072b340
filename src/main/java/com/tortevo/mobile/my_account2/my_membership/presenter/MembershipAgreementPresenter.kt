/*
 * Screen-scoped presenter for one fixed agreement: the agreement and its data adapter come in
 * through the constructor, and the agreement is pushed into the adapter whenever a view is
 * attached.
 */
package com.tortevo.mobile.my_account2.my_membership.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.my_membership.adapter.MembershipAgreementDataAdapter
import com.tortevo.mobile.my_account2.my_membership.listeners.IMembershipAgreementActionsListener
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountAgreementInfo
import com.tortevo.mobile.my_account2.my_membership.view.IMembershipAgreementView

@ScreenScope
class MembershipAgreementPresenter constructor(
        private val agreement: MyAccountAgreementInfo,
        private val adapter: MembershipAgreementDataAdapter
) : BasePresenter<IMembershipAgreementView>(), IMembershipAgreementActionsListener {

    /**
     * No guard checks the view or earlier calls, so every call, including one with a null view,
     * hands the same agreement to the adapter again.
     */
    override fun setView(view: IMembershipAgreementView?) {
        super.setView(view)
        adapter.setData(agreement)
    }

}
