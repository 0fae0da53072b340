/*
 * Declares the reward binding base: one rewards button set at construction, plus a listener and an
 * untyped view model that a subclass stores through its setters.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_challenge_reward_2: the link to the rewards. */
public abstract class FragmentChallengeReward2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button viewRewards;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.rewards.presenter.ChallengeRewardActionsListener mListener;

  /**
   * Typed Object, so setVariable can store any value here.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Calls the base constructor, then keeps the button handed in by the subclass.
   */
  protected FragmentChallengeReward2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button viewRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRewards = viewRewards;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.rewards.presenter.ChallengeRewardActionsListener listener);

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);
}
