/*
 * Hosts the membership screen of the account area on the shared MVP activity base, wiring Dagger
 * injection and acting as the screen's navigation target. Each goTo method starts another activity
 * through that activity's createIntent factory, passing the account or agreement model where the
 * target needs one. Results from pages opened for a result go to shadowActivityResult first and
 * reach the platform handler only when it declines them.
 */
package com.tortevo.mobile.my_account2.my_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountAgreementInfo
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.navigation.IMyMembershipNavigation
import com.tortevo.mobile.my_account2.my_membership.presenter.MyMembershipPresenter
import com.tortevo.mobile.my_account2.my_membership.view.MyMembershipView
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

class MyMembershipActivity : MVPActivityBase2<MyMembershipView, MyMembershipPresenter>(), IMyMembershipNavigation {

	companion object {
		fun createIntent(context: Context): Intent {
			return Intent(context, MyMembershipActivity::class.java)
		}
	}

	/**
	 * AndroidInjection.inject fills this field; until then it is null, so every read goes through
	 * safe calls.
	 */
	@set:Inject
	var myAccountFeature: IMyAccountCanonicalFeature? = null

	/** Keeps the results of pages opened for a result (the dues page) for the presenter's use cases. */
	val shadowActivityResult = ShadowActivityResult(this)

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// A false return means the shadow holder did not take this result, so it goes to the
		// superclass as usual.
		if (!shadowActivityResult.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActionBarUtils.displayHomeAsUpButton(supportActionBar)
		// The action bar keeps its existing title when the feature is not injected or title()
		// returns null.
		myAccountFeature?.title()?.let { supportActionBar?.title = it }
	}

	override fun getAnalyticsScreenName(): String? = "My Account"

	override fun injectMVPComponents() {
		AndroidInjection.inject(this)
	}

	override fun goToAccountDetails(accountInfo: MyAccountInfo) {
		startActivity(AccountDetailsActivity.createIntent(this, accountInfo))
	}

	override fun goToMembershipAgreement(agreement: MyAccountAgreementInfo) {
		startActivity(MembershipAgreementActivity.createIntent(this, agreement))
	}


	override fun goToSessions() {
		startActivity(SessionsTabbedActivity.createIntent(this))
	}

	override fun goToExpenses() {
		startActivity(MyExpensesActivity.createIntent(this))
	}

}
