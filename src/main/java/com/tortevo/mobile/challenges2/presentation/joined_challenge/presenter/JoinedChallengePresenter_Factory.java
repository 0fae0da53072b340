/*
 * Builds JoinedChallengePresenter objects for Dagger by holding one Provider per constructor
 * argument and pulling a value from each whenever a presenter is requested. create wraps seven
 * providers into a factory. get resolves them in the constructor's parameter order and hands the
 * results to newInstance. newInstance calls the presenter constructor directly, so callers that
 * already hold the arguments can skip the providers. Apart from the final provider references, the
 * factory keeps no state.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter;

import com.tortevo.mobile.challenges2.model.Challenge;
import com.tortevo.mobile.challenges2.presentation.joined_challenge.adapter.JoinedChallengeDataAdapter;
import com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation.JoinedChallengeNavigation;
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinedChallengePresenter_Factory implements Factory<JoinedChallengePresenter> {
  /**
   * Supplies the challenge the presenter works on. It is read on every get call, so each presenter
   * receives whatever this provider returns at that moment.
   */
  private final Provider<Challenge> challengeProvider;

  private final Provider<JoinedChallengeNavigation> navigationProvider;

  private final Provider<JoinedChallengeDataAdapter> dataAdapterProvider;

  private final Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<Progressing> progressingProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. The
   * parameter order here must match the order used by create.
   */
  public JoinedChallengePresenter_Factory(Provider<Challenge> challengeProvider,
      Provider<JoinedChallengeNavigation> navigationProvider,
      Provider<JoinedChallengeDataAdapter> dataAdapterProvider,
      Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<Progressing> progressingProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.challengeProvider = challengeProvider;
    this.navigationProvider = navigationProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.leaveJoinChallengeUseCaseProvider = leaveJoinChallengeUseCaseProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.progressingProvider = progressingProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public JoinedChallengePresenter get() {
    // Each call asks all seven providers once, in constructor order, and builds a new presenter.
    // Whether the arguments are shared between presenters is decided by the providers, not by this
    // factory.
    return newInstance(challengeProvider.get(), navigationProvider.get(), dataAdapterProvider.get(), leaveJoinChallengeUseCaseProvider.get(), systemUtilsProvider.get(), progressingProvider.get(), errorViewProvider.get());
  }

  public static JoinedChallengePresenter_Factory create(Provider<Challenge> challengeProvider,
      Provider<JoinedChallengeNavigation> navigationProvider,
      Provider<JoinedChallengeDataAdapter> dataAdapterProvider,
      Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<Progressing> progressingProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new JoinedChallengePresenter_Factory(challengeProvider, navigationProvider, dataAdapterProvider, leaveJoinChallengeUseCaseProvider, systemUtilsProvider, progressingProvider, errorViewProvider);
  }

  /**
   * Static and free of providers, so the same construction can be used with values that are
   * already in hand.
   */
  public static JoinedChallengePresenter newInstance(Challenge challenge,
      JoinedChallengeNavigation navigation, JoinedChallengeDataAdapter dataAdapter,
      ILeaveJoinChallengeUseCase leaveJoinChallengeUseCase, ISystemUtils systemUtils,
      Progressing progressing, NetworkingErrorView errorView) {
    return new JoinedChallengePresenter(challenge, navigation, dataAdapter, leaveJoinChallengeUseCase, systemUtils, progressing, errorView);
  }
}
