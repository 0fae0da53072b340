/*
 * Injects the MVP view and presenter into a ProfilePrivacyFragment by handing values from two
 * providers to BaseFragment2's static injector methods.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy;

import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyPresenter;
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view.ProfilePrivacyView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePrivacyFragment_MembersInjector implements MembersInjector<ProfilePrivacyFragment> {
  private final Provider<ProfilePrivacyView> viewMVPProvider;

  private final Provider<ProfilePrivacyPresenter> presenterProvider;

  public ProfilePrivacyFragment_MembersInjector(Provider<ProfilePrivacyView> viewMVPProvider,
      Provider<ProfilePrivacyPresenter> presenterProvider) {
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the two providers in a new injector and exposes it only through the MembersInjector
   * interface.
   */
  public static MembersInjector<ProfilePrivacyFragment> create(
      Provider<ProfilePrivacyView> viewMVPProvider,
      Provider<ProfilePrivacyPresenter> presenterProvider) {
    return new ProfilePrivacyFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfilePrivacyFragment instance) {
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
