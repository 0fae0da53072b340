/*
 * Holds the terms screen's progress bar and text view, plus an untyped listener and view model,
 * and builds instances from the activity_terms_and_conditions layout, either by inflating it or by
 * binding an existing view. Subclasses implement both setters, so storing a variable and reacting
 * to it happen there, while the getters here only read the stored field.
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

/** Binding for R.layout.activity_terms_and_conditions. */
public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView termsText;

  /**
   * Last value passed to setListener; null until one is set.
   */
  @Bindable
  protected java.lang.Object mListener;

  @Bindable
  protected java.lang.Object mViewModel;

  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress, android.widget.TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.termsText = termsText;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  @Nullable
  public java.lang.Object getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default binding component; with attachToRoot true the new view is added
    // to root.
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_terms_and_conditions, whose layout id is passed so the
    // binding matches it.
    return (ActivityTermsAndConditionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_terms_and_conditions);
  }
}
