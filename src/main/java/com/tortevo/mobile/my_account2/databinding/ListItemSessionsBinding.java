/*
 * Declares the binding for one session package row. It holds the row's listener and view model and
 * offers factories that inflate list_item_sessions or bind a view already inflated from it. Unlike
 * the expense row, it exposes no views as fields, so callers reach the row's contents only through
 * the view model. Both factories use DataBindingUtil's default component.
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

import com.tortevo.mobile.my_account2.R;

/** Binding for R.layout.list_item_sessions: one session package; a selectable row hands its click to the listener. */
public abstract class ListItemSessionsBinding extends ViewDataBinding {
  @Bindable
  protected com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.IMyAccountSessionsItemActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.MyAccountSessionViewModel mViewModel;

  /**
   * No views are passed in; the concrete binding looks up and keeps its own.
   */
  protected ListItemSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.IMyAccountSessionsItemActionsListener listener);

  @Nullable
  public com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.IMyAccountSessionsItemActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.MyAccountSessionViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.MyAccountSessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the row is added to it at
    // once.
    return ViewDataBinding.<ListItemSessionsBinding>inflateInternal(inflater, R.layout.list_item_sessions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSessionsBinding bind(@NonNull View view) {
    return (ListItemSessionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_sessions);
  }
}
