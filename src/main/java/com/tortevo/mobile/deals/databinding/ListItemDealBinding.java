/*
 * Declares a deal card's views and its two bindable variables; a concrete subclass passes in the
 * views, already found, through the constructor and implements both setters. Unlike the
 * StaticBinding layouts, this binding keeps a listener and a view model in protected @Bindable
 * fields.
 */
package com.tortevo.mobile.deals.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.deals.list.listeners.ClaimedDealItemActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

/** Binding for R.layout.list_item_deal: one deal card. */
public abstract class ListItemDealBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView availability;
  @NonNull
  public final MaterialTextView discount;
  @NonNull
  public final MaterialTextView dot;
  @NonNull
  public final FrameLayout image;
  @NonNull
  public final MaterialTextView imageTimestamp;
  @NonNull
  public final MaterialButton joinChallengeButton;
  @NonNull
  public final MaterialTextView offerTime;
  @NonNull
  public final ImageView saveButton;
  @NonNull
  public final MaterialTextView title;

  /**
   * Filled through setListener; its type offers redeemDeal and openDealDetails for the card.
   */
  @Bindable
  protected ClaimedDealItemActionListener mListener;

  @Bindable
  protected DealViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields with it; this class looks up no views itself.
   */
  protected ListItemDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView availability, MaterialTextView discount, MaterialTextView dot, FrameLayout image,
      MaterialTextView imageTimestamp, MaterialButton joinChallengeButton, MaterialTextView offerTime,
      ImageView saveButton, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availability = availability;
    this.discount = discount;
    this.dot = dot;
    this.image = image;
    this.imageTimestamp = imageTimestamp;
    this.joinChallengeButton = joinChallengeButton;
    this.offerTime = offerTime;
    this.saveButton = saveButton;
    this.title = title;
  }

  public abstract void setListener(@Nullable ClaimedDealItemActionListener listener);

  /**
   * A null view model is allowed by the signature; what the card shows then depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable DealViewModel viewModel);
}
