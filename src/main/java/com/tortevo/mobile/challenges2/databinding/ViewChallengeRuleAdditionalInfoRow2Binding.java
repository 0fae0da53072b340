/*
 * Declares the typed binding for the additional-info rule row. A name text, a description text and
 * a toggle button are public final fields, with an untyped listener and view model as bindable
 * variables. ViewChallengeRuleAdditionalInfoRow2BindingImpl fills the fields through the protected
 * constructor and implements both setters.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_challenge_rule_additional_info_row_2: the additional info row and its read more/less toggle. */
public abstract class ViewChallengeRuleAdditionalInfoRow2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView additionalName;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button toggleButton;

  /**
   * Typed as Object, so any value is accepted; the Impl subclass only stores it and notifies
   * observers.
   */
  @Bindable
  protected java.lang.Object mListener;

  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Only a subclass calls this, after locating the three views in the inflated row.
   */
  protected ViewChallengeRuleAdditionalInfoRow2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView additionalName, android.widget.TextView description, android.widget.Button toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalName = additionalName;
    this.description = description;
    this.toggleButton = toggleButton;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);
}
