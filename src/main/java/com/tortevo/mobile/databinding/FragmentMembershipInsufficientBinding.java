/*
 * Wires the membership options button to a MembershipInsufficientActionsListener, set through
 * setVariable with the listener id and applied at once; no other variable is taken and nothing is
 * deferred, so invalidateAll and executeBindings do nothing.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter.MembershipInsufficientActionsListener;

/** Binding for R.layout.fragment_membership_insufficient: its button calls listener.onMembershipOptionsClicked. */
public class FragmentMembershipInsufficientBinding extends ViewDataBinding {
  @NonNull
  public final Button membershipOptionsBtn;

  public FragmentMembershipInsufficientBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the button, found from their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private FragmentMembershipInsufficientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    membershipOptionsBtn = (Button) bindings[1];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id but the listener, the view model included, returns false.
    if (variableId != BR.listener) {
      return false;
    }
    MembershipInsufficientActionsListener listener = (MembershipInsufficientActionsListener) variable;
    // The lambda keeps the listener passed here; passing null removes the handler, so taps then do
    // nothing.
    membershipOptionsBtn.setOnClickListener(listener == null ? null : v -> listener.onMembershipOptionsClicked());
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
