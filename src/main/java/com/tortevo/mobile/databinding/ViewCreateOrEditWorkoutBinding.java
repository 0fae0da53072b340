/*
 * Declares the create-or-edit workout form as nested bindings of two reusable field layouts.
 * Calories, distance and duration use the text-input field binding, while date, machine type, time
 * and type use the button text-input field binding. A subclass creates the included bindings and
 * passes them in, and it supplies the listener and view model through the abstract setters, which
 * keep their values in the protected bindable fields.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.workouts.listener.ICreateOrEditWorkoutActionListener;
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel;

/** Binding for R.layout.view_create_or_edit_workout: its seven included form fields. */
public abstract class ViewCreateOrEditWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewFormTextinputFieldDbBinding workoutCaloriesContainer;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding workoutDateContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding workoutDistanceContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding workoutDurationContainer;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding workoutMachineTypeContainer;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding workoutTimeContainer;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding workoutTypeContainer;

  /**
   * Held for the subclass's binding pass; it may be null, as the setter's parameter annotation
   * allows.
   */
  @Bindable
  protected ICreateOrEditWorkoutActionListener mListener;

  /**
   * Nullable like the listener, per the setter's annotation.
   */
  @Bindable
  protected CreateOrEditWorkoutViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, and the two binding types alternate. A subclass
   * must match each included binding to its slot by name, because swapping two fields of the same
   * type would still compile.
   */
  protected ViewCreateOrEditWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFormTextinputFieldDbBinding workoutCaloriesContainer, ViewFormButtonTextinputFieldDbBinding workoutDateContainer,
      ViewFormTextinputFieldDbBinding workoutDistanceContainer, ViewFormTextinputFieldDbBinding workoutDurationContainer,
      ViewFormButtonTextinputFieldDbBinding workoutMachineTypeContainer, ViewFormButtonTextinputFieldDbBinding workoutTimeContainer,
      ViewFormButtonTextinputFieldDbBinding workoutTypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutCaloriesContainer = workoutCaloriesContainer;
    this.workoutDateContainer = workoutDateContainer;
    this.workoutDistanceContainer = workoutDistanceContainer;
    this.workoutDurationContainer = workoutDurationContainer;
    this.workoutMachineTypeContainer = workoutMachineTypeContainer;
    this.workoutTimeContainer = workoutTimeContainer;
    this.workoutTypeContainer = workoutTypeContainer;
  }

  public abstract void setListener(@Nullable ICreateOrEditWorkoutActionListener listener);

  public abstract void setViewModel(@Nullable CreateOrEditWorkoutViewModel viewModel);
}
