/*
 * Declares the welcome screen's binding type: its view fields, the bound listener and static
 * factories for the activity_virtual_classes_welcome layout. Both inflate paths end in
 * inflateInternal with that layout, and both bind paths in the base bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses must implement setListener.
 * They do so by storing into mListener and requesting a rebind, and the click and toggle callbacks
 * read that field.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoSwitch;
import com.tortevo.mobile.virtual_classes.R;
import com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener;

public abstract class ActivityVirtualClassesWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView agreeWithTermsText;

  @NonNull
  public final MaterialCardView buttonHolder;

  @NonNull
  public final TortevoButton2 checkButton;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TortevoSwitch receiveEmailNotificationsCheckbox;

  @NonNull
  public final MaterialTextView receiveEmailNotificationsText;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  @Bindable
  protected IVirtualClassesActionsListener mListener;

  protected ActivityVirtualClassesWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView agreeWithTermsText, MaterialCardView buttonHolder,
      TortevoButton2 checkButton, ImageView headerImg, MaterialTextView materialTextView,
      ProgressBar progress, TortevoSwitch receiveEmailNotificationsCheckbox,
      MaterialTextView receiveEmailNotificationsText, MaterialTextView textView,
      ConstraintLayout welcomeLayout) {
    // _localFieldCount tells the base class how many observable fields to track. The Impl class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeWithTermsText = agreeWithTermsText;
    this.buttonHolder = buttonHolder;
    this.checkButton = checkButton;
    this.headerImg = headerImg;
    this.materialTextView = materialTextView;
    this.progress = progress;
    this.receiveEmailNotificationsCheckbox = receiveEmailNotificationsCheckbox;
    this.receiveEmailNotificationsText = receiveEmailNotificationsText;
    this.textView = textView;
    this.welcomeLayout = welcomeLayout;
  }

  /**
   * Implementations must store the value in mListener and mark the binding dirty. Passing null
   * makes later clicks and toggles do nothing.
   */
  public abstract void setListener(@Nullable IVirtualClassesActionsListener listener);

  @Nullable
  public IVirtualClassesActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With it false, root is used only
    // to compute layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads that take a parent end here, and the layout id fixes which binding
    // class is created.
    return ViewDataBinding.<ActivityVirtualClassesWelcomeBinding>inflateInternal(inflater, R.layout.activity_virtual_classes_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the layout's root element cannot be resolved against
    // a container.
    return ViewDataBinding.<ActivityVirtualClassesWelcomeBinding>inflateInternal(inflater, R.layout.activity_virtual_classes_welcome, null, false, component);
  }

  @NonNull
  public static ActivityVirtualClassesWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualClassesWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_virtual_classes_welcome.
    return (ActivityVirtualClassesWelcomeBinding)bind(component, view, R.layout.activity_virtual_classes_welcome);
  }
}
