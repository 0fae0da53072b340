/*
 * Binds the connected-apps header, whose root view is itself the TextView. Setting the view model
 * copies its text onto the root at once, and nothing is deferred to a binding pass.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.connected_apps.list.viewmodel.*;

/** Binding for R.layout.view_connected_apps_header: the list's header text. */
public class ViewConnectedAppsHeaderBinding extends ViewDataBinding {
  public ViewConnectedAppsHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, the root; no child views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewConnectedAppsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.viewModel) {
      // The listener id is accepted and ignored; any other id is refused.
      return variableId == BR.listener;
    }
    // A null view model is still accepted but leaves the text unchanged.
    if (variable != null) {
      ((TextView) getRoot()).setText(((ConnectedAppHeaderViewModel) variable).getText());
    }
    return true;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
