/*
 * Declares the results tracking row binding base: four views fixed at construction, a listener
 * typed to the rules actions and an untyped view model. The rules binding binds this row as an
 * included layout and passes its own listener down to it.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_challenge_results_tracking_2: the results tracking row: its status, a spinner while loading and the link to the fitness apps. */
public abstract class FragmentChallengeResultsTracking2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView trackingName;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.Button fitnessApps;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesActionsListener mListener;

  /**
   * Typed Object, so any value, or null, can be stored here.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Calls the base constructor first, then stores each view in parameter order.
   */
  protected FragmentChallengeResultsTracking2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView trackingName, android.widget.ProgressBar progressBar, android.widget.TextView value, android.widget.Button fitnessApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackingName = trackingName;
    this.progressBar = progressBar;
    this.value = value;
    this.fitnessApps = fitnessApps;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesActionsListener listener);

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);
}
