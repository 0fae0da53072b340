/*
 * Holds the five child views of a social feed workout row, icon, title, device, details and time,
 * as public final fields set once by the constructor. It also holds the listener field and the
 * WorkoutItemViewModel field, which the implementation's setters assign and its executeBindings
 * reads to fill those views.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_social_event_workout_list_item_2: a workout: icon, title, device, its distance, duration and kcal, and the time. */
public abstract class ViewSocialEventWorkoutListItem2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView device;

  @NonNull
  public final android.widget.TextView details;

  @NonNull
  public final android.widget.TextView time;

  @Bindable
  protected java.lang.Object mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.WorkoutItemViewModel mViewModel;

  /**
   * The views arrive in slot order 1 to 5 from the implementation's mapped array. The argument
   * order must match the casts there, or fields get the wrong view or the cast fails.
   */
  protected ViewSocialEventWorkoutListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon, android.widget.TextView title, android.widget.TextView device, android.widget.TextView details, android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.device = device;
    this.details = details;
    this.time = time;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.WorkoutItemViewModel viewModel);
}
