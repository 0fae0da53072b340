/*
 * Exposes the eleven views of a catalogue reward row, from icon and name through points, progress
 * and congratulations to the details block and claim button. Its bindable variables are a
 * RewardCatalogueItemActionsListener and a RewardCatalogueItemViewModel. Instances come from the
 * catalogue_item_view layout, inflated or bound to an existing view. The subclass implements the
 * setters and decides how view model fields reach the views.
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

/** Binding for R.layout.catalogue_item_view. */
public abstract class CatalogueItemViewBinding extends ViewDataBinding {
  /**
   * Visible only while the view model asks for congratulations; a click calls claimReward on the
   * listener.
   */
  @NonNull
  public final android.widget.Button rewardItemClaim;

  /**
   * Follows the same congratulations flag as the claim button.
   */
  @NonNull
  public final android.widget.TextView rewardItemCongratulations;

  @NonNull
  public final android.widget.TextView rewardItemDescription;

  /**
   * Shown or hidden by the view model's expanded state.
   */
  @NonNull
  public final android.widget.LinearLayout rewardItemDetails;

  @NonNull
  public final android.widget.ImageView rewardItemIcon;

  /**
   * Clicking it calls moreInfo on the listener.
   */
  @NonNull
  public final android.widget.TextView rewardItemMoreInfo;

  @NonNull
  public final android.widget.TextView rewardItemName;

  /**
   * Takes both its text and its colour from the view model.
   */
  @NonNull
  public final android.widget.TextView rewardItemPoints;

  /**
   * Progress text and bar share one visibility flag, so they appear and vanish together.
   */
  @NonNull
  public final android.widget.TextView rewardItemProgress;

  @NonNull
  public final android.widget.ProgressBar rewardItemProgressBar;

  @NonNull
  public final android.widget.TextView rewardItemTypeText;

  /**
   * Read at click time, so it may be set or replaced after the views exist; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.catalogue.listeners.RewardCatalogueItemActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel mViewModel;

  protected CatalogueItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button rewardItemClaim, android.widget.TextView rewardItemCongratulations, android.widget.TextView rewardItemDescription, android.widget.LinearLayout rewardItemDetails, android.widget.ImageView rewardItemIcon, android.widget.TextView rewardItemMoreInfo, android.widget.TextView rewardItemName, android.widget.TextView rewardItemPoints, android.widget.TextView rewardItemProgress, android.widget.ProgressBar rewardItemProgressBar, android.widget.TextView rewardItemTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardItemClaim = rewardItemClaim;
    this.rewardItemCongratulations = rewardItemCongratulations;
    this.rewardItemDescription = rewardItemDescription;
    this.rewardItemDetails = rewardItemDetails;
    this.rewardItemIcon = rewardItemIcon;
    this.rewardItemMoreInfo = rewardItemMoreInfo;
    this.rewardItemName = rewardItemName;
    this.rewardItemPoints = rewardItemPoints;
    this.rewardItemProgress = rewardItemProgress;
    this.rewardItemProgressBar = rewardItemProgressBar;
    this.rewardItemTypeText = rewardItemTypeText;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.catalogue.listeners.RewardCatalogueItemActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.catalogue.listeners.RewardCatalogueItemActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogueItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root.
    return ViewDataBinding.<CatalogueItemViewBinding>inflateInternal(inflater, R.layout.catalogue_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogueItemViewBinding bind(@NonNull View view) {
    // Expects a view inflated from catalogue_item_view, whose layout id is passed so the binding
    // matches it.
    return (CatalogueItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalogue_item_view);
  }
}
