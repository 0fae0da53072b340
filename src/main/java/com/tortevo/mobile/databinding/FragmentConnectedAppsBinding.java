/*
 * Holds the connected apps screen's list, progress bar and error text for the screen to drive
 * directly; it binds no variables and keeps no state.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for R.layout.fragment_connected_apps: the list, its progress and its error; no variables. */
public class FragmentConnectedAppsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ProgressBar progress;

  public final TextView error;

  public FragmentConnectedAppsBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three views at 1 to 3, found from their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentConnectedAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    recyclerView = (RecyclerView) bindings[1];
    progress = (ProgressBar) bindings[2];
    error = (TextView) bindings[3];
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so a request to execute pending bindings has nothing to do.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, viewModel and listener included.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
