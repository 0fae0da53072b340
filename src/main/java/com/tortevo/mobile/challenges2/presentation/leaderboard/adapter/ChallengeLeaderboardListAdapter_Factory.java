/*
 * Builds ChallengeLeaderboardListAdapter instances for Dagger. Four dependencies are resolved when
 * get runs, but the actions listener is passed on as its Provider, so the adapter decides when,
 * and how often, to obtain the listener. create wraps the providers, and newInstance calls the
 * adapter constructor with ready values plus that one provider.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.model.Challenge;
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener;
import com.tortevo.mobile.challenges2.util.GoalFormatter;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeLeaderboardListAdapter_Factory implements Factory<ChallengeLeaderboardListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<Challenge> challengeProvider;

  private final Provider<GoalFormatter> goalFormatterProvider;

  /**
   * Unlike the other fields, this provider is never called inside the factory. It is forwarded
   * unchanged to every adapter built.
   */
  private final Provider<ChallengeLeaderboardActionsListener> actionsListenerProvider;

  public ChallengeLeaderboardListAdapter_Factory(Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider, Provider<Challenge> challengeProvider,
      Provider<GoalFormatter> goalFormatterProvider,
      Provider<ChallengeLeaderboardActionsListener> actionsListenerProvider) {
    this.contextProvider = contextProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.challengeProvider = challengeProvider;
    this.goalFormatterProvider = goalFormatterProvider;
    this.actionsListenerProvider = actionsListenerProvider;
  }

  @Override
  public ChallengeLeaderboardListAdapter get() {
    // The last argument is actionsListenerProvider itself, passed without get, so building an
    // adapter does not create a listener. Any failure in creating one appears only when the
    // adapter asks for it.
    return newInstance(contextProvider.get(), userCredentialsProvider.get(), challengeProvider.get(), goalFormatterProvider.get(), actionsListenerProvider);
  }

  public static ChallengeLeaderboardListAdapter_Factory create(
      Provider<Context> contextProvider, Provider<UserCredentials> userCredentialsProvider,
      Provider<Challenge> challengeProvider, Provider<GoalFormatter> goalFormatterProvider,
      Provider<ChallengeLeaderboardActionsListener> actionsListenerProvider) {
    return new ChallengeLeaderboardListAdapter_Factory(contextProvider, userCredentialsProvider, challengeProvider, goalFormatterProvider, actionsListenerProvider);
  }

  /**
   * Takes a Provider in the last position, matching the adapter constructor, so code calling this
   * directly must supply a provider rather than a listener.
   */
  public static ChallengeLeaderboardListAdapter newInstance(Context context,
      UserCredentials userCredentials, Challenge challenge, GoalFormatter goalFormatter,
      Provider<ChallengeLeaderboardActionsListener> actionsListenerProvider) {
    return new ChallengeLeaderboardListAdapter(context, userCredentials, challenge, goalFormatter, actionsListenerProvider);
  }
}
