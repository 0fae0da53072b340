/*
 * Hosts the account details screen and injects itself through AndroidInjection, while
 * MVPActivityBase2 pairs AccountDetailsView with AccountDetailsPresenter. The activity also serves
 * as the toolbar view. setSaveVisibility stores a flag and invalidates the options menu, which
 * makes the framework call onPrepareOptionsMenu again to show or hide the save item. A tap on that
 * item goes to the presenter's onSaveClicked. Callers should start the screen through
 * createIntent, so that the MyAccountInfo extra that AccountDetailsModule reads is present.
 */
package com.tortevo.mobile.my_account2.my_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.account_details.view.IAccountDetailsToolbarView
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.presenter.AccountDetailsPresenter
import com.tortevo.mobile.my_account2.my_membership.view.AccountDetailsView

import dagger.android.AndroidInjection

class AccountDetailsActivity : MVPActivityBase2<AccountDetailsView, AccountDetailsPresenter>(), IAccountDetailsToolbarView {

    companion object {
        /**
         * AccountDetailsModule.provideAccountInfo reads the extra under this same key. If the key
         * changes in only one of the two places, that read throws NullPointerException.
         */
        const val EXTRA_ACCOUNT = "account"

        fun createIntent(context: Context, accountInfo: MyAccountInfo): Intent =
                Intent(context, AccountDetailsActivity::class.java)
                        .putExtra(EXTRA_ACCOUNT, accountInfo)
    }

    /**
     * Starts false, so the save item stays hidden until setSaveVisibility(true) is called. This
     * activity does not save the flag, so a recreated activity starts hidden again.
     */
    private var isSaveButtonVisible = false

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

    override fun setSaveVisibility(isVisible: Boolean) {
        isSaveButtonVisible = isVisible
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The save item is inflated every time the menu is built. Its visibility is set later, in
        // onPrepareOptionsMenu, not here.
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.menu_save)?.isVisible = isSaveButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_save) {
            // Returning true consumes the tap, so the default handling in super does not run for
            // the save item.
            presenter.onSaveClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
