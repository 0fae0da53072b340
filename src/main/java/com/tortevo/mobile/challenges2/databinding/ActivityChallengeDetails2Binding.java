/*
 * Declares the challenge-details binding: three views as final fields, plus a listener and a view
 * model held as bindable protected fields that the implementing class's setters write. Unlike the
 * views, neither variable is set by the constructor, so both stay null until their setters are
 * called.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_challenge_details_2: the challenge image, the join button and the progress shown while joining. */
public abstract class ActivityChallengeDetails2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.Button joinButton;

  /**
   * Read by the join button's click handler at each click, so it may be set or replaced at any
   * time.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.details.viewmodel.ChallengeDetailsViewModel mViewModel;

  /**
   * The views arrive in image, progress, join button order and are stored unchanged.
   */
  protected ActivityChallengeDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image, android.widget.ProgressBar progress, android.widget.Button joinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
    this.joinButton = joinButton;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsActionsListener listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.details.viewmodel.ChallengeDetailsViewModel viewModel);
}
