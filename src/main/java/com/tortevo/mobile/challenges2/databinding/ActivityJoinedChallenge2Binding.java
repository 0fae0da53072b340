/*
 * Declares the view handles and bindable variables of the joined-challenge layout, leaving the
 * setters to ActivityJoinedChallenge2BindingImpl. Ten views are passed once to the constructor and
 * held in public final fields, so callers use them directly without id lookups. The protected
 * listener and view model fields are written by the subclass setters and read by its click
 * handlers.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_joined_challenge_2: back, the overview container, the two tabs and their blocks, the leave button and the reminder container. */
public abstract class ActivityJoinedChallenge2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button back;

  @NonNull
  public final android.widget.FrameLayout overview;

  @NonNull
  public final android.widget.Button progressTab;

  @NonNull
  public final android.widget.Button infoTab;

  @NonNull
  public final android.widget.TextView progressValue;

  @NonNull
  public final android.widget.FrameLayout participants;

  @NonNull
  public final android.widget.LinearLayout info;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.Button leaveButton;

  @NonNull
  public final android.widget.FrameLayout connectedAppsReminderContainer;

  /**
   * Holds the target for the back, tab and leave clicks; null is allowed and turns those taps into
   * no-ops.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel mViewModel;

  /**
   * Receives views in the order the implementation reads them from its bindings array, indexes 1
   * through 10; the int count is passed straight to the base class.
   */
  protected ActivityJoinedChallenge2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button back, android.widget.FrameLayout overview, android.widget.Button progressTab, android.widget.Button infoTab, android.widget.TextView progressValue, android.widget.FrameLayout participants, android.widget.LinearLayout info, android.widget.ProgressBar progress, android.widget.Button leaveButton, android.widget.FrameLayout connectedAppsReminderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.overview = overview;
    this.progressTab = progressTab;
    this.infoTab = infoTab;
    this.progressValue = progressValue;
    this.participants = participants;
    this.info = info;
    this.progress = progress;
    this.leaveButton = leaveButton;
    this.connectedAppsReminderContainer = connectedAppsReminderContainer;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel viewModel);
}
