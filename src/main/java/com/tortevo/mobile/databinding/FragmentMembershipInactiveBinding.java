/*
 * Gives typed access to the inactive membership message and its FAQ button; it takes no variables,
 * so text and clicks are set by the code that owns it.
 */
package com.tortevo.mobile.databinding;

import android.widget.Button;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_membership_inactive (no variables). */
public class FragmentMembershipInactiveBinding extends ViewDataBinding {
  public final TextView message;

  public final Button faq;

  public FragmentMembershipInactiveBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the message and the faq button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentMembershipInactiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    message = (TextView) bindings[1];
    faq = (Button) bindings[2];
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
    // Every id is rejected, so a click handler for faq cannot arrive through setVariable.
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
