/*
 * Declares the intro card's typed views and its listener and view model variables. The subclass
 * that applies them implements the setters. It has no getters and no inflate or bind helpers, and
 * in this code it is obtained through the analysis widget's include.
 */
package com.tortevo.mobile.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.dashboard3.intro.listener.Dashboard3WidgetIntroActionsListener;
import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel;

/** Binding for R.layout.view_dashboard3_widget_intro: a widget's intro card (icon, title, subtitle, button). */
public abstract class ViewDashboard3WidgetIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button introButton;

  @NonNull
  public final ImageView introIcon;

  @NonNull
  public final TextView introSubtitle;

  @NonNull
  public final TextView introTitle;

  @Bindable
  protected Dashboard3WidgetIntroActionsListener mListener;

  /**
   * The subclass writes to the views only while this is non-null.
   */
  @Bindable
  protected Dashboard3WidgetIntroViewModel mViewModel;

  /**
   * Views arrive in the order button, icon, subtitle, title, and the subclass takes them from its
   * slots 4, 1, 3 and 2.
   */
  protected ViewDashboard3WidgetIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button introButton, ImageView introIcon, TextView introSubtitle, TextView introTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introButton = introButton;
    this.introIcon = introIcon;
    this.introSubtitle = introSubtitle;
    this.introTitle = introTitle;
  }

  public abstract void setListener(@Nullable Dashboard3WidgetIntroActionsListener listener);

  public abstract void setViewModel(@Nullable Dashboard3WidgetIntroViewModel viewModel);
}
