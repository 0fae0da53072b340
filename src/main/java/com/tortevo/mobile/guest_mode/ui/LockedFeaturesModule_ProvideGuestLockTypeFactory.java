/*
 * Supplies a GuestLockType by resolving five dependencies and passing them to
 * LockedFeaturesModule.provideGuestLockType. The factory holds the module and the providers. Every
 * get call asks each provider for a value and then delegates to the static provideGuestLockType.
 * That static method enforces a non-null result, so the module decides the lock type from
 * credentials, config, companies, brand config and stored membership.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockedFeaturesModule_ProvideGuestLockTypeFactory implements Factory<GuestLockType> {
  /**
   * Module instance whose provideGuestLockType method holds the actual decision logic; this
   * factory only gathers its arguments.
   */
  private final LockedFeaturesModule module;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ConfigDAO> configDaoProvider;

  private final Provider<CompaniesDao> companiesDaoProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<IPreference<Membership>> membershipPreferenceProvider;

  public LockedFeaturesModule_ProvideGuestLockTypeFactory(LockedFeaturesModule module,
      Provider<UserCredentials> userCredentialsProvider, Provider<ConfigDAO> configDaoProvider,
      Provider<CompaniesDao> companiesDaoProvider, Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider) {
    this.module = module;
    this.userCredentialsProvider = userCredentialsProvider;
    this.configDaoProvider = configDaoProvider;
    this.companiesDaoProvider = companiesDaoProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.membershipPreferenceProvider = membershipPreferenceProvider;
  }

  /**
   * Resolves all five providers in declaration order on each call and computes a fresh result;
   * nothing is cached here.
   */
  @Override
  public GuestLockType get() {
    return provideGuestLockType(module, userCredentialsProvider.get(), configDaoProvider.get(), companiesDaoProvider.get(), brandConfigProvider.get(), membershipPreferenceProvider.get());
  }

  /**
   * Wraps the module and providers without resolving anything; no provider is touched until get is
   * called.
   */
  public static LockedFeaturesModule_ProvideGuestLockTypeFactory create(LockedFeaturesModule module,
      Provider<UserCredentials> userCredentialsProvider, Provider<ConfigDAO> configDaoProvider,
      Provider<CompaniesDao> companiesDaoProvider, Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider) {
    return new LockedFeaturesModule_ProvideGuestLockTypeFactory(module, userCredentialsProvider, configDaoProvider, companiesDaoProvider, brandConfigProvider, membershipPreferenceProvider);
  }

  /**
   * Static so callers that already hold the five values can compute a lock type without building
   * providers.
   */
  public static GuestLockType provideGuestLockType(LockedFeaturesModule instance,
      UserCredentials userCredentials, ConfigDAO configDAO, CompaniesDao companiesDao,
      IBrandConfig brandConfig, IPreference<Membership> membershipPreference) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a missing lock type fails here rather than later where it is used.
    return Preconditions.checkNotNull(instance.provideGuestLockType(userCredentials, configDAO, companiesDao, brandConfig, membershipPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
