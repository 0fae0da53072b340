/*
 * Declares the views and the view model slot of the workout details layout;
 * ViewWorkoutDetailsBindingImpl finds the views and binds the view model's summary into
 * workoutSummary.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel;

/** Binding for R.layout.view_workout_details: the workout's summary line, its exercises and the progress. */
public abstract class ViewWorkoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exercisesList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView workoutSummary;

  /**
   * Changed only through setViewModel, which the Impl reports as property 9 and follows with a
   * rebind.
   */
  @Bindable
  protected WorkoutDetailsViewModel mViewModel;

  /**
   * The views arrive already found, in the order the Impl passes them; this class only keeps them.
   */
  protected ViewWorkoutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exercisesList, ProgressBar progress, TextView workoutSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exercisesList = exercisesList;
    this.progress = progress;
    this.workoutSummary = workoutSummary;
  }

  public abstract void setViewModel(@Nullable WorkoutDetailsViewModel viewModel);
}
