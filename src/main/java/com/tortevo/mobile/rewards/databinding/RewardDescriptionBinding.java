/*
 * Declares the abstract base for the reward description screen. It holds the nine views of
 * reward_description as public final fields, along with the @Bindable listener and view model and
 * static factories that inflate or bind the layout. The subclass passes the views in through the
 * constructor and implements the two setters, which store the field and request a rebind; the
 * getters here only return the protected fields. inflate and bind go through DataBindingUtil with
 * the default component, which selects the implementation class registered for
 * R.layout.reward_description.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;

/** Binding for R.layout.reward_description. */
public abstract class RewardDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout progressContainer;

  @NonNull
  public final android.widget.TextView rewardAvailable;

  @NonNull
  public final android.widget.Button rewardClaim;

  @NonNull
  public final android.widget.TextView rewardDescription;

  @NonNull
  public final android.widget.TextView rewardLocations;

  @NonNull
  public final android.widget.TextView rewardName;

  @NonNull
  public final android.widget.TextView rewardPoints;

  @NonNull
  public final android.widget.TextView rewardProgress;

  @NonNull
  public final android.widget.ProgressBar rewardProgressBar;

  @Bindable
  protected com.tortevo.mobile.rewards.description.presenter.RewardDescriptionActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel mViewModel;

  /**
   * Takes views already resolved by the subclass, in a fixed parameter order; swapping two
   * arguments of the same type, such as two TextViews, still compiles but binds the wrong view to
   * the field.
   */
  protected RewardDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout progressContainer, android.widget.TextView rewardAvailable, android.widget.Button rewardClaim, android.widget.TextView rewardDescription, android.widget.TextView rewardLocations, android.widget.TextView rewardName, android.widget.TextView rewardPoints, android.widget.TextView rewardProgress, android.widget.ProgressBar rewardProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
    this.rewardAvailable = rewardAvailable;
    this.rewardClaim = rewardClaim;
    this.rewardDescription = rewardDescription;
    this.rewardLocations = rewardLocations;
    this.rewardName = rewardName;
    this.rewardPoints = rewardPoints;
    this.rewardProgress = rewardProgress;
    this.rewardProgressBar = rewardProgressBar;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.description.presenter.RewardDescriptionActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.description.presenter.RewardDescriptionActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RewardDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.reward_description, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<RewardDescriptionBinding>inflateInternal(inflater, R.layout.reward_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RewardDescriptionBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast assumes the view's layout is reward_description.
    return (RewardDescriptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reward_description);
  }
}
