/*
 * Base binding for the guest pass layout: one public final field per view with an id, plus two
 * bindable variables, a listener and a view model, which a concrete subclass stores by
 * implementing the abstract setters. The static inflate and bind helpers pass
 * R.layout.view_guest_pass to the data binding library and return the result typed as this class,
 * so callers never name the subclass.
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

import com.tortevo.mobile.R;
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener;
import com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel;

/** Binding for R.layout.view_guest_pass: the guest pass screen. */
public abstract class ViewGuestPassBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton activateButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout activatedGuestPassContainer;

  @NonNull
  public final android.widget.EditText activationCode;

  @NonNull
  public final com.tortevo.mobile.guest_pass.main.view.ActiveGuestPassView activeGuestPassBackgroundView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView barcodeText;

  @NonNull
  public final com.tortevo.mobile.chekin.ui.widget.BarcodeView barcodeView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView bottomButtonContainer;

  @NonNull
  public final android.widget.ImageView brandIcon;

  @NonNull
  public final android.view.View brandIconCircle;

  @NonNull
  public final android.widget.ImageView brandImage;

  @NonNull
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 btNext;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so the content,
   * error and referrer groups each switch a whole set of views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group content;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView daysExpired;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView daysLeft;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView description;

  @NonNull
  public final android.widget.TextView errorMessage;

  @NonNull
  public final androidx.constraintlayout.widget.Group errorView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView guestPassDescription;

  @NonNull
  public final com.google.android.material.card.MaterialCardView inactiveGuestPassContainer;

  @NonNull
  public final android.widget.ImageView placeholderImage;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView referrerAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.Group referrerInfo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView referrerTitle;

  @NonNull
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton retryButton;

  @NonNull
  public final android.view.View saveToGooglePayButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView yourGuestPass;

  /**
   * Bindable, so a change can be announced to property-change observers; getListener returns the
   * stored value, which is null if nothing was ever set.
   */
  @Bindable
  protected GuestPassActionsListener mListener;

  /**
   * Bindable like mListener and read back through getViewModel; null if never set.
   */
  @Bindable
  protected GuestPassViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name and are only stored. Several arguments share
   * a type, such as the MaterialTextViews and ImageViews, so swapping two of them still compiles
   * and silently binds the wrong view; the caller's order must match this list.
   */
  protected ViewGuestPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton activateButton, androidx.constraintlayout.widget.ConstraintLayout activatedGuestPassContainer, android.widget.EditText activationCode, com.tortevo.mobile.guest_pass.main.view.ActiveGuestPassView activeGuestPassBackgroundView, com.google.android.material.textview.MaterialTextView barcodeText, com.tortevo.mobile.chekin.ui.widget.BarcodeView barcodeView, com.google.android.material.card.MaterialCardView bottomButtonContainer, android.widget.ImageView brandIcon, android.view.View brandIconCircle, android.widget.ImageView brandImage, com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 btNext, androidx.constraintlayout.widget.Group content, com.google.android.material.textview.MaterialTextView daysExpired, com.google.android.material.textview.MaterialTextView daysLeft, com.google.android.material.textview.MaterialTextView description, android.widget.TextView errorMessage, androidx.constraintlayout.widget.Group errorView, com.google.android.material.textview.MaterialTextView guestPassDescription, com.google.android.material.card.MaterialCardView inactiveGuestPassContainer, android.widget.ImageView placeholderImage, android.widget.ProgressBar progress, android.widget.ProgressBar progressBar, android.widget.ImageView referrerAvatar, androidx.constraintlayout.widget.Group referrerInfo, com.google.android.material.textview.MaterialTextView referrerTitle, com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton retryButton, android.view.View saveToGooglePayButton, com.google.android.material.textview.MaterialTextView title, com.google.android.material.textview.MaterialTextView yourGuestPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.activatedGuestPassContainer = activatedGuestPassContainer;
    this.activationCode = activationCode;
    this.activeGuestPassBackgroundView = activeGuestPassBackgroundView;
    this.barcodeText = barcodeText;
    this.barcodeView = barcodeView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.brandIcon = brandIcon;
    this.brandIconCircle = brandIconCircle;
    this.brandImage = brandImage;
    this.btNext = btNext;
    this.content = content;
    this.daysExpired = daysExpired;
    this.daysLeft = daysLeft;
    this.description = description;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.guestPassDescription = guestPassDescription;
    this.inactiveGuestPassContainer = inactiveGuestPassContainer;
    this.placeholderImage = placeholderImage;
    this.progress = progress;
    this.progressBar = progressBar;
    this.referrerAvatar = referrerAvatar;
    this.referrerInfo = referrerInfo;
    this.referrerTitle = referrerTitle;
    this.retryButton = retryButton;
    this.saveToGooglePayButton = saveToGooglePayButton;
    this.title = title;
    this.yourGuestPass = yourGuestPass;
  }

  /**
   * Abstract, so only the concrete subclass stores a new listener; getListener returns whatever it
   * stored.
   */
  public abstract void setListener(@Nullable GuestPassActionsListener listener);

  @Nullable
  public GuestPassActionsListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; getViewModel returns whatever the subclass stored.
   */
  public abstract void setViewModel(@Nullable GuestPassViewModel viewModel);

  @Nullable
  public GuestPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ViewGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes any component object through; inflateInternal inflates
   * R.layout.view_guest_pass and returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static ViewGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuestPassBinding>inflateInternal(inflater, R.layout.view_guest_pass, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ViewGuestPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuestPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding, and the cast narrows the base-class result to
    // this type.
    return (ViewGuestPassBinding)bind(component, view, R.layout.view_guest_pass);
  }
}
