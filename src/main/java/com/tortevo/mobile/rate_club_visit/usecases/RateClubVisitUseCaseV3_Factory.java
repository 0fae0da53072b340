/*
 * Builds RateClubVisitUseCaseV3 instances for Dagger from one Provider per constructor argument.
 * create stores the providers. get resolves them and calls newInstance, which passes the arguments
 * to the constructor in the same order. The network info and GroupX API providers are passed
 * through unresolved, so the use case resolves them each time it loads a class rather than when it
 * is built.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.notificationcenter.dao.NotificationDao;
import com.tortevo.mobile.rate_club_visit.dao.ClassForFeedbackScheduleDAO;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, no instances, so each get() asks every provider again and builds a new use
 * case. Whether the dependencies behind it are shared depends on how those providers are scoped.
 */
public final class RateClubVisitUseCaseV3_Factory implements Factory<RateClubVisitUseCaseV3> {
  /**
   * One provider per constructor parameter, kept in constructor order. That order has to match in
   * get, create and newInstance, because several parameters share the same IPreference<Integer>
   * type and would be swapped silently.
   */
  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<ClassForFeedbackScheduleDAO> classForFeedbackScheduleDAOProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<IPreference<RateClubVisitDialogConfig>> rateDialogConfigPreferenceProvider;

  private final Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider;

  /**
   * Both Integer preferences have the same type, so only their position tells the frequency
   * multiplier from the appearing frequency.
   */
  private final Provider<IPreference<Integer>> decreaseFrequencyCountPreferenceProvider;

  private final Provider<IPreference<Integer>> appearingFrequencyPreferenceProvider;

  private final Provider<IPreference<Boolean>> optOutPreferenceProvider;

  private final Provider<RateClubVisitFeature> rateClubVisitFeatureProvider;

  private final Provider<Context> contextProvider;

  /**
   * Handed to the use case as a provider and never resolved here.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  /**
   * Also handed over unresolved, like the network info provider.
   */
  private final Provider<GroupXApi> groupXApiProvider;

  private final Provider<CompaniesDao> companiesDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  /**
   * Only stores the providers. No provider is called, so building the factory creates no
   * dependencies.
   */
  public RateClubVisitUseCaseV3_Factory(Provider<ISystemUtils> systemUtilsProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<ClassForFeedbackScheduleDAO> classForFeedbackScheduleDAOProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IPreference<RateClubVisitDialogConfig>> rateDialogConfigPreferenceProvider,
      Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider,
      Provider<IPreference<Integer>> decreaseFrequencyCountPreferenceProvider,
      Provider<IPreference<Integer>> appearingFrequencyPreferenceProvider,
      Provider<IPreference<Boolean>> optOutPreferenceProvider,
      Provider<RateClubVisitFeature> rateClubVisitFeatureProvider,
      Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<GroupXApi> groupXApiProvider, Provider<CompaniesDao> companiesDaoProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.systemUtilsProvider = systemUtilsProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.classForFeedbackScheduleDAOProvider = classForFeedbackScheduleDAOProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.rateDialogConfigPreferenceProvider = rateDialogConfigPreferenceProvider;
    this.checkInDisplayPreferenceProvider = checkInDisplayPreferenceProvider;
    this.decreaseFrequencyCountPreferenceProvider = decreaseFrequencyCountPreferenceProvider;
    this.appearingFrequencyPreferenceProvider = appearingFrequencyPreferenceProvider;
    this.optOutPreferenceProvider = optOutPreferenceProvider;
    this.rateClubVisitFeatureProvider = rateClubVisitFeatureProvider;
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.groupXApiProvider = groupXApiProvider;
    this.companiesDaoProvider = companiesDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  /**
   * Resolves thirteen of the fifteen providers in constructor order and passes the other two as
   * providers. Any provider that fails makes get fail before the use case exists.
   */
  @Override
  public RateClubVisitUseCaseV3 get() {
    return newInstance(systemUtilsProvider.get(), brandConfigProvider.get(), classForFeedbackScheduleDAOProvider.get(), userCredentialsProvider.get(), rateDialogConfigPreferenceProvider.get(), checkInDisplayPreferenceProvider.get(), decreaseFrequencyCountPreferenceProvider.get(), appearingFrequencyPreferenceProvider.get(), optOutPreferenceProvider.get(), rateClubVisitFeatureProvider.get(), contextProvider.get(), networkInfoProvider, groupXApiProvider, companiesDaoProvider.get(), notificationDaoProvider.get());
  }

  /**
   * Static form of the constructor with the same arguments in the same order.
   */
  public static RateClubVisitUseCaseV3_Factory create(
      Provider<ISystemUtils> systemUtilsProvider, Provider<IBrandConfig> brandConfigProvider,
      Provider<ClassForFeedbackScheduleDAO> classForFeedbackScheduleDAOProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IPreference<RateClubVisitDialogConfig>> rateDialogConfigPreferenceProvider,
      Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider,
      Provider<IPreference<Integer>> decreaseFrequencyCountPreferenceProvider,
      Provider<IPreference<Integer>> appearingFrequencyPreferenceProvider,
      Provider<IPreference<Boolean>> optOutPreferenceProvider,
      Provider<RateClubVisitFeature> rateClubVisitFeatureProvider,
      Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<GroupXApi> groupXApiProvider, Provider<CompaniesDao> companiesDaoProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new RateClubVisitUseCaseV3_Factory(systemUtilsProvider, brandConfigProvider, classForFeedbackScheduleDAOProvider, userCredentialsProvider, rateDialogConfigPreferenceProvider, checkInDisplayPreferenceProvider, decreaseFrequencyCountPreferenceProvider, appearingFrequencyPreferenceProvider, optOutPreferenceProvider, rateClubVisitFeatureProvider, contextProvider, networkInfoProvider, groupXApiProvider, companiesDaoProvider, notificationDaoProvider);
  }

  /**
   * Builds the use case from values that are already resolved, except the two providers, and
   * passes everything straight to the constructor in the same order.
   */
  public static RateClubVisitUseCaseV3 newInstance(ISystemUtils systemUtils,
      IBrandConfig brandConfig,
      ClassForFeedbackScheduleDAO classForFeedbackScheduleDAO,
      UserCredentials userCredentials,
      IPreference<RateClubVisitDialogConfig> rateDialogConfigPreference,
      IPreference<CheckInDisplayInfo> checkInDisplayPreference,
      IPreference<Integer> decreaseFrequencyCountPreference,
      IPreference<Integer> appearingFrequencyPreference,
      IPreference<Boolean> optOutPreference, RateClubVisitFeature rateClubVisitFeature,
      Context context, Provider<NetworkInfo> networkInfoProvider,
      Provider<GroupXApi> groupXApiProvider, CompaniesDao companiesDao,
      NotificationDao notificationDao) {
    return new RateClubVisitUseCaseV3(systemUtils, brandConfig, classForFeedbackScheduleDAO, userCredentials, rateDialogConfigPreference, checkInDisplayPreference, decreaseFrequencyCountPreference, appearingFrequencyPreference, optOutPreference, rateClubVisitFeature, context, networkInfoProvider, groupXApiProvider, companiesDao, notificationDao);
  }
}
