/*
 * Declares the guest pass sign-up screen's binding as nine typed view fields filled once by a
 * subclass's constructor, plus one inflate method; it has no variables, so the screen reads and
 * writes these views directly.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;

/** Binding for R.layout.activity_setup_guest_pass: the guest pass sign-up form (no variables). */
public abstract class ActivitySetupGuestPassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.widget.EditText firstName;

  @NonNull
  public final android.widget.EditText lastName;

  @NonNull
  public final android.widget.EditText phone;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final android.widget.TextView terms;

  @NonNull
  public final android.widget.TextView firstVisit;

  /**
   * Takes the views in the order country code, email, first name, last name, phone, progress,
   * submit, terms and first visit, which a subclass must match when passing them.
   */
  protected ActivitySetupGuestPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countryCode, android.widget.EditText email, android.widget.EditText firstName, android.widget.EditText lastName, android.widget.EditText phone, android.widget.ProgressBar progress, android.widget.Button submit, android.widget.TextView terms, android.widget.TextView firstVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.progress = progress;
    this.submit = submit;
    this.terms = terms;
    this.firstVisit = firstVisit;
  }

  /**
   * Always uses the default binding component; unlike the login binding there is no overload
   * without a parent and no bind method for an already inflated view.
   */
  @NonNull
  public static ActivitySetupGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySetupGuestPassBinding>inflateInternal(inflater, R.layout.activity_setup_guest_pass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
