/*
 * Declares the quick actions widget layout's list and title views, plus its listener and view
 * model slots; WidgetQuickActionsAdvancedWorkoutsBindingImpl finds the views and binds the title.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.IWorkoutsQuickActionsWidgetActionsListener;
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.viewmodel.WorkoutsQuickActionsWidgetViewModel;

/** Binding for R.layout.widget_quick_actions_advanced_workouts: the title and the list of quick actions. */
public abstract class WidgetQuickActionsAdvancedWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quickActionsList;

  @NonNull
  public final TextView quickActionsTitle;

  /**
   * Tap handler for the layout; the Impl's setListener stores it without asking for a rebind.
   */
  @Bindable
  protected IWorkoutsQuickActionsWidgetActionsListener mListener;

  /**
   * Source of the title; setViewModel reports it as property 9 and asks for a rebind.
   */
  @Bindable
  protected WorkoutsQuickActionsWidgetViewModel mViewModel;

  /**
   * The list and title arrive already found by the Impl, in slots 2 and 1.
   */
  protected WidgetQuickActionsAdvancedWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView quickActionsList, TextView quickActionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickActionsList = quickActionsList;
    this.quickActionsTitle = quickActionsTitle;
  }

  public abstract void setListener(@Nullable IWorkoutsQuickActionsWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable WorkoutsQuickActionsWidgetViewModel viewModel);
}
