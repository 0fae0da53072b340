/*
 * Dagger Factory that builds SocialWidgetTabbedPresenter from three Providers: the navigation, the
 * features use case and the feature id. get() reads every provider on each call and passes the
 * values to newInstance in constructor order. The static create and newInstance methods let
 * callers build the factory, or a presenter, without injection.
 */
package com.tortevo.mobile.social.widget.tabbed.presenter;

import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.social.widget.tabbed.navigation.ISocialWidgetTabbedNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialWidgetTabbedPresenter_Factory implements Factory<SocialWidgetTabbedPresenter> {
  private final Provider<ISocialWidgetTabbedNavigation> navigationProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<String> featureIdProvider;

  public SocialWidgetTabbedPresenter_Factory(
      Provider<ISocialWidgetTabbedNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<String> featureIdProvider) {
    this.navigationProvider = navigationProvider;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    this.featureIdProvider = featureIdProvider;
  }

  /**
   * Each call reads all three providers again and builds a new presenter; it does not cache one.
   */
  @Override
  public SocialWidgetTabbedPresenter get() {
    return newInstance(navigationProvider.get(), featuresUseCaseProvider.get(), featureIdProvider.get());
  }

  public static SocialWidgetTabbedPresenter_Factory create(
      Provider<ISocialWidgetTabbedNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<String> featureIdProvider) {
    return new SocialWidgetTabbedPresenter_Factory(navigationProvider, featuresUseCaseProvider, featureIdProvider);
  }

  /**
   * Builds the presenter from values already at hand, without going through any provider.
   */
  public static SocialWidgetTabbedPresenter newInstance(ISocialWidgetTabbedNavigation navigation,
      IFeaturesUseCase featuresUseCase, String featureId) {
    return new SocialWidgetTabbedPresenter(navigation, featuresUseCase, featureId);
  }
}
