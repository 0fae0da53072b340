/*
 * Creates ChallengeDetailsPresenter instances under Dagger's Factory contract. The constructor, or
 * create, stores eleven dependency providers. Each get() resolves ten of them and passes the
 * results to newInstance, together with the Challenges2Feature provider itself, and newInstance
 * only calls the presenter's constructor. The factory holds no other state and builds a new
 * presenter on every get().
 */
package com.tortevo.mobile.challenges2.presentation.details.presenter;

import com.tortevo.mobile.challenges2.feature.Challenges2Feature;
import com.tortevo.mobile.challenges2.model.Challenge;
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp;
import com.tortevo.mobile.challenges2.presentation.details.adapter.ChallengeDetailsDataAdapter;
import com.tortevo.mobile.challenges2.presentation.details.navigation.ChallengeDetailsNavigation;
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ChallengeDetailsPresenter_Factory implements Factory<ChallengeDetailsPresenter> {
  /**
   * Unlike every other field, this provider reaches the presenter unresolved. The feature object
   * is therefore obtained whenever the presenter calls get() on it, not when the presenter is
   * built.
   */
  private final Provider<Challenges2Feature> challengesFeatureProvider;

  private final Provider<Challenge> challengeProvider;

  private final Provider<ChallengeDetailsDataAdapter> dataAdapterProvider;

  private final Provider<ChallengeDetailsNavigation> navigationProvider;

  private final Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider;

  private final Provider<IUserProfileModularizedRepository> userProfileModularizedRepositoryProvider;

  /**
   * Supplies a preference typed over a list of ConnectedApp entries. The presenter receives the
   * IPreference object itself, not a list taken out of it.
   */
  private final Provider<IPreference<List<ConnectedApp>>> connectedAppsPrefProvider;

  /**
   * Use case typed to take OnboardingArgs and yield a Boolean. It is resolved once per get(), so
   * each presenter keeps the instance the binding returned at that moment.
   */
  private final Provider<ActivityResultUseCase<OnboardingArgs, Boolean>> onboardingUseCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  /**
   * The progress and error views are resolved like the other dependencies, so a presenter gets
   * whatever instances their bindings return when get() runs.
   */
  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public ChallengeDetailsPresenter_Factory(Provider<Challenges2Feature> challengesFeatureProvider,
      Provider<Challenge> challengeProvider,
      Provider<ChallengeDetailsDataAdapter> dataAdapterProvider,
      Provider<ChallengeDetailsNavigation> navigationProvider,
      Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider,
      Provider<IUserProfileModularizedRepository> userProfileModularizedRepositoryProvider,
      Provider<IPreference<List<ConnectedApp>>> connectedAppsPrefProvider,
      Provider<ActivityResultUseCase<OnboardingArgs, Boolean>> onboardingUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.challengesFeatureProvider = challengesFeatureProvider;
    this.challengeProvider = challengeProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.navigationProvider = navigationProvider;
    this.leaveJoinChallengeUseCaseProvider = leaveJoinChallengeUseCaseProvider;
    this.userProfileModularizedRepositoryProvider = userProfileModularizedRepositoryProvider;
    this.connectedAppsPrefProvider = connectedAppsPrefProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public ChallengeDetailsPresenter get() {
    return newInstance(challengesFeatureProvider, challengeProvider.get(), dataAdapterProvider.get(), navigationProvider.get(), leaveJoinChallengeUseCaseProvider.get(), userProfileModularizedRepositoryProvider.get(), connectedAppsPrefProvider.get(), onboardingUseCaseProvider.get(), systemUtilsProvider.get(), progressViewProvider.get(), errorViewProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the parameters in the same order. No two
   * providers share a type, so a reordered argument list fails to compile instead of wiring the
   * wrong dependency.
   */
  public static ChallengeDetailsPresenter_Factory create(
      Provider<Challenges2Feature> challengesFeatureProvider,
      Provider<Challenge> challengeProvider,
      Provider<ChallengeDetailsDataAdapter> dataAdapterProvider,
      Provider<ChallengeDetailsNavigation> navigationProvider,
      Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider,
      Provider<IUserProfileModularizedRepository> userProfileModularizedRepositoryProvider,
      Provider<IPreference<List<ConnectedApp>>> connectedAppsPrefProvider,
      Provider<ActivityResultUseCase<OnboardingArgs, Boolean>> onboardingUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new ChallengeDetailsPresenter_Factory(challengesFeatureProvider, challengeProvider, dataAdapterProvider, navigationProvider, leaveJoinChallengeUseCaseProvider, userProfileModularizedRepositoryProvider, connectedAppsPrefProvider, onboardingUseCaseProvider, systemUtilsProvider, progressViewProvider, errorViewProvider);
  }

  /**
   * Builds the presenter straight from resolved values, so it can be called without a factory
   * instance. Only the feature still arrives wrapped in a Provider, which lets the presenter put
   * off or repeat that lookup.
   */
  public static ChallengeDetailsPresenter newInstance(
      Provider<Challenges2Feature> challengesFeatureProvider, Challenge challenge,
      ChallengeDetailsDataAdapter dataAdapter, ChallengeDetailsNavigation navigation,
      ILeaveJoinChallengeUseCase leaveJoinChallengeUseCase,
      IUserProfileModularizedRepository userProfileModularizedRepository,
      IPreference<List<ConnectedApp>> connectedAppsPref,
      ActivityResultUseCase<OnboardingArgs, Boolean> onboardingUseCase, ISystemUtils systemUtils,
      Progressing progressView, NetworkingErrorView errorView) {
    return new ChallengeDetailsPresenter(challengesFeatureProvider, challenge, dataAdapter, navigation, leaveJoinChallengeUseCase, userProfileModularizedRepository, connectedAppsPref, onboardingUseCase, systemUtils, progressView, errorView);
  }
}
