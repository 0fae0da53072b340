/*
 * Declares the typed binding for the connected-apps reminder layout. Its close and connect buttons
 * are public final fields, and a ConnectedAppsReminderActionsListener plus an untyped view model
 * are held as bindable variables. FragmentConnectedAppsReminder2BindingImpl finds the views,
 * passes them through the protected constructor and implements both setters.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_connected_apps_reminder_2: the reminder to connect the challenge's apps, with connect and close. */
public abstract class FragmentConnectedAppsReminder2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeReminder;

  @NonNull
  public final android.widget.Button connectApps;

  /**
   * Read at click time by the Impl subclass; while it is null, taps on either button do nothing.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener mListener;

  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Only a subclass calls this, after it has located both buttons in the inflated tree.
   */
  protected FragmentConnectedAppsReminder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button closeReminder, android.widget.Button connectApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeReminder = closeReminder;
    this.connectApps = connectApps;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener listener);

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);
}
