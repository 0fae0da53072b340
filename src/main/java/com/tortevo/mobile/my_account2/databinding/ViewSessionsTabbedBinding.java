/*
 * Typed handle for the tabbed sessions layout: it exposes the ViewPager and the TabLayout strip,
 * and holds the listener and view model that the subclass stores. The getters return whatever the
 * subclass setters last stored, and both factories use DataBindingUtil's default component with
 * R.layout.view_sessions_tabbed.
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

/** Binding for R.layout.view_sessions_tabbed: the tab strip and the pager of the two sessions tabs. */
public abstract class ViewSessionsTabbedBinding extends ViewDataBinding {
  /**
   * The subclass binds nothing to the pager, so its adapter and current page are left to the code
   * holding the binding.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * The only view whose state the subclass sets, and only its visibility.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout viewTabsStripSessions;

  /**
   * Stored and marked dirty by the subclass setter, but read by no binding step.
   */
  @Bindable
  protected com.tortevo.mobile.my_account2.sessions_tabbed.listeners.SessionsTabbedActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel mViewModel;

  protected ViewSessionsTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout viewTabsStripSessions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.viewTabsStripSessions = viewTabsStripSessions;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.listeners.SessionsTabbedActionsListener listener);

  @Nullable
  public com.tortevo.mobile.my_account2.sessions_tabbed.listeners.SessionsTabbedActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSessionsTabbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ViewSessionsTabbedBinding>inflateInternal(inflater, R.layout.view_sessions_tabbed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSessionsTabbedBinding bind(@NonNull View view) {
    return (ViewSessionsTabbedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sessions_tabbed);
  }
}
