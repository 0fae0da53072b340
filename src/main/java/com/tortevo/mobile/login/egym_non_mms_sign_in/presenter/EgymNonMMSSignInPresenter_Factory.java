/*
 * Builds EgymNonMMSSignInPresenter objects for Dagger's Factory interface from eleven dependency
 * providers. create wraps the providers in a factory. Each get() resolves ten of them and passes
 * the results, plus the authorization provider itself, to newInstance, which calls the presenter
 * constructor. The providers are stored once and never reassigned, so one factory can serve any
 * number of get() calls.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.presenter;

import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.login.egym_non_mms_sign_in.adapter.IEgymNonMMSSignInAdapter;
import com.tortevo.mobile.login.egym_non_mms_sign_in.navigation.IEgymNonMMSSignInNavigation;
import com.tortevo.mobile.login.egym_non_mms_sign_in.usecase.IEgymNonMMSSignInUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class EgymNonMMSSignInPresenter_Factory implements Factory<EgymNonMMSSignInPresenter> {
  private final Provider<IEgymNonMMSSignInUseCase> useCaseProvider;

  private final Provider<IEgymNonMMSSignInNavigation> navigationProvider;

  /**
   * Unlike the other ten, this provider is never resolved by the factory. It goes to the presenter
   * as a Provider, so the presenter decides when, and how often, to obtain the authorization use
   * case.
   */
  private final Provider<IAuthorizationUseCase> authenticationUseCaseProvider;

  private final Provider<UrlConfig> faqUrlConfigProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<StartDashboardDelegate> startDashboardDelegateProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<IEgymNonMMSSignInAdapter> adapterProvider;

  private final Provider<ActivityResultUseCase<Void, Company>> selectLocationsUseCaseProvider;

  /**
   * Whatever String this provider returns, empty or null included, is forwarded unchanged into the
   * presenter's email parameter; the factory does no checking.
   */
  private final Provider<String> emailProvider;

  /**
   * get() resolves only the IPreference wrapper, not the map inside it. The presenter reads or
   * writes the stored map itself, whenever it chooses.
   */
  private final Provider<IPreference<Map<String, String>>> magicSignUpHomeClubUuidProvider;

  public EgymNonMMSSignInPresenter_Factory(
      Provider<IEgymNonMMSSignInUseCase> useCaseProvider,
      Provider<IEgymNonMMSSignInNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider,
      Provider<UrlConfig> faqUrlConfigProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<IEgymNonMMSSignInAdapter> adapterProvider,
      Provider<ActivityResultUseCase<Void, Company>> selectLocationsUseCaseProvider,
      Provider<String> emailProvider,
      Provider<IPreference<Map<String, String>>> magicSignUpHomeClubUuidProvider) {
    // The constructor only keeps references; no provider is called until get(), so creating the
    // factory creates none of the dependencies.
    this.useCaseProvider = useCaseProvider;
    this.navigationProvider = navigationProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.faqUrlConfigProvider = faqUrlConfigProvider;
    this.errorViewProvider = errorViewProvider;
    this.startDashboardDelegateProvider = startDashboardDelegateProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.adapterProvider = adapterProvider;
    this.selectLocationsUseCaseProvider = selectLocationsUseCaseProvider;
    this.emailProvider = emailProvider;
    this.magicSignUpHomeClubUuidProvider = magicSignUpHomeClubUuidProvider;
  }

  @Override
  public EgymNonMMSSignInPresenter get() {
    // Every call resolves ten providers in parameter order and builds a new presenter. Whether the
    // resolved dependencies are shared between presenters depends on each provider's own binding,
    // not on this factory. Note that authenticationUseCaseProvider is passed without get().
    return newInstance(useCaseProvider.get(), navigationProvider.get(), authenticationUseCaseProvider, faqUrlConfigProvider.get(), errorViewProvider.get(), startDashboardDelegateProvider.get(), localisationUseCaseProvider.get(), adapterProvider.get(), selectLocationsUseCaseProvider.get(), emailProvider.get(), magicSignUpHomeClubUuidProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point. It keeps the same argument order,
   * which must line up with the field each provider fills.
   */
  public static EgymNonMMSSignInPresenter_Factory create(
      Provider<IEgymNonMMSSignInUseCase> useCaseProvider,
      Provider<IEgymNonMMSSignInNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider,
      Provider<UrlConfig> faqUrlConfigProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<IEgymNonMMSSignInAdapter> adapterProvider,
      Provider<ActivityResultUseCase<Void, Company>> selectLocationsUseCaseProvider,
      Provider<String> emailProvider,
      Provider<IPreference<Map<String, String>>> magicSignUpHomeClubUuidProvider) {
    return new EgymNonMMSSignInPresenter_Factory(useCaseProvider, navigationProvider, authenticationUseCaseProvider, faqUrlConfigProvider, errorViewProvider, startDashboardDelegateProvider, localisationUseCaseProvider, adapterProvider, selectLocationsUseCaseProvider, emailProvider, magicSignUpHomeClubUuidProvider);
  }

  /**
   * Lets a caller that already holds the dependency instances build a presenter without a factory.
   * Even here the authorization dependency must still be supplied as a Provider, matching the
   * presenter constructor.
   */
  public static EgymNonMMSSignInPresenter newInstance(IEgymNonMMSSignInUseCase useCase,
      IEgymNonMMSSignInNavigation navigation,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider, UrlConfig faqUrlConfig,
      NetworkingErrorView errorView, StartDashboardDelegate startDashboardDelegate,
      ILocalisationUseCase localisationUseCase, IEgymNonMMSSignInAdapter adapter,
      ActivityResultUseCase<Void, Company> selectLocationsUseCase, String email,
      IPreference<Map<String, String>> magicSignUpHomeClubUuid) {
    return new EgymNonMMSSignInPresenter(useCase, navigation, authenticationUseCaseProvider, faqUrlConfig, errorView, startDashboardDelegate, localisationUseCase, adapter, selectLocationsUseCase, email, magicSignUpHomeClubUuid);
  }
}
