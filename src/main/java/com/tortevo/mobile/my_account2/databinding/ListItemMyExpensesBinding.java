/*
 * Declares the binding for one expense row: the four text views it exposes, the listener and view
 * model it carries, and static factories that inflate the row layout or bind a view already
 * inflated from it. The setters are abstract so the concrete binding can mark the change and
 * rebind, while the getters only return the last value set. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.my_account2.R;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel;

/** Binding for R.layout.list_item_my_expenses: one expense row: title, total, date and type. */
public abstract class ListItemMyExpensesBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @Bindable
  protected OnSelectedListener mListener;

  @Bindable
  protected MyExpensesItemViewModel mViewModel;

  /**
   * The views arrive already found in the layout, in amount, date, title, type order, and stay the
   * same for the binding's lifetime.
   */
  protected ListItemMyExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView date, TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.title = title;
    this.type = type;
  }

  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MyExpensesItemViewModel viewModel);

  @Nullable
  public MyExpensesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemMyExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true, the row
    // is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMyExpensesBinding>inflateInternal(inflater, R.layout.list_item_my_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, so the root element's layout params from a
    // parent are not applied.
    return ViewDataBinding.<ListItemMyExpensesBinding>inflateInternal(inflater, R.layout.list_item_my_expenses, null, false, component);
  }

  public static ListItemMyExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyExpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_my_expenses instead of
    // inflating a new one.
    return (ListItemMyExpensesBinding)bind(component, view, R.layout.list_item_my_expenses);
  }
}
