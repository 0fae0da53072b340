/*
 * Declares the notification widget's unseen-count label and a bindable listener. The setter and
 * the click wiring are left to a subclass, which passes the label in through the constructor.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.notificationcenter.widget.presenter.NotificationWidgetActionsListener;

/** Binding for R.layout.widget_notification: the unseen count; a tap on the widget goes to its listener. */
public abstract class WidgetNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView unseenCount;

  /**
   * The listener is the only bindable variable; the unseen-count label has no variable in this
   * binding.
   */
  @Bindable
  protected NotificationWidgetActionsListener mListener;

  protected WidgetNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unseenCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unseenCount = unseenCount;
  }

  public abstract void setListener(@Nullable NotificationWidgetActionsListener listener);
}
