/*
 * Fills one connectable app row straight from setVariable, with no dirty flags or deferred pass,
 * so invalidateAll and executeBindings do nothing. Setting the view model writes icon, name, last
 * sync and status at once. Setting the listener makes a tap anywhere on the row call onSelect. A
 * reused row shows a new item only when setVariable is called again.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.list.viewmodel.*;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

/** Binding for R.layout.connectable_app: an app's icon, name, last sync and status; a tap calls listener.onSelect. */
public class ConnectableAppBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView name;

  public final TextView lastSync;

  public final TextView status;

  public ConnectableAppBinding(DataBindingComponent bindingComponent, View root) {
    // Without an id table, slots 1 to 4 are filled only from the tags on the views; 5 slots cover
    // them plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ConnectableAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    icon = (ImageView) bindings[1];
    name = (TextView) bindings[2];
    lastSync = (TextView) bindings[3];
    status = (TextView) bindings[4];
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
    // A null view model leaves the views as they were but still returns true, through the last
    // branch.
    if (variableId == BR.viewModel && variable != null) {
      ConnectableAppViewModel viewModel = (ConnectableAppViewModel) variable;
      CustomBindingsAdapter.displayIcon(icon, viewModel.getIconUrl(), R.drawable.ic_connected_app);
      name.setText(viewModel.getName());
      lastSync.setText(viewModel.getLastSyncTime());
      // Example: a null last sync time sets null text and hides the view, so the row shows no
      // empty line.
      lastSync.setVisibility(viewModel.getLastSyncTime() == null ? View.GONE : View.VISIBLE);
      status.setText(viewModel.getStatusText());
    } else if (variableId == BR.listener) {
      OnSelectedListener listener = (OnSelectedListener) variable;
      // A null listener removes the click handler; the lambda keeps the listener given here, so
      // setting a new one replaces it.
      getRoot().setOnClickListener(listener == null ? null : v -> listener.onSelect());
    } else {
      // Any other id returns false.
      return variableId == BR.viewModel;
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
