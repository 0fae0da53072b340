/*
 * Builds GuestPassPresenter instances for Dagger's Factory interface from eighteen Providers. They
 * cover navigation, the data adapter, the use cases, the error and progress views, barcode
 * settings, guest pass strings and flags, credentials and configuration. The constructor and
 * create() only keep the providers. get() pulls one value from each provider and passes them in
 * order to newInstance, which invokes the presenter constructor. The stored providers are the only
 * state kept between calls.
 */
package com.tortevo.mobile.guest_pass.main.presenter;

import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.guest_pass.main.adapter.IGuestPassDataAdapter;
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation;
import com.tortevo.mobile.guest_pass.main.usecase.IGuestPassUseCase;
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestPassPresenter_Factory implements Factory<GuestPassPresenter> {
  private final Provider<GuestPassNavigation> navigationProvider;

  private final Provider<IGuestPassDataAdapter> adapterProvider;

  private final Provider<ILoadGuestPassUseCase> loadGuestPassUseCaseProvider;

  private final Provider<IGuestPassUseCase> useCaseProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<Progressing> progressViewProvider;

  /**
   * Supplies the ZXing BarcodeFormat given to the presenter; the format chosen is decided by the
   * binding behind this provider.
   */
  private final Provider<BarcodeFormat> barcodeFormatProvider;

  /**
   * Phone number, activation code and barcode come from three separate String providers. Only
   * their position in the constructor and newInstance argument lists tells them apart.
   */
  private final Provider<String> phoneNumberProvider;

  private final Provider<String> activationCodeProvider;

  private final Provider<String> barcodeProvider;

  /**
   * These Boolean values are unboxed when get() calls newInstance, so a null from either provider
   * throws NullPointerException.
   */
  private final Provider<Boolean> isAbcProvider;

  private final Provider<Boolean> isClubReadyProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider;

  public GuestPassPresenter_Factory(Provider<GuestPassNavigation> navigationProvider,
      Provider<IGuestPassDataAdapter> adapterProvider,
      Provider<ILoadGuestPassUseCase> loadGuestPassUseCaseProvider,
      Provider<IGuestPassUseCase> useCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider, Provider<Progressing> progressViewProvider,
      Provider<BarcodeFormat> barcodeFormatProvider, Provider<String> phoneNumberProvider,
      Provider<String> activationCodeProvider, Provider<String> barcodeProvider,
      Provider<Boolean> isAbcProvider, Provider<Boolean> isClubReadyProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider, Provider<ISystemUtils> systemUtilsProvider,
      Provider<IBrandConfig> brandConfigProvider, Provider<ConfigDAO> configDAOProvider,
      Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider) {
    // Only references are stored here; no provider is invoked until get(), so every binding is
    // resolved at presenter creation time.
    this.navigationProvider = navigationProvider;
    this.adapterProvider = adapterProvider;
    this.loadGuestPassUseCaseProvider = loadGuestPassUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorViewProvider = errorViewProvider;
    this.progressViewProvider = progressViewProvider;
    this.barcodeFormatProvider = barcodeFormatProvider;
    this.phoneNumberProvider = phoneNumberProvider;
    this.activationCodeProvider = activationCodeProvider;
    this.barcodeProvider = barcodeProvider;
    this.isAbcProvider = isAbcProvider;
    this.isClubReadyProvider = isClubReadyProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.configDAOProvider = configDAOProvider;
    this.googlePayBarcodeUseCaseProvider = googlePayBarcodeUseCaseProvider;
  }

  @Override
  public GuestPassPresenter get() {
    // Resolves all eighteen providers on every call, in field order, before the presenter is
    // built. If any provider throws, no presenter is created. Two calls give two presenters, each
    // holding whatever instances the providers return at that moment.
    return newInstance(navigationProvider.get(), adapterProvider.get(), loadGuestPassUseCaseProvider.get(), useCaseProvider.get(), errorViewProvider.get(), progressViewProvider.get(), barcodeFormatProvider.get(), phoneNumberProvider.get(), activationCodeProvider.get(), barcodeProvider.get(), isAbcProvider.get(), isClubReadyProvider.get(), userCredentialsProvider.get(), dateTimeUseCaseProvider.get(), systemUtilsProvider.get(), brandConfigProvider.get(), configDAOProvider.get(), googlePayBarcodeUseCaseProvider.get());
  }

  /**
   * Static factory that forwards all eighteen providers unchanged to the constructor, in the same
   * order.
   */
  public static GuestPassPresenter_Factory create(Provider<GuestPassNavigation> navigationProvider,
      Provider<IGuestPassDataAdapter> adapterProvider,
      Provider<ILoadGuestPassUseCase> loadGuestPassUseCaseProvider,
      Provider<IGuestPassUseCase> useCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider, Provider<Progressing> progressViewProvider,
      Provider<BarcodeFormat> barcodeFormatProvider, Provider<String> phoneNumberProvider,
      Provider<String> activationCodeProvider, Provider<String> barcodeProvider,
      Provider<Boolean> isAbcProvider, Provider<Boolean> isClubReadyProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider, Provider<ISystemUtils> systemUtilsProvider,
      Provider<IBrandConfig> brandConfigProvider, Provider<ConfigDAO> configDAOProvider,
      Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider) {
    return new GuestPassPresenter_Factory(navigationProvider, adapterProvider, loadGuestPassUseCaseProvider, useCaseProvider, errorViewProvider, progressViewProvider, barcodeFormatProvider, phoneNumberProvider, activationCodeProvider, barcodeProvider, isAbcProvider, isClubReadyProvider, userCredentialsProvider, dateTimeUseCaseProvider, systemUtilsProvider, brandConfigProvider, configDAOProvider, googlePayBarcodeUseCaseProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. The parameter order must stay
   * identical to GuestPassPresenter's constructor, because neighbouring parameters share a type:
   * three Strings and two booleans. Exchanging phoneNumber and activationCode, for example, would
   * still compile and would pass the activation code as the phone number.
   */
  public static GuestPassPresenter newInstance(GuestPassNavigation navigation,
      IGuestPassDataAdapter adapter, ILoadGuestPassUseCase loadGuestPassUseCase,
      IGuestPassUseCase useCase, NetworkingErrorView errorView, Progressing progressView,
      BarcodeFormat barcodeFormat, String phoneNumber, String activationCode, String barcode,
      boolean isAbc, boolean isClubReady, UserCredentials userCredentials,
      IDateTimeUseCase dateTimeUseCase, ISystemUtils systemUtils, IBrandConfig brandConfig,
      ConfigDAO configDAO, IGooglePayBarcodeUseCase googlePayBarcodeUseCase) {
    return new GuestPassPresenter(navigation, adapter, loadGuestPassUseCase, useCase, errorView, progressView, barcodeFormat, phoneNumber, activationCode, barcode, isAbc, isClubReady, userCredentials, dateTimeUseCase, systemUtils, brandConfig, configDAO, googlePayBarcodeUseCase);
  }
}
