/*
 * Holds the two text views of the gold-level widget and its bindable click listener. Instances
 * come from the two static factories: inflate builds the layout, and bind wraps a view that has
 * already been inflated. Both use the default DataBindingComponent. The concrete subclass
 * implements setListener so that a new listener schedules a rebind. getListener returns the last
 * listener set, or null.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.activity.R;
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetActionsListener;

/** Binding for R.layout.widget_gold_level: the recommended level and the WHO recommendation line. */
public abstract class WidgetGoldLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendedLevel;

  @NonNull
  public final TextView whoRecommendation;

  @Bindable
  protected GoldLevelWidgetActionsListener mListener;

  /**
   * The subclass finds and casts the views and passes them in this order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected WidgetGoldLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recommendedLevel, TextView whoRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedLevel = recommendedLevel;
    this.whoRecommendation = whoRecommendation;
  }

  /**
   * Abstract so that the subclass can mark its dirty state and request a rebind along with storing
   * the listener.
   */
  public abstract void setListener(@Nullable GoldLevelWidgetActionsListener listener);

  @Nullable
  public GoldLevelWidgetActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static WidgetGoldLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WidgetGoldLevelBinding>inflateInternal(inflater, R.layout.widget_gold_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetGoldLevelBinding bind(@NonNull View view) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (WidgetGoldLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_gold_level);
  }
}
