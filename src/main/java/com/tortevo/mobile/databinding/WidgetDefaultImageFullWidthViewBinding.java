/*
 * Declares the view handles and bindable variables for the full-width image widget, and leaves the
 * binding logic to a subclass. That subclass passes in the located views, with the overlay typed
 * as a plain View. Its setListener and setViewModel store into mListener and mViewModel and
 * schedule a rebind, and getViewModel returns the stored model.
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

/** Binding for R.layout.widget_default_image_full_width_view: an image widget with overlay, titles and lock. */
public abstract class WidgetDefaultImageFullWidthViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView lock;

  /**
   * Only the overlay's visibility is set by the binding, so a plain View type is enough.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView title;

  @Bindable
  protected DefaultWidgetActionsListener mListener;

  @Bindable
  protected DefaultWidgetViewModel mViewModel;

  protected WidgetDefaultImageFullWidthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTitle, ImageView imageBackground, ImageView lock, View overlay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.imageBackground = imageBackground;
    this.lock = lock;
    this.overlay = overlay;
    this.title = title;
  }

  public abstract void setListener(@Nullable DefaultWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable DefaultWidgetViewModel viewModel);

  /**
   * Null until setViewModel is first called.
   */
  @Nullable
  public DefaultWidgetViewModel getViewModel() {
    return mViewModel;
  }
}
