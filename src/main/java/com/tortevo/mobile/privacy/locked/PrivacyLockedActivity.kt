/*
 * Hosts the consent screen and acts as its navigation. Callers launch it with createIntent, giving
 * the feature type and, if they want, the screen to go to next. The injector reads the type back.
 * Once the presenter reports that consent was recorded, goToFeature uses both extras.
 */
package com.tortevo.mobile.privacy.locked

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.privacy.locked.presenter.PrivacyLockedNavigation
import com.tortevo.mobile.privacy.locked.presenter.PrivacyLockedPresenter
import com.tortevo.mobile.privacy.locked.view.PrivacyLockedView
import dagger.android.AndroidInjection

/** Asks for the consents a feature needs before it opens. */
class PrivacyLockedActivity : MVPActivityBase2<PrivacyLockedView<ViewDataBinding>, PrivacyLockedPresenter>(), PrivacyLockedNavigation {

    companion object {
        const val EXTRA_TYPE = "type"
        /** The screen to open once accepted; without it, the feature of the type opens. */
        const val EXTRA_INTENT = "intent"

        /**
         * A null intent is stored as well, so goToFeature finds no extra and falls back to the
         * type.
         */
        fun createIntent(context: Context, type: String, intent: Intent?): Intent =
                Intent(context, PrivacyLockedActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_INTENT, intent)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun openPrivacyPolicy() {
        startActivity(TortevoApplication.getComponent().intentsFactory()
                .universalWebViewIntent(getString(R.string.brand_privacy_policy_url), getString(R.string.privacy_policy), null))
    }

    override fun goToFeature() {
        // The caller's intent wins. Only when it is absent is the feature intent built from the
        // type, which must then be present.
        val next = intent.getParcelableExtra<Intent>(EXTRA_INTENT)
                ?: TortevoApplication.getComponent().intentsFactory().featureIntent(intent.getStringExtra(EXTRA_TYPE)!!, null)
        // When featureIntent yields null, nothing starts, but this screen still finishes.
        next?.let { startActivity(it) }
        finish()
    }
}
