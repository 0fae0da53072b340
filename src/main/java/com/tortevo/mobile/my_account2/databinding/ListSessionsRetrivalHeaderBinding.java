/*
 * Declares the binding for the sessions header layout, with one bindable view model whose setter
 * the concrete binding implements. Static factories inflate or attach the layout through the
 * default binding component.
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

/** Binding for R.layout.list_sessions_retrival_header: when the user's sessions were last retrieved. */
public abstract class ListSessionsRetrivalHeaderBinding extends ViewDataBinding {
  /**
   * Holds the model the concrete binding reads on each rebind. Assign it through setViewModel,
   * which also marks it dirty and requests that rebind.
   */
  @Bindable
  protected com.tortevo.mobile.my_account2.sessions.adapter.MyAccountSessionsRetrievedViewModelHeader mViewModel;

  protected ListSessionsRetrivalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.sessions.adapter.MyAccountSessionsRetrievedViewModelHeader viewModel);

  @Nullable
  public com.tortevo.mobile.my_account2.sessions.adapter.MyAccountSessionsRetrievedViewModelHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListSessionsRetrivalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root or root
    // only supplies layout params.
    return ViewDataBinding.<ListSessionsRetrivalHeaderBinding>inflateInternal(inflater, R.layout.list_sessions_retrival_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListSessionsRetrivalHeaderBinding bind(@NonNull View view) {
    // Expects the root view inflated from list_sessions_retrival_header.
    return (ListSessionsRetrivalHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_sessions_retrival_header);
  }
}
