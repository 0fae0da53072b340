/*
 * Declares the gym-ranking widget binding. It exposes four views from the layout, a bindable
 * listener and a bindable view model. The static inflate and bind factories create it with the
 * default DataBindingComponent. The concrete subclass implements both setters so that each change
 * marks the binding dirty and schedules a rebind. The getters return the last value set, or null.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.activity.R;
import com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener;
import com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel;

/** Binding for R.layout.widget_gym_ranking: the title, the user's position and points, and a progress bar. */
public abstract class WidgetGymRankingBinding extends ViewDataBinding {
  /**
   * Found only by its id. The concrete binding sets no text on it and leaves its tag alone.
   */
  @NonNull
  public final TextView gymRankingTitle;

  /**
   * Its text and its visibility both come from the view model, the visibility through the content
   * flag.
   */
  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  /**
   * Shown or hidden by the view model's progress flag, separately from the points text.
   */
  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected GymRankingWidgetActionsListener mListener;

  @Bindable
  protected GymRankingWidgetViewModel mViewModel;

  /**
   * The subclass finds and casts the views and passes them in this order.
   */
  protected WidgetGymRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gymRankingTitle, TextView points, TextView position, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gymRankingTitle = gymRankingTitle;
    this.points = points;
    this.position = position;
    this.progress = progress;
  }

  public abstract void setListener(@Nullable GymRankingWidgetActionsListener listener);

  @Nullable
  public GymRankingWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GymRankingWidgetViewModel viewModel);

  @Nullable
  public GymRankingWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetGymRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates widget_gym_ranking and returns its binding. The result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<WidgetGymRankingBinding>inflateInternal(inflater, R.layout.widget_gym_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetGymRankingBinding bind(@NonNull View view) {
    return (WidgetGymRankingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_gym_ranking);
  }
}
