/*
 * Declares the typed handle for the order details layout: eight public fields, one per included
 * text input field, plus the listener and view model variables that the concrete subclass stores.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_order_details, using DataBindingUtil's default component unless a component is
 * passed in. The getters return whatever the subclass setters last stored, so they give null until
 * a setter has run.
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
import com.tortevo.mobile.my_account2.order_details.listener.IOrderDetailsActionListener;
import com.tortevo.mobile.my_account2.my_membership.viewmodel.OrderDetailsViewModel;

/** Binding for R.layout.view_order_details: the order's read-only fields, each an included form field. */
public abstract class ViewOrderDetailsBinding extends ViewDataBinding {
  /**
   * Each of the eight field bindings is non-null and final, set once by the constructor; the
   * subclass takes them from the included layouts it found while mapping the views.
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding orderDate;

  @NonNull
  public final ViewFormTextinputFieldDbBinding orderLocation;

  @NonNull
  public final ViewFormTextinputFieldDbBinding orderMethod;

  @NonNull
  public final ViewFormTextinputFieldDbBinding orderPrice;

  @NonNull
  public final ViewFormTextinputFieldDbBinding orderTax;

  @NonNull
  public final ViewFormTextinputFieldDbBinding orderTitle;

  @NonNull
  public final ViewFormTextinputFieldDbBinding orderTotal;

  @NonNull
  public final ViewFormTextinputFieldDbBinding orderType;

  /**
   * Protected so that only the subclass setter writes it; the setters are abstract because the
   * subclass must also raise its dirty bits and request a rebind.
   */
  @Bindable
  protected IOrderDetailsActionListener mListener;

  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * The field parameters come in alphabetical order, not layout order, so each argument must be
   * matched by name; _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ViewOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFormTextinputFieldDbBinding orderDate, ViewFormTextinputFieldDbBinding orderLocation, ViewFormTextinputFieldDbBinding orderMethod, ViewFormTextinputFieldDbBinding orderPrice, ViewFormTextinputFieldDbBinding orderTax, ViewFormTextinputFieldDbBinding orderTitle, ViewFormTextinputFieldDbBinding orderTotal, ViewFormTextinputFieldDbBinding orderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
    this.orderLocation = orderLocation;
    this.orderMethod = orderMethod;
    this.orderPrice = orderPrice;
    this.orderTax = orderTax;
    this.orderTitle = orderTitle;
    this.orderTotal = orderTotal;
    this.orderType = orderType;
  }

  public abstract void setListener(@Nullable IOrderDetailsActionListener listener);

  @Nullable
  public IOrderDetailsActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderDetailsBinding>inflateInternal(inflater, R.layout.view_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderDetailsBinding>inflateInternal(inflater, R.layout.view_order_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_order_details instead of inflating a new one.
   */
  public static ViewOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderDetailsBinding)bind(component, view, R.layout.view_order_details);
  }
}
