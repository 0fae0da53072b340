/*
 * Exposes the locked-features screen's six views as non-null fields and keeps the listener and
 * view model as @Bindable properties. setListener and setViewModel are left to a subclass, which
 * stores the values and schedules the rebind. getViewModel reads back what was stored. inflate is
 * the static entry point: it inflates R.layout.activity_locked_features through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortevo.mobile.R;
import com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

/** Binding for R.layout.activity_locked_features: why features are locked and the ways to unlock them. */
public abstract class ActivityLockedFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsCard;

  @NonNull
  public final TextView buttonsCardLabel;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final LinearLayout reasonsListContainer;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subHeader;

  @Bindable
  protected ILockedFeaturesActionsListener mListener;

  @Bindable
  protected LockedFeaturesViewModel mViewModel;

  /**
   * The views arrive in the order of these parameters; the subclass takes them from its mapped
   * array by index.
   */
  protected ActivityLockedFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsCard, TextView buttonsCardLabel, MaterialButton primaryButton,
      LinearLayout reasonsListContainer, MaterialButton secondaryButton, TextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsCard = buttonsCard;
    this.buttonsCardLabel = buttonsCardLabel;
    this.primaryButton = primaryButton;
    this.reasonsListContainer = reasonsListContainer;
    this.secondaryButton = secondaryButton;
    this.subHeader = subHeader;
  }

  public abstract void setListener(@Nullable ILockedFeaturesActionsListener listener);

  public abstract void setViewModel(@Nullable LockedFeaturesViewModel viewModel);

  /**
   * Null until setViewModel has stored one.
   */
  @Nullable
  public LockedFeaturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true and root is non-null, the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityLockedFeaturesBinding>inflateInternal(inflater, R.layout.activity_locked_features, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
