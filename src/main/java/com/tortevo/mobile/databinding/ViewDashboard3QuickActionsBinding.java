/*
 * Exposes the one id'd view of the quick-actions layout, a LinearLayout, as a final field; a
 * concrete subclass finds that view and passes it in through the constructor.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_dashboard3_quick_actions: the list of quick-action buttons. */
public abstract class ViewDashboard3QuickActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  protected ViewDashboard3QuickActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
  }
}
