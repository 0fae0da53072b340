/*
 * Builds ChallengeGoalDataAdapter objects for Dagger from providers for the view, an Android
 * Context, a GoalFormatter and the UserCredentials. create wraps the four providers in a factory,
 * and get resolves all of them and passes the results to newInstance, which calls the adapter's
 * constructor.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.presentation.fragments.goal.view.ChallengeGoalView;
import com.tortevo.mobile.challenges2.util.GoalFormatter;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeGoalDataAdapter_Factory implements Factory<ChallengeGoalDataAdapter> {
  private final Provider<ChallengeGoalView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GoalFormatter> goalFormatterProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  public ChallengeGoalDataAdapter_Factory(Provider<ChallengeGoalView> viewProvider,
      Provider<Context> contextProvider, Provider<GoalFormatter> goalFormatterProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.goalFormatterProvider = goalFormatterProvider;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  /**
   * Each call resolves every provider again and builds a new adapter, because this factory keeps
   * no instance of its own.
   */
  @Override
  public ChallengeGoalDataAdapter get() {
    return newInstance(viewProvider.get(), contextProvider.get(), goalFormatterProvider.get(), userCredentialsProvider.get());
  }

  public static ChallengeGoalDataAdapter_Factory create(Provider<ChallengeGoalView> viewProvider,
      Provider<Context> contextProvider, Provider<GoalFormatter> goalFormatterProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new ChallengeGoalDataAdapter_Factory(viewProvider, contextProvider, goalFormatterProvider, userCredentialsProvider);
  }

  /**
   * Being static, it builds an adapter from values that are already resolved. The argument order
   * must match the adapter's constructor: view, context, goalFormatter, then userCredentials.
   */
  public static ChallengeGoalDataAdapter newInstance(ChallengeGoalView view, Context context,
      GoalFormatter goalFormatter, UserCredentials userCredentials) {
    return new ChallengeGoalDataAdapter(view, context, goalFormatter, userCredentials);
  }
}
