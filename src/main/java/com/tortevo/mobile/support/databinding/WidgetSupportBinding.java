/*
 * Holds the support widget's three views and its two bindable variables, the actions listener and
 * the view model; a subclass supplies the setters that store them and schedule the rebinding.
 */
package com.tortevo.mobile.support.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener;
import com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel;

/** Binding for R.layout.widget_support: the title and the request-support and chat buttons. */
public abstract class WidgetSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button chat;

  @NonNull
  public final Button requestSupport;

  @NonNull
  public final TextView supportTitle;

  @Bindable
  protected SupportWidgetActionsListener mListener;

  @Bindable
  protected SupportWidgetViewModel mViewModel;

  /**
   * The three views are taken as found in the layout and kept final, so they stay fixed for the
   * binding's lifetime.
   */
  protected WidgetSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chat, Button requestSupport, TextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.requestSupport = requestSupport;
    this.supportTitle = supportTitle;
  }

  /**
   * Null is accepted, and clicks are then ignored.
   */
  public abstract void setListener(@Nullable SupportWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable SupportWidgetViewModel viewModel);
}
