/*
 * Gives typed access to the single-field layout: its entry and text input layout as final fields,
 * the bindable view model behind getViewModel, and static factories. Each inflate and bind
 * overload ends in a ViewDataBinding call for R.layout.view_form_textinput_field_db, and the ones
 * without a component pass DataBindingUtil.getDefaultComponent(). Storing and applying a new view
 * model is left to setViewModel in the implementing class.
 */
package com.tortevo.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Binding for R.layout.view_form_textinput_field_db. Each public final field holds one view from that layout that has an
 * id; the view model gives the field's hint, text, input type and whether it is enabled.
 */
public abstract class ViewFormTextinputFieldDbBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText entry;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Written only by the implementing setViewModel; null until that is first called.
   */
  @Bindable
  protected InputFieldViewModel mViewModel;

  /** Each view argument is placed in the field of the same name, in this parameter order. */
  protected ViewFormTextinputFieldDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText entry, TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entry = entry;
    this.textInput = textInput;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change when that bind runs
   * rather than on return.
   */
  public abstract void setViewModel(@Nullable InputFieldViewModel viewModel);

  @Nullable
  public InputFieldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormTextinputFieldDbBinding>inflateInternal(inflater, R.layout.view_form_textinput_field_db, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the layout is inflated without being attached or given a
    // parent's layout parameters.
    return ViewDataBinding.<ViewFormTextinputFieldDbBinding>inflateInternal(inflater, R.layout.view_form_textinput_field_db, null, false, component);
  }

  public static ViewFormTextinputFieldDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormTextinputFieldDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_form_textinput_field_db layout, since the
    // binding is built for that layout id.
    return (ViewFormTextinputFieldDbBinding)bind(component, view, R.layout.view_form_textinput_field_db);
  }
}
