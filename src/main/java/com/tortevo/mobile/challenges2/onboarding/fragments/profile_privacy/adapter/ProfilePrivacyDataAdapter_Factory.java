/*
 * Builds ProfilePrivacyDataAdapter instances for Dagger. get() resolves a ProfilePrivacyView and
 * an Android Context from the stored providers and passes them to newInstance, which only calls
 * the adapter's constructor.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view.ProfilePrivacyView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePrivacyDataAdapter_Factory implements Factory<ProfilePrivacyDataAdapter> {
  private final Provider<ProfilePrivacyView> viewProvider;

  private final Provider<Context> contextProvider;

  public ProfilePrivacyDataAdapter_Factory(Provider<ProfilePrivacyView> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfilePrivacyDataAdapter get() {
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static ProfilePrivacyDataAdapter_Factory create(
      Provider<ProfilePrivacyView> viewProvider, Provider<Context> contextProvider) {
    return new ProfilePrivacyDataAdapter_Factory(viewProvider, contextProvider);
  }

  /**
   * Being static, this can build the adapter from values that are already resolved, with no
   * providers involved.
   */
  public static ProfilePrivacyDataAdapter newInstance(ProfilePrivacyView view, Context context) {
    return new ProfilePrivacyDataAdapter(view, context);
  }
}
