/*
 * Builds ChallengeRulesAdapter objects for Dagger from providers for the view, an Android Context,
 * a date-time use case, the user credentials and a GoalFormatter. create stores the five
 * providers. get resolves them all and passes them to the static newInstance, which calls the
 * adapter's constructor.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.presentation.fragments.rules.view.ChallengeRulesView;
import com.tortevo.mobile.challenges2.util.GoalFormatter;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.IDateTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRulesAdapter_Factory implements Factory<ChallengeRulesAdapter> {
  private final Provider<ChallengeRulesView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<GoalFormatter> goalFormatterProvider;

  public ChallengeRulesAdapter_Factory(Provider<ChallengeRulesView> viewProvider,
      Provider<Context> contextProvider, Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<UserCredentials> credentialsProvider, Provider<GoalFormatter> goalFormatterProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.credentialsProvider = credentialsProvider;
    this.goalFormatterProvider = goalFormatterProvider;
  }

  /**
   * Resolves all five providers on every call and builds a new adapter each time. If any provider
   * throws, no adapter is built.
   */
  @Override
  public ChallengeRulesAdapter get() {
    return newInstance(viewProvider.get(), contextProvider.get(), dateTimeUseCaseProvider.get(), credentialsProvider.get(), goalFormatterProvider.get());
  }

  public static ChallengeRulesAdapter_Factory create(Provider<ChallengeRulesView> viewProvider,
      Provider<Context> contextProvider, Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<UserCredentials> credentialsProvider, Provider<GoalFormatter> goalFormatterProvider) {
    return new ChallengeRulesAdapter_Factory(viewProvider, contextProvider, dateTimeUseCaseProvider, credentialsProvider, goalFormatterProvider);
  }

  /**
   * The argument order must match the constructor: view, context, dateTimeUseCase, credentials,
   * goalFormatter. This order differs from the goal adapter factory, which puts the formatter
   * before the credentials.
   */
  public static ChallengeRulesAdapter newInstance(ChallengeRulesView view, Context context,
      IDateTimeUseCase dateTimeUseCase, UserCredentials credentials, GoalFormatter goalFormatter) {
    return new ChallengeRulesAdapter(view, context, dateTimeUseCase, credentials, goalFormatter);
  }
}
