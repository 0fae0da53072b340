/*
 * Dagger factory that builds ConnectedAppsAdapter from six providers. Each get() creates a new
 * adapter, taking current values from five providers. The action-listener provider is wrapped in a
 * DoubleCheck lazy, so the listener is fetched on first use and then reused for that adapter.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.Context;

import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dynamic_features.model.ConnectedApps2Config;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedAppsAdapter_Factory implements Factory<ConnectedAppsAdapter> {
  private final Provider<ConnectedAppsActionsListener> actionListenerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectedApps2Config> connectedApps2ConfigProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  /**
   * Unboxed in get(), so this provider must not supply null.
   */
  private final Provider<Boolean> openedFromChallengeProvider;

  public ConnectedAppsAdapter_Factory(
      Provider<ConnectedAppsActionsListener> actionListenerProvider,
      Provider<Context> contextProvider,
      Provider<ConnectedApps2Config> connectedApps2ConfigProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<Boolean> openedFromChallengeProvider) {
    this.actionListenerProvider = actionListenerProvider;
    this.contextProvider = contextProvider;
    this.connectedApps2ConfigProvider = connectedApps2ConfigProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.openedFromChallengeProvider = openedFromChallengeProvider;
  }

  @Override
  public ConnectedAppsAdapter get() {
    // The other five providers are queried eagerly on every call. Only the listener is deferred,
    // and it is memoized separately per adapter instance.
    return newInstance(DoubleCheck.lazy(actionListenerProvider), contextProvider.get(), connectedApps2ConfigProvider.get(), systemUtilsProvider.get(), brandConfigProvider.get(), openedFromChallengeProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static ConnectedAppsAdapter_Factory create(
      Provider<ConnectedAppsActionsListener> actionListenerProvider,
      Provider<Context> contextProvider,
      Provider<ConnectedApps2Config> connectedApps2ConfigProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<Boolean> openedFromChallengeProvider) {
    return new ConnectedAppsAdapter_Factory(actionListenerProvider, contextProvider, connectedApps2ConfigProvider, systemUtilsProvider, brandConfigProvider, openedFromChallengeProvider);
  }

  /**
   * Builds an adapter directly from ready values, without going through any provider. It can reach
   * the package-private constructor because both classes share a package.
   */
  public static ConnectedAppsAdapter newInstance(
      Lazy<ConnectedAppsActionsListener> lazyActionListener, Context context,
      ConnectedApps2Config connectedApps2Config, ISystemUtils systemUtils, IBrandConfig brandConfig,
      boolean openedFromChallenge) {
    return new ConnectedAppsAdapter(lazyActionListener, context, connectedApps2Config, systemUtils, brandConfig, openedFromChallenge);
  }
}
