/*
 * Exposes JoinedChallengeModule's provideUseCase binding to Dagger as an
 * ILeaveJoinChallengeUseCase. get resolves the concrete LeaveJoinChallengeUseCase and passes it
 * through the module instance held since construction, and the result is checked for null before
 * it is returned.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge;

import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase;
import com.tortevo.mobile.challenges2.presentation.usecase.LeaveJoinChallengeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinedChallengeModule_ProvideUseCaseFactory implements Factory<ILeaveJoinChallengeUseCase> {
  private final JoinedChallengeModule module;

  private final Provider<LeaveJoinChallengeUseCase> useCaseProvider;

  public JoinedChallengeModule_ProvideUseCaseFactory(JoinedChallengeModule module,
      Provider<LeaveJoinChallengeUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Asks the provider for a use case on every call. Any scoping comes from that provider, not from
   * this factory.
   */
  @Override
  public ILeaveJoinChallengeUseCase get() {
    return provideUseCase(module, useCaseProvider.get());
  }

  public static JoinedChallengeModule_ProvideUseCaseFactory create(JoinedChallengeModule module,
      Provider<LeaveJoinChallengeUseCase> useCaseProvider) {
    return new JoinedChallengeModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  public static ILeaveJoinChallengeUseCase provideUseCase(JoinedChallengeModule instance,
      LeaveJoinChallengeUseCase useCase) {
    return Preconditions.checkNotNull(instance.provideUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
