/*
 * Shows the days left for migration in one text view, written directly when the view model is set.
 * Nothing is deferred, so invalidateAll and executeBindings do nothing and hasPendingBindings is
 * always false.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.connected_apps.list.viewmodel.*;

/** Binding for R.layout.connected_apps_migration_header: the migration title and the days left. */
public class ConnectedAppsMigrationHeaderBinding extends ViewDataBinding {
  public final TextView migrationDays;

  public ConnectedAppsMigrationHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ConnectedAppsMigrationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    migrationDays = (TextView) bindings[1];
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
    // The listener id returns true but sets nothing; ids that are neither return false.
    if (variableId != BR.viewModel) {
      return variableId == BR.listener;
    }
    MigrationHeaderViewModel viewModel = (MigrationHeaderViewModel) variable;
    // A null view model returns true and leaves the text and visibility unchanged.
    if (viewModel != null) {
      migrationDays.setText(viewModel.migrationDaysText());
      // GONE rather than INVISIBLE lets the header shrink when showMigrationDaysText is false.
      migrationDays.setVisibility(viewModel.showMigrationDaysText() ? View.VISIBLE : View.GONE);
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
