/*
 * Exposes the search field, list, progress bar and message, found by mapping the root's tagged
 * views. It has no variables, so every binding hook is a no-op and nothing is ever rebound.
 */
package com.tortevo.mobile.databinding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_countries_list (no variables). */
public class ActivityCountriesListBinding extends ViewDataBinding {
  public final EditText search;

  public final RecyclerView recyclerView;

  public final ProgressBar progress;

  public final TextView message;

  public ActivityCountriesListBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots are mapped: slot 0 is the root, slots 1 to 4 are the fields. There are no
    // included layouts and no id-only views, so both maps are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ActivityCountriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The casts assume the layout's tagged views sit at these slots with these types, otherwise a
    // ClassCastException is thrown here.
    search = (EditText) bindings[1];
    recyclerView = (RecyclerView) bindings[2];
    progress = (ProgressBar) bindings[3];
    message = (TextView) bindings[4];
    // setRootTag lets DataBindingUtil.getBinding find this binding from the root.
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
    // Every variable id is rejected.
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
