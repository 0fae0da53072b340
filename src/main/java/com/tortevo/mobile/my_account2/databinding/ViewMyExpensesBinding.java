/*
 * Declares the expenses screen binding, which exposes eight views for the period header, the list
 * and the status panels, plus the listener and view model variables whose setters a subclass
 * supplies. The static inflate and bind overloads all end in inflateInternal or bind with this
 * layout. The overloads without a component argument pass the default binding component.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.my_account2.R;
import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener;
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesViewModel;

/** Binding for R.layout.view_my_expenses: the month header with its arrows, and the list, empty, progress and error panels. */
public abstract class ViewMyExpensesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView period;

  @NonNull
  public final Button previous;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refresh;

  /**
   * Set through setListener and read in the subclass when a click arrives.
   */
  @Bindable
  protected MyExpensesActionsListener mListener;

  /**
   * Source of the period text and of both arrow buttons' enabled states in the subclass.
   */
  @Bindable
  protected MyExpensesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * in the order given and must already be cast to their types.
   */
  protected ViewMyExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, LinearLayout errorView, Button next, TextView period, Button previous, ProgressBar progress, RecyclerView recyclerView, Button refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.next = next;
    this.period = period;
    this.previous = previous;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setListener(@Nullable MyExpensesActionsListener listener);

  @Nullable
  public MyExpensesActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MyExpensesViewModel viewModel);

  @Nullable
  public MyExpensesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMyExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both share one inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyExpensesBinding>inflateInternal(inflater, R.layout.view_my_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout params to whoever adds the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMyExpensesBinding>inflateInternal(inflater, R.layout.view_my_expenses, null, false, component);
  }

  public static ViewMyExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyExpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from view_my_expenses.
    return (ViewMyExpensesBinding)bind(component, view, R.layout.view_my_expenses);
  }
}
