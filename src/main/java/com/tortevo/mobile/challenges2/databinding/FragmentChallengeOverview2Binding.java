/*
 * Declares the challenge overview layout's four text views and its bindable listener and view
 * model, with the setters left to FragmentChallengeOverview2BindingImpl. The views are supplied
 * once through the constructor and held in public final fields.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_challenge_overview_2: name, activity type, time label and joined flag. */
public abstract class FragmentChallengeOverview2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView typeTitle;

  @NonNull
  public final android.widget.TextView timeLabel;

  @NonNull
  public final android.widget.TextView joinedLabel;

  /**
   * Typed as the presenter class itself, so setListener and setVariable accept only that type.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.overview.presenter.ChallengeOverviewPresenter mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel.ChallengeOverviewViewModel mViewModel;

  /**
   * Views arrive in the order name, type title, time label, joined label, matching slots 1 to 4 of
   * the bindings array.
   */
  protected FragmentChallengeOverview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name, android.widget.TextView typeTitle, android.widget.TextView timeLabel, android.widget.TextView joinedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.typeTitle = typeTitle;
    this.timeLabel = timeLabel;
    this.joinedLabel = joinedLabel;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.overview.presenter.ChallengeOverviewPresenter listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel.ChallengeOverviewViewModel viewModel);
}
