/*
 * Hosts the nickname screen and serves the presenter as both toolbar and navigation. The presenter
 * sets the title and closes the screen through this activity. NicknameNavigation.finish is met by
 * Activity's own finish.
 */
package com.tortevo.mobile.privacy.nickname

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.privacy.nickname.navigation.NicknameNavigation
import com.tortevo.mobile.privacy.nickname.presenter.NicknamePresenter
import com.tortevo.mobile.privacy.nickname.view.NicknameView
import com.tortevo.mobile.privacy.nickname.view.ToolbarView
import dagger.android.AndroidInjection

/** Sets the nickname that a private profile is shown under. */
class NicknameActivity : MVPActivityBase2<NicknameView, NicknamePresenter>(), ToolbarView, NicknameNavigation {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, NicknameActivity::class.java)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * No analytics screen name is reported for this screen.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun setToolbarTitle(isNewNickname: Boolean) {
        setTitle(if (isNewNickname) R.string.create_nickname else R.string.change_nickname)
    }
}
