/*
 * Declares the account details binding: seventeen included form-field bindings, a card container
 * and the root scroll view, all passed in by the concrete binding's constructor. It also holds a
 * bindable listener and view model, which the concrete binding turns into section and field
 * visibility. Callers inflate or bind through the static factories and then set the view model,
 * from which the concrete binding fills every included field.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.my_account2.R;
import com.tortevo.mobile.my_account2.order_details.listener.IAccountDetailsActionListener;
import com.tortevo.mobile.my_account2.order_details.viewmodel.AccountDetailsViewModel;

/** Binding for R.layout.view_account_details: the personal, payment, bank and contact fields (each an included form field) and the stored cards. */
public abstract class ViewAccountDetailsBinding extends ViewDataBinding {
  /**
   * Each field container is a full nested binding, not a bare view. Its own view model and pending
   * state are driven from the parent's rebind pass.
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding accountOwnerContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding bicContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding bussinesMobilePhoneContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding bussinesPhoneContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding contactInfoEmailContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding firstNameContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding ibanContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding lastNameContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding locationContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding mobilePhoneContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding nextPaymentAmountContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding nextPaymentDueContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding pastDueContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding personalInfoEmailContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding privatePhoneContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding streetContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding zipCodeContainer;

  /**
   * Found by id only. No bound expression writes to it, so its children are not set by this
   * binding.
   */
  @NonNull
  public final LinearLayout creditCardsDynamicContainer;

  /**
   * Root of the layout, which the concrete binding takes from binding slot 0.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Kept for layout expressions. Setting it alone refreshes no view, because the rebind pass acts
   * only on model or full-invalidation flags.
   */
  @Bindable
  protected IAccountDetailsActionListener mListener;

  /**
   * Source of every section flag and field model. While it is null, the rebind pass leaves the
   * views as they were.
   */
  @Bindable
  protected AccountDetailsViewModel mViewModel;

  /**
   * Parameters arrive in field order, not layout order. The concrete binding passes each one from
   * its own slot of the binding array.
   */
  protected ViewAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFormTextinputFieldDbBinding accountOwnerContainer, ViewFormTextinputFieldDbBinding bicContainer, ViewFormTextinputFieldDbBinding bussinesMobilePhoneContainer, ViewFormTextinputFieldDbBinding bussinesPhoneContainer, ViewFormTextinputFieldDbBinding contactInfoEmailContainer, ViewFormTextinputFieldDbBinding firstNameContainer, ViewFormTextinputFieldDbBinding ibanContainer, ViewFormTextinputFieldDbBinding lastNameContainer, ViewFormTextinputFieldDbBinding locationContainer, ViewFormTextinputFieldDbBinding mobilePhoneContainer, ViewFormTextinputFieldDbBinding nextPaymentAmountContainer, ViewFormTextinputFieldDbBinding nextPaymentDueContainer, ViewFormTextinputFieldDbBinding pastDueContainer, ViewFormTextinputFieldDbBinding personalInfoEmailContainer, ViewFormTextinputFieldDbBinding privatePhoneContainer, ViewFormTextinputFieldDbBinding streetContainer, ViewFormTextinputFieldDbBinding zipCodeContainer,
      LinearLayout creditCardsDynamicContainer, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOwnerContainer = accountOwnerContainer;
    this.bicContainer = bicContainer;
    this.bussinesMobilePhoneContainer = bussinesMobilePhoneContainer;
    this.bussinesPhoneContainer = bussinesPhoneContainer;
    this.contactInfoEmailContainer = contactInfoEmailContainer;
    this.firstNameContainer = firstNameContainer;
    this.ibanContainer = ibanContainer;
    this.lastNameContainer = lastNameContainer;
    this.locationContainer = locationContainer;
    this.mobilePhoneContainer = mobilePhoneContainer;
    this.nextPaymentAmountContainer = nextPaymentAmountContainer;
    this.nextPaymentDueContainer = nextPaymentDueContainer;
    this.pastDueContainer = pastDueContainer;
    this.personalInfoEmailContainer = personalInfoEmailContainer;
    this.privatePhoneContainer = privatePhoneContainer;
    this.streetContainer = streetContainer;
    this.zipCodeContainer = zipCodeContainer;
    this.creditCardsDynamicContainer = creditCardsDynamicContainer;
    this.scrollView = scrollView;
  }

  /**
   * Abstract so the concrete binding can record a dirty bit and request a rebind along with
   * storing the listener.
   */
  public abstract void setListener(@Nullable IAccountDetailsActionListener listener);

  @Nullable
  public IAccountDetailsActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AccountDetailsViewModel viewModel);

  @Nullable
  public AccountDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ViewAccountDetailsBinding>inflateInternal(inflater, R.layout.view_account_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAccountDetailsBinding bind(@NonNull View view) {
    // Expects the root view of view_account_details.
    return (ViewAccountDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_account_details);
  }
}
