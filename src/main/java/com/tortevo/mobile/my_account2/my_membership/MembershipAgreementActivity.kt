/*
 * Hosts the membership agreement screen. It injects itself through AndroidInjection, lets
 * MVPActivityBase2 pair MembershipAgreementView with MembershipAgreementPresenter, and shows the
 * Up button. Unlike the account details screen, it adds no options menu.
 */
package com.tortevo.mobile.my_account2.my_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountAgreementInfo
import com.tortevo.mobile.my_account2.my_membership.presenter.MembershipAgreementPresenter
import com.tortevo.mobile.my_account2.my_membership.view.MembershipAgreementView

import dagger.android.AndroidInjection

class MembershipAgreementActivity : MVPActivityBase2<MembershipAgreementView, MembershipAgreementPresenter>() {

    companion object {
        /**
         * MembershipAgreementModule.provideAgreement reads the extra under this same key, so both
         * places must change together.
         */
        const val EXTRA_AGREEMENT = "agreement"

        fun createIntent(context: Context, agreement: MyAccountAgreementInfo): Intent =
                Intent(context, MembershipAgreementActivity::class.java)
                        .putExtra(EXTRA_AGREEMENT, agreement)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

}
