/*
 * Declares the view handles and bindable variables for the coloured default widget, and leaves the
 * binding work to a subclass. That subclass passes in the five views it has already located. Its
 * setListener and setViewModel store into mListener and mViewModel and then schedule a rebind, and
 * getViewModel reads the stored model back.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener;
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel;

/** Binding for R.layout.widget_default_colored_view: a coloured widget with icon or abbreviation, titles and lock. */
public abstract class WidgetDefaultColoredViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView abbreviation;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this when a tap arrives, not during a binding pass, so a new value takes
   * effect on the next tap.
   */
  @Bindable
  protected DefaultWidgetActionsListener mListener;

  @Bindable
  protected DefaultWidgetViewModel mViewModel;

  protected WidgetDefaultColoredViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abbreviation, TextView actionTitle, ImageView icon, ImageView lock, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviation = abbreviation;
    this.actionTitle = actionTitle;
    this.icon = icon;
    this.lock = lock;
    this.title = title;
  }

  public abstract void setListener(@Nullable DefaultWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable DefaultWidgetViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  @Nullable
  public DefaultWidgetViewModel getViewModel() {
    return mViewModel;
  }
}
