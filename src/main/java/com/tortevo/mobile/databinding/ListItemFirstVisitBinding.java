/*
 * Binds a first-visit day row eagerly. setVariable writes the view model's day-of-week and
 * day-number texts, and installs or removes the root's click handler on the spot, so nothing is
 * deferred to executeBindings and no binding is ever reported pending.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemViewModel;

/** Binding for R.layout.list_item_first_visit: a day row; a tap calls listener.onSelect. */
public class ListItemFirstVisitBinding extends ViewDataBinding {
  public final TextView firstVisitDayOfWeek;

  public final TextView firstVisitDayNumber;

  public final ImageView firstVisitArrow;

  public ListItemFirstVisitBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ListItemFirstVisitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    firstVisitDayOfWeek = (TextView) bindings[1];
    firstVisitDayNumber = (TextView) bindings[2];
    firstVisitArrow = (ImageView) bindings[3];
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
    // A null view model skips this branch and, unless its id equals the listener id, ends in the
    // final branch, returning false with the texts unchanged.
    if (variableId == BR.viewModel && variable != null) {
      FirstVisitParentItemViewModel viewModel = (FirstVisitParentItemViewModel) variable;
      firstVisitDayOfWeek.setText(viewModel.getDayOfWeek());
      firstVisitDayNumber.setText(viewModel.getDayNumber());
    } else if (variableId == BR.listener) {
      OnSelectedListener listener = (OnSelectedListener) variable;
      // The lambda captures this listener instance, so swapping listeners needs another
      // setVariable call; a null listener clears the root's click handler.
      getRoot().setOnClickListener(listener == null ? null : v -> listener.onSelect());
    } else {
      return false;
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
