/*
 * Hosts the sessions tabs, keeps the view's state across recreation through the saved-instance
 * bundle, and offers activity results to ShadowActivityResult before the base class.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.my_account2.sessions_tabbed.presenter.SessionsTabbedPresenter
import com.tortevo.mobile.my_account2.sessions_tabbed.view.SessionsTabbedView
import dagger.android.AndroidInjection

/** The user's and the club's session packages, one tab each; purchases started in a tab return here. */
class SessionsTabbedActivity : MVPActivityBase2<SessionsTabbedView, SessionsTabbedPresenter>() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SessionsTabbedActivity::class.java)
    }

    /**
     * Public so the tab injector can hand it to each tab's PurchaseSessionsUseCase; results for
     * launches from any tab therefore come back through this one instance.
     */
    val shadowActivityResult = ShadowActivityResult(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        // Restored only on recreation; a fresh launch passes null and keeps the view's initial
        // state.
        savedInstanceState?.let { viewMVP.restoreState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewMVP.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // ShadowActivityResult reports whether it consumed the result, and only results it leaves
        // unclaimed reach the base class.
        if (!shadowActivityResult.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getAnalyticsScreenName(): String? = "My Account Sessions"

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }
}
