/*
 * Dagger factory that creates an EgymNonMMSSignInAdapter from three providers: view, context and
 * brand config. Dagger can call get() on an instance obtained from create(). Code that already
 * holds the three dependencies can call newInstance directly instead.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.adapter;

import android.content.Context;

import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.EgymNonMMSSignInView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EgymNonMMSSignInAdapter_Factory implements Factory<EgymNonMMSSignInAdapter> {
  private final Provider<EgymNonMMSSignInView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  public EgymNonMMSSignInAdapter_Factory(Provider<EgymNonMMSSignInView> viewProvider,
      Provider<Context> contextProvider, Provider<IBrandConfig> brandConfigProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public EgymNonMMSSignInAdapter get() {
    // Queries every provider on each call, so each call builds a new adapter from whatever
    // instances the providers return at that moment.
    return newInstance(viewProvider.get(), contextProvider.get(), brandConfigProvider.get());
  }

  public static EgymNonMMSSignInAdapter_Factory create(
      Provider<EgymNonMMSSignInView> viewProvider, Provider<Context> contextProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    return new EgymNonMMSSignInAdapter_Factory(viewProvider, contextProvider, brandConfigProvider);
  }

  /**
   * Calls the constructor directly and does no provider lookup.
   */
  public static EgymNonMMSSignInAdapter newInstance(EgymNonMMSSignInView view, Context context,
      IBrandConfig brandConfig) {
    return new EgymNonMMSSignInAdapter(view, context, brandConfig);
  }
}
