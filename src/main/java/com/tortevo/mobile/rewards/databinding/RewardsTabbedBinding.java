/*
 * Holds the view handles and the two bindable variables, listener and view model, for the
 * rewards_tabbed layout. Instances are created either by inflating that layout or by attaching to
 * a view already inflated from it. The constructor fills the six view fields once and they never
 * change. The listener and view model sit in protected fields that the abstract setters write and
 * the getters read back. RewardsTabbedBindingImpl supplies the setters, marks what changed and
 * copies view model values into the views.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;

/** Binding for R.layout.rewards_tabbed. */
public abstract class RewardsTabbedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.TextView collapsedPoints;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final android.widget.TextView pointsTitle;

  @NonNull
  public final android.widget.TextView pointsValue;

  @NonNull
  public final com.google.android.material.tabs.TabLayout viewTabsStrip;

  /**
   * Both bindable fields start null, so getListener and getViewModel return null until the
   * matching setter runs.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel mViewModel;

  /**
   * Every view argument is stored as passed; the subclass gets them by casting slots of the array
   * that mapBindings fills.
   */
  protected RewardsTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.TextView collapsedPoints, androidx.viewpager.widget.ViewPager pager, android.widget.TextView pointsTitle, android.widget.TextView pointsValue, com.google.android.material.tabs.TabLayout viewTabsStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsedPoints = collapsedPoints;
    this.pager = pager;
    this.pointsTitle = pointsTitle;
    this.pointsValue = pointsValue;
    this.viewTabsStrip = viewTabsStrip;
  }

  /**
   * Implementations store the value in mListener; getListener only returns that field and triggers
   * nothing.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.rewards_tabbed with the default binding component. When attachToRoot is
   * false, root only supplies layout parameters and the returned view stays detached.
   */
  @NonNull
  public static RewardsTabbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RewardsTabbedBinding>inflateInternal(inflater, R.layout.rewards_tabbed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from rewards_tabbed, using the default component, and
   * casts the result to this type.
   */
  public static RewardsTabbedBinding bind(@NonNull View view) {
    return (RewardsTabbedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rewards_tabbed);
  }
}
