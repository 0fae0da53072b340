/*
 * Builds ChallengeLeaderboardDataAdapter instances from four providers: the leaderboard view, an
 * Android Context, system utilities and a goal formatter. get resolves every provider on each call
 * and passes the results to newInstance, which calls the adapter constructor. create is the static
 * entry point that wraps the providers.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.presentation.leaderboard.view.ChallengeLeaderboardView;
import com.tortevo.mobile.challenges2.util.GoalFormatter;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeLeaderboardDataAdapter_Factory implements Factory<ChallengeLeaderboardDataAdapter> {
  /**
   * The adapter receives the view itself, not a provider, so the view must be obtainable at the
   * moment get is called.
   */
  private final Provider<ChallengeLeaderboardView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<GoalFormatter> goalFormatterProvider;

  public ChallengeLeaderboardDataAdapter_Factory(Provider<ChallengeLeaderboardView> viewProvider,
      Provider<Context> contextProvider, Provider<ISystemUtils> systemUtilsProvider,
      Provider<GoalFormatter> goalFormatterProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.goalFormatterProvider = goalFormatterProvider;
  }

  @Override
  public ChallengeLeaderboardDataAdapter get() {
    // Builds a new adapter on each call, with values taken fresh from the four providers.
    return newInstance(viewProvider.get(), contextProvider.get(), systemUtilsProvider.get(), goalFormatterProvider.get());
  }

  public static ChallengeLeaderboardDataAdapter_Factory create(
      Provider<ChallengeLeaderboardView> viewProvider, Provider<Context> contextProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<GoalFormatter> goalFormatterProvider) {
    return new ChallengeLeaderboardDataAdapter_Factory(viewProvider, contextProvider, systemUtilsProvider, goalFormatterProvider);
  }

  public static ChallengeLeaderboardDataAdapter newInstance(ChallengeLeaderboardView view,
      Context context, ISystemUtils systemUtils, GoalFormatter goalFormatter) {
    return new ChallengeLeaderboardDataAdapter(view, context, systemUtils, goalFormatter);
  }
}
