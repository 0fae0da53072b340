/*
 * Supplies ChallengeOverviewDataAdapter objects to Dagger from three providers for the view, an
 * Android Context and the ISystemUtils helper. get resolves each provider and hands the values to
 * the static newInstance, which calls the constructor in that order.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.presentation.fragments.overview.view.ChallengeOverviewView;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeOverviewDataAdapter_Factory implements Factory<ChallengeOverviewDataAdapter> {
  private final Provider<ChallengeOverviewView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public ChallengeOverviewDataAdapter_Factory(Provider<ChallengeOverviewView> viewProvider,
      Provider<Context> contextProvider, Provider<ISystemUtils> systemUtilsProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  /**
   * No instance is cached here, so every call resolves all three providers and yields a separate
   * adapter.
   */
  @Override
  public ChallengeOverviewDataAdapter get() {
    return newInstance(viewProvider.get(), contextProvider.get(), systemUtilsProvider.get());
  }

  public static ChallengeOverviewDataAdapter_Factory create(
      Provider<ChallengeOverviewView> viewProvider, Provider<Context> contextProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new ChallengeOverviewDataAdapter_Factory(viewProvider, contextProvider, systemUtilsProvider);
  }

  /**
   * Being static, it needs no providers, only the resolved view, context and systemUtils in the
   * order the constructor takes them.
   */
  public static ChallengeOverviewDataAdapter newInstance(ChallengeOverviewView view, Context context,
      ISystemUtils systemUtils) {
    return new ChallengeOverviewDataAdapter(view, context, systemUtils);
  }
}
