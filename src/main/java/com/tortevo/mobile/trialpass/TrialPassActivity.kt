/*
 * Hosts the trial pass form. The base class handles the MVP view and presenter, Dagger injection
 * fills them in, and results of started activities are first offered to shadowActivityResult.
 */
package com.tortevo.mobile.trialpass

import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.trialpass.presenter.TrialPassPresenter
import com.tortevo.mobile.trialpass.view.TrialPassView
import dagger.android.AndroidInjection

/** The trial pass request form, set up by TrialPassModule. */
class TrialPassActivity : MVPActivityBase2<TrialPassView, TrialPassPresenter>() {

    /** Holds the home club picker's result until the presenter takes it. */
    val shadowActivityResult = ShadowActivityResult(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results it does not claim go on to the default handling.
        if (!shadowActivityResult.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The name under which analytics records this screen.
     */
    override fun getAnalyticsScreenName() = "Trial Pass"
}
