/*
 * Declares the dashboard screen's views and its one bindable listener for a subclass that maps the
 * layout; getListener returns whatever setListener stored, which may be null.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener;

/** Binding for R.layout.view_dashboard3: the avatar, check-in and quick-actions buttons, the tabs and the widgets. */
public abstract class ViewDashboard3Binding extends ViewDataBinding {
  @NonNull
  public final TextView avatar;

  @NonNull
  public final Button checkIn;

  @NonNull
  public final View profileBadge;

  @NonNull
  public final Button quickActions;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout widgetsContainer;

  /**
   * The implementation reads this field on each click, so replacing it redirects clicks without a
   * rebind.
   */
  @Bindable
  protected IDashboard3ActionsListener mListener;

  /**
   * The subclass passes the mapped views in this order, and the constructor only stores them.
   */
  protected ViewDashboard3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatar, Button checkIn, View profileBadge, Button quickActions, LinearLayout tabs,
      LinearLayout widgetsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkIn = checkIn;
    this.profileBadge = profileBadge;
    this.quickActions = quickActions;
    this.tabs = tabs;
    this.widgetsContainer = widgetsContainer;
  }

  public abstract void setListener(@Nullable IDashboard3ActionsListener listener);

  @Nullable
  public IDashboard3ActionsListener getListener() {
    return mListener;
  }
}
