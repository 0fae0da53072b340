/*
 * Holds the complete-account form's views, three of them as bindings of the included text-input
 * field layout. It also declares a bindable view model that the concrete subclass stores and
 * pushes to the description and the included fields.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.login.magic_link.complete_account.viewmodel.MagicLinkCompleteAccountViewModel;

/** Binding for R.layout.view_magic_link_complete_account: one public final field per view with an id. */
public abstract class ViewMagicLinkCompleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button completeButton;

  /**
   * A nested binding, not a view; this binding's subclass sets its view model whenever the outer
   * view model changes.
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding confirmPassword;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewFormTextinputFieldDbBinding email;

  @NonNull
  public final ViewFormTextinputFieldDbBinding password;

  @NonNull
  public final ProgressBar progress;

  /**
   * The subclass reads this in executeBindings, where null clears the description and the fields'
   * view models.
   */
  @Bindable
  protected MagicLinkCompleteAccountViewModel mViewModel;

  protected ViewMagicLinkCompleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button completeButton, ViewFormTextinputFieldDbBinding confirmPassword, TextView description,
      ViewFormTextinputFieldDbBinding email, ViewFormTextinputFieldDbBinding password, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = completeButton;
    this.confirmPassword = confirmPassword;
    this.description = description;
    this.email = email;
    this.password = password;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable MagicLinkCompleteAccountViewModel viewModel);
}
