/*
 * Declares the sessions list binding, which holds the five views the layout exposes and the
 * listener variable. Wiring the listener to the refresh button is left to a subclass through
 * setListener. inflate creates the layout with the default binding component, and bind attaches to
 * a view already inflated from view_my_account_sessions.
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

/** Binding for R.layout.view_my_account_sessions: the sessions list with its empty, progress and error views; the error view's button refreshes. */
public abstract class ViewMyAccountSessionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button refresh;

  @Bindable
  protected com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as given and must already be cast to their types.
   */
  protected ViewMyAccountSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyView,
      android.widget.LinearLayout errorView,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Button refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. A null listener
   * removes the refresh button's click handler.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener listener);

  @Nullable
  public com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewMyAccountSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the layout is inflated without a parent; attachToRoot
    // decides whether the new views are added to root.
    return ViewDataBinding.<ViewMyAccountSessionsBinding>inflateInternal(inflater, R.layout.view_my_account_sessions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMyAccountSessionsBinding bind(@NonNull View view) {
    // Expects a view that was inflated from view_my_account_sessions.
    return (ViewMyAccountSessionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_my_account_sessions);
  }
}
