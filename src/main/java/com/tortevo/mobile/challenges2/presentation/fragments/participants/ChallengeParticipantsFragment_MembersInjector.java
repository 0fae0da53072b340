/*
 * Fills a ChallengeParticipantsFragment's view and presenter for Dagger by handing values from two
 * providers to the BaseFragment2_MembersInjector helpers. The fragment declares no extra injected
 * fields of its own, so these two base members are all it sets.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants;

import com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter.ChallengeParticipantsPresenter;
import com.tortevo.mobile.challenges2.presentation.fragments.participants.view.ChallengeParticipantsView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeParticipantsFragment_MembersInjector implements MembersInjector<ChallengeParticipantsFragment> {
  private final Provider<ChallengeParticipantsView> viewMVPProvider;

  private final Provider<ChallengeParticipantsPresenter> presenterProvider;

  public ChallengeParticipantsFragment_MembersInjector(
      Provider<ChallengeParticipantsView> viewMVPProvider,
      Provider<ChallengeParticipantsPresenter> presenterProvider) {
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChallengeParticipantsFragment> create(
      Provider<ChallengeParticipantsView> viewMVPProvider,
      Provider<ChallengeParticipantsPresenter> presenterProvider) {
    return new ChallengeParticipantsFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  /**
   * The view is set before the presenter, and each provider is asked once per call, so injecting
   * the same fragment twice replaces both members with values fetched again.
   */
  @Override
  public void injectMembers(ChallengeParticipantsFragment instance) {
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
