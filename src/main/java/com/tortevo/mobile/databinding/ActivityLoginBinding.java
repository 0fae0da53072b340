/*
 * Declares the sign-in screen's binding: the typed view fields, the two bindable variables and the
 * static ways to create it. The inflate overloads without a component pass the default component
 * on to the deprecated overloads, and every inflate ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login. bind wraps a view that already holds that layout. A concrete subclass
 * hands the view instances to the constructor and implements setListener and setViewModel, which
 * store into mListener and mViewModel for the getters to read back.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.login.listeners.ILoginActionsListener;
import com.tortevo.mobile.login.view.LoginViewModel;

/** Binding for R.layout.activity_login: one public final field per view with an id. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button forgotPassButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatAutoCompleteTextView login;

  @NonNull
  public final TextInputLayout loginInputLayout;

  @NonNull
  public final TextInputEditText pass;

  @NonNull
  public final TextInputLayout passInputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button signUpButton;

  /**
   * Written by the subclass's setListener; the getter only returns it, so it is null until a
   * listener is set.
   */
  @Bindable
  protected ILoginActionsListener mListener;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes each view already found in the inflated hierarchy; the fields are final,
   * so these references stay fixed for the life of the binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forgotPassButton, TextView headerText, AppCompatAutoCompleteTextView login, TextInputLayout loginInputLayout,
      TextInputEditText pass, TextInputLayout passInputLayout, ProgressBar progress,
      Button signInButton, Button signUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassButton = forgotPassButton;
    this.headerText = headerText;
    this.login = login;
    this.loginInputLayout = loginInputLayout;
    this.pass = pass;
    this.passInputLayout = passInputLayout;
    this.progress = progress;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
  }

  /**
   * Implementations must store the value in mListener, because getListener reads that field rather
   * than asking the subclass.
   */
  public abstract void setListener(@Nullable ILoginActionsListener listener);

  @Nullable
  public ILoginActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the
   * returned view itself, as with LayoutInflater.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_login; the cast assumes the binding found for
   * that layout is this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
