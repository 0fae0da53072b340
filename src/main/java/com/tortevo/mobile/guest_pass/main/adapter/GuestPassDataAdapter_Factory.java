/*
 * Builds GuestPassDataAdapter instances for Dagger's Factory interface from ten Providers kept in
 * final fields. The constructor and create() only store the providers. get() reads every provider
 * once per call and passes the values, in constructor order, to newInstance, which calls the
 * adapter constructor directly.
 */
package com.tortevo.mobile.guest_pass.main.adapter;

import android.content.Context;

import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.guest_pass.main.view.GuestPassView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestPassDataAdapter_Factory implements Factory<GuestPassDataAdapter> {
  private final Provider<GuestPassView> viewProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> phoneNumberProvider;

  private final Provider<String> activationCodeProvider;

  private final Provider<String> barcodeProvider;

  private final Provider<Boolean> isAbcProvider;

  private final Provider<Boolean> isClubReadyProvider;

  private final Provider<Boolean> isNonMmsProvider;

  private final Provider<String> homeClubNameProvider;

  public GuestPassDataAdapter_Factory(Provider<GuestPassView> viewProvider,
      Provider<IBrandConfig> brandConfigProvider, Provider<Context> contextProvider,
      Provider<String> phoneNumberProvider, Provider<String> activationCodeProvider,
      Provider<String> barcodeProvider, Provider<Boolean> isAbcProvider,
      Provider<Boolean> isClubReadyProvider, Provider<Boolean> isNonMmsProvider,
      Provider<String> homeClubNameProvider) {
    this.viewProvider = viewProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.contextProvider = contextProvider;
    this.phoneNumberProvider = phoneNumberProvider;
    this.activationCodeProvider = activationCodeProvider;
    this.barcodeProvider = barcodeProvider;
    this.isAbcProvider = isAbcProvider;
    this.isClubReadyProvider = isClubReadyProvider;
    this.isNonMmsProvider = isNonMmsProvider;
    this.homeClubNameProvider = homeClubNameProvider;
  }

  @Override
  public GuestPassDataAdapter get() {
    // Every call asks each provider for a fresh value, so any sharing or caching of instances
    // depends on the providers passed in. The three Boolean values are unboxed into newInstance's
    // boolean parameters, so a provider that returns null throws NullPointerException here.
    return newInstance(viewProvider.get(), brandConfigProvider.get(), contextProvider.get(), phoneNumberProvider.get(), activationCodeProvider.get(), barcodeProvider.get(), isAbcProvider.get(), isClubReadyProvider.get(), isNonMmsProvider.get(), homeClubNameProvider.get());
  }

  /**
   * Static route to the constructor; the providers are forwarded unchanged and in the same order.
   */
  public static GuestPassDataAdapter_Factory create(Provider<GuestPassView> viewProvider,
      Provider<IBrandConfig> brandConfigProvider, Provider<Context> contextProvider,
      Provider<String> phoneNumberProvider, Provider<String> activationCodeProvider,
      Provider<String> barcodeProvider, Provider<Boolean> isAbcProvider,
      Provider<Boolean> isClubReadyProvider, Provider<Boolean> isNonMmsProvider,
      Provider<String> homeClubNameProvider) {
    return new GuestPassDataAdapter_Factory(viewProvider, brandConfigProvider, contextProvider, phoneNumberProvider, activationCodeProvider, barcodeProvider, isAbcProvider, isClubReadyProvider, isNonMmsProvider, homeClubNameProvider);
  }

  /**
   * Takes the same ten values in the same order as the adapter constructor. The String parameters
   * share one type, so swapping two of them still compiles. For example, exchanging phoneNumber
   * and barcode would hand the barcode to the adapter as the phone number with no error.
   */
  public static GuestPassDataAdapter newInstance(GuestPassView view, IBrandConfig brandConfig,
      Context context, String phoneNumber, String activationCode, String barcode, boolean isAbc,
      boolean isClubReady, boolean isNonMms, String homeClubName) {
    return new GuestPassDataAdapter(view, brandConfig, context, phoneNumber, activationCode, barcode, isAbc, isClubReady, isNonMms, homeClubName);
  }
}
