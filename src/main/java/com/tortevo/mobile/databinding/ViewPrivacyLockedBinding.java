/*
 * Declares a bindable listener and view model for the privacy-locked layout, with no view fields.
 * The concrete subclass implements both setters and decides what reaches the views.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener;
import com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM;

/** Binding for R.layout.view_privacy_locked: the three consent texts and accept. */
public abstract class ViewPrivacyLockedBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it while binding; null if never set.
   */
  @Bindable
  protected IPrivacyLockedActionListener mListener;

  @Bindable
  protected PrivacyLockedVM mViewModel;

  protected ViewPrivacyLockedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable IPrivacyLockedActionListener listener);

  public abstract void setViewModel(@Nullable PrivacyLockedVM viewModel);
}
