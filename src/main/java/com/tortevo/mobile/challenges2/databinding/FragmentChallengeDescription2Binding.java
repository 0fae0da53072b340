/*
 * Declares the challenge description layout's two view handles, the description text and the
 * toggle button, and its bindable listener and view model, with the setters left to
 * FragmentChallengeDescription2BindingImpl. The views are passed once to the constructor and kept
 * in public final fields.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_challenge_description_2: the description and its read more/less toggle. */
public abstract class FragmentChallengeDescription2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button toggle;

  /**
   * Read by the toggle's click handler each time it is tapped; null makes the tap a no-op.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.description.presenter.ChallengeDescriptionActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.description.viewmodel.ChallengeDescriptionViewModel mViewModel;

  /**
   * Expects the description view then the toggle, matching slots 1 and 2 of the bindings array.
   */
  protected FragmentChallengeDescription2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description, android.widget.Button toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.toggle = toggle;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.description.presenter.ChallengeDescriptionActionsListener listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.description.viewmodel.ChallengeDescriptionViewModel viewModel);
}
