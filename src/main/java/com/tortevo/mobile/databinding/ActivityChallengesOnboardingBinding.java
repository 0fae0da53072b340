/*
 * Wraps only the root view. Every binding hook is a no-op, so it never schedules or executes any
 * binding work.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_challenges_onboarding: the steps' container; no variables. */
public class ActivityChallengesOnboardingBinding extends ViewDataBinding {
  public ActivityChallengesOnboardingBinding(DataBindingComponent bindingComponent, View root) {
    // 0 local fields, so there are no observables to track.
    super(bindingComponent, root, 0);
    // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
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
