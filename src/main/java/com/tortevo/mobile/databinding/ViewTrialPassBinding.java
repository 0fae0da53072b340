/*
 * Base type for the trial-pass form binding. It holds the form's views and its included field
 * bindings, plus the bindable listener and view model, whose setters are left abstract for a
 * subclass. The static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component. Every inflate path ends in inflateInternal with R.layout.view_trial_pass, and
 * every bind path ends in the inherited bind with that same layout id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.trialpass.presenter.TrialPassActionsListener;
import com.tortevo.mobile.trialpass.viewmodel.TrialPassViewModel;

/**
 * Binding for R.layout.view_trial_pass. Each public final field holds one view or included field
 * binding from that layout that has an id.
 */
public abstract class ViewTrialPassBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 btnSend;

  /**
   * This is an included layout's binding, not a view, so the email field's own views are reached
   * through it. firstName, lastName and phone work the same way.
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding email;

  @NonNull
  public final ViewFormTextinputFieldDbBinding firstName;

  /**
   * Uses the button-style field binding, unlike the other four text-input fields.
   */
  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding homeClub;

  @NonNull
  public final ViewFormTextinputFieldDbBinding lastName;

  @NonNull
  public final ViewFormTextinputFieldDbBinding phone;

  @NonNull
  public final MaterialTextView privacyConsent;

  @NonNull
  public final MaterialTextView title;

  /**
   * Protected so that a subclass setter can assign it. getListener returns whatever was stored
   * last, or null before anything is set.
   */
  @Bindable
  protected TrialPassActionsListener mListener;

  @Bindable
  protected TrialPassViewModel mViewModel;

  /** Each view argument is placed in the field of the same name, in this parameter order. */
  protected ViewTrialPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoButton2 btnSend, ViewFormTextinputFieldDbBinding email,
      ViewFormTextinputFieldDbBinding firstName, ViewFormButtonTextinputFieldDbBinding homeClub,
      ViewFormTextinputFieldDbBinding lastName, ViewFormTextinputFieldDbBinding phone,
      MaterialTextView privacyConsent, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.email = email;
    this.firstName = firstName;
    this.homeClub = homeClub;
    this.lastName = lastName;
    this.phone = phone;
    this.privacyConsent = privacyConsent;
    this.title = title;
  }

  /**
   * getListener returns mListener, so an implementation has to store its argument there for the
   * getter to see it. setViewModel and mViewModel follow the same pattern.
   */
  public abstract void setListener(@Nullable TrialPassActionsListener listener);

  @Nullable
  public TrialPassActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable TrialPassViewModel viewModel);

  @Nullable
  public TrialPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When root is null, no parent
   * is available to supply layout params.
   */
  @NonNull
  public static ViewTrialPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrialPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout R.layout.view_trial_pass, and the type argument
    // gives the result type of the returned binding.
    return ViewDataBinding.<ViewTrialPassBinding>inflateInternal(inflater, R.layout.view_trial_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrialPassBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrialPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrialPassBinding>inflateInternal(inflater, R.layout.view_trial_pass, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below assumes the view comes
   * from view_trial_pass.
   */
  public static ViewTrialPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrialPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTrialPassBinding)bind(component, view, R.layout.view_trial_pass);
  }
}
