/*
 * Declares the membership agreement binding: ten included form-field bindings passed in by the
 * concrete binding's constructor, plus a bindable listener and view model whose setters the
 * concrete binding implements. Static factories inflate or bind the layout. Each convenience
 * overload fills in the default binding component and forwards to a deprecated overload that takes
 * the component explicitly.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.my_account2.R;
import com.tortevo.mobile.my_account2.my_membership.listeners.IMembershipAgreementActionsListener;
import com.tortevo.mobile.my_account2.membership_agreement.viewmodel.MembershipArgeementViewModel;

/** Binding for R.layout.view_membership_agreement: the ten read-only agreement fields, each an included form field. */
public abstract class ViewMembershipAgreementBinding extends ViewDataBinding {
  /**
   * Each field is a nested binding of the shared form-field layout, so its model and rebinds go
   * through that binding rather than through a bare view.
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding agreementBegan;

  @NonNull
  public final ViewFormTextinputFieldDbBinding agreementNumber;

  @NonNull
  public final ViewFormTextinputFieldDbBinding agreementType;

  @NonNull
  public final ViewFormTextinputFieldDbBinding autoRenew;

  @NonNull
  public final ViewFormTextinputFieldDbBinding downPayment;

  @NonNull
  public final ViewFormTextinputFieldDbBinding homeClubAddress;

  @NonNull
  public final ViewFormTextinputFieldDbBinding homeClubName;

  @NonNull
  public final ViewFormTextinputFieldDbBinding memberSince;

  @NonNull
  public final ViewFormTextinputFieldDbBinding membershipStatus;

  @NonNull
  public final ViewFormTextinputFieldDbBinding membershipType;

  /**
   * Stored for layout expressions. The setter is abstract so the concrete binding can also flag
   * the change and request a rebind.
   */
  @Bindable
  protected IMembershipAgreementActionsListener mListener;

  /**
   * Returned by getViewModel and assigned through the abstract setViewModel, whose implementation
   * owns any rebind.
   */
  @Bindable
  protected MembershipArgeementViewModel mViewModel;

  /**
   * Fields are passed in alphabetical order of their names, and the concrete binding must match
   * that order argument by argument.
   */
  protected ViewMembershipAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFormTextinputFieldDbBinding agreementBegan, ViewFormTextinputFieldDbBinding agreementNumber, ViewFormTextinputFieldDbBinding agreementType, ViewFormTextinputFieldDbBinding autoRenew, ViewFormTextinputFieldDbBinding downPayment, ViewFormTextinputFieldDbBinding homeClubAddress, ViewFormTextinputFieldDbBinding homeClubName, ViewFormTextinputFieldDbBinding memberSince, ViewFormTextinputFieldDbBinding membershipStatus, ViewFormTextinputFieldDbBinding membershipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBegan = agreementBegan;
    this.agreementNumber = agreementNumber;
    this.agreementType = agreementType;
    this.autoRenew = autoRenew;
    this.downPayment = downPayment;
    this.homeClubAddress = homeClubAddress;
    this.homeClubName = homeClubName;
    this.memberSince = memberSince;
    this.membershipStatus = membershipStatus;
    this.membershipType = membershipType;
  }

  public abstract void setListener(@Nullable IMembershipAgreementActionsListener listener);

  @Nullable
  public IMembershipAgreementActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MembershipArgeementViewModel viewModel);

  @Nullable
  public MembershipArgeementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMembershipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMembershipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. It is passed straight to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<ViewMembershipAgreementBinding>inflateInternal(inflater, R.layout.view_membership_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMembershipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMembershipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ViewMembershipAgreementBinding>inflateInternal(inflater, R.layout.view_membership_agreement, null, false, component);
  }

  public static ViewMembershipAgreementBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembershipAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_membership_agreement.
    return (ViewMembershipAgreementBinding)bind(component, view, R.layout.view_membership_agreement);
  }
}
