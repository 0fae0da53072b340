/*
 * The privacy consent step of the onboarding, as a fragment whose view and presenter are set by
 * its injector. It is also the step's navigation, opening the brand's privacy policy page in the
 * app's web view.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy

import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.navigation.PrivacyPolicyNavigation
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyPresenter
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view.PrivacyPolicyView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The privacy consent step: the user allows the club to use their data, or reads the policy first. */
class PrivacyPolicyFragment : BaseFragment2<PrivacyPolicyView, PrivacyPolicyPresenter>(), PrivacyPolicyNavigation {

    companion object {
        fun newInstance() = PrivacyPolicyFragment()
    }

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    /**
     * Opens the policy URL from resources in the universal web view, titled with the privacy
     * policy string; the third argument is passed as null.
     */
    override fun openPrivacyPolicy() = startActivity(TortevoApplication.getComponent().intentsFactory()
        .universalWebViewIntent(getString(R.string.brand_privacy_policy_url), getString(R.string.privacy_policy), null))
}
