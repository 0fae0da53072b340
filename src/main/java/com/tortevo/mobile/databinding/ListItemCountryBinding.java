/*
 * Holds the three views of a country row (flag image, name and code) for code that fills them
 * directly. The layout declares no variables, so setVariable refuses every id and no binding is
 * ever pending.
 */
package com.tortevo.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.list_item_country (no variables). */
public class ListItemCountryBinding extends ViewDataBinding {
  public final ImageView flag;

  public final TextView name;

  public final TextView code;

  public ListItemCountryBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the tagged views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ListItemCountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    flag = (ImageView) bindings[1];
    name = (TextView) bindings[2];
    code = (TextView) bindings[3];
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
