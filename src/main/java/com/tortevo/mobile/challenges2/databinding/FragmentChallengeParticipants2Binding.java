/*
 * Declares the participants binding base: five view references set once by the constructor, and
 * two bindable variables, a listener and a view model. A subclass builds the views, passes them up
 * in constructor order and implements both setters. Callers then read the views through the public
 * final fields.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_challenge_participants_2: the total, the avatars, loading and error, and the leaderboard link. */
public abstract class FragmentChallengeParticipants2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView total;

  @NonNull
  public final com.tortevo.mobile.challenges2.presentation.fragments.participants.component.AvatarLayout avatars;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView error;

  @NonNull
  public final android.widget.Button viewLeaderboard;

  /**
   * Protected so the subclass can read the current listener when the leaderboard button is
   * clicked.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter.ChallengeParticipantsActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.participants.viewmodel.ChallengeParticipantsViewModel mViewModel;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding before
   * storing each view in parameter order.
   */
  protected FragmentChallengeParticipants2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView total, com.tortevo.mobile.challenges2.presentation.fragments.participants.component.AvatarLayout avatars, android.widget.ProgressBar progress, android.widget.TextView error, android.widget.Button viewLeaderboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.total = total;
    this.avatars = avatars;
    this.progress = progress;
    this.error = error;
    this.viewLeaderboard = viewLeaderboard;
  }

  /**
   * Both setters accept null. The shown subclass stores the value, sets a dirty bit and schedules
   * a rebind.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter.ChallengeParticipantsActionsListener listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.participants.viewmodel.ChallengeParticipantsViewModel viewModel);
}
