/*
 * Declares the views and the view model slot of the latest workouts widget layout;
 * WidgetLatestWorkoutsBindingImpl finds the views and binds the state text into
 * additionalStatesView.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutWidgetStateViewModel;

/** Binding for R.layout.widget_latest_workouts: the title, the workouts and the state text shown in their place. */
public abstract class WidgetLatestWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalStatesView;

  @NonNull
  public final TextView latestActivityText;

  @NonNull
  public final RecyclerView workoutsList;

  /**
   * Changed only through setViewModel, which reports it as property 9 and asks for a rebind.
   */
  @Bindable
  protected LatestWorkoutWidgetStateViewModel mViewModel;

  /**
   * Takes the three views in the order the Impl found them: state text, latestActivityText, then
   * the list.
   */
  protected WidgetLatestWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalStatesView, TextView latestActivityText, RecyclerView workoutsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesView = additionalStatesView;
    this.latestActivityText = latestActivityText;
    this.workoutsList = workoutsList;
  }

  public abstract void setViewModel(@Nullable LatestWorkoutWidgetStateViewModel viewModel);
}
