/*
 * Sets the MVP view and presenter on a PrivacyPolicyFragment under Dagger's MembersInjector
 * contract, passing both values to the static injectors of BaseFragment2.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy;

import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyPresenter;
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view.PrivacyPolicyView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PrivacyPolicyView> viewMVPProvider;

  private final Provider<PrivacyPolicyPresenter> presenterProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<PrivacyPolicyView> viewMVPProvider,
      Provider<PrivacyPolicyPresenter> presenterProvider) {
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and forwards both providers to the
   * constructor unchanged.
   */
  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PrivacyPolicyView> viewMVPProvider,
      Provider<PrivacyPolicyPresenter> presenterProvider) {
    return new PrivacyPolicyFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
