/*
 * Gates the continue button on the consent checkbox and sends its click to a
 * PrivacyPolicyActionsListener. The checkbox handler is set once in the constructor, while the
 * click handler comes from setVariable, so both work without any binding pass.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyActionsListener;

/** Binding for R.layout.fragment_privacy_policy: continue is enabled once the consent is ticked and calls listener.onConsentGranted. */
public class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  public final CheckBox privacyCb;

  public final Button continueBtn;

  public FragmentPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    privacyCb = (CheckBox) bindings[1];
    continueBtn = (Button) bindings[2];
    // Only changes of the checkbox enable or disable the button, so until the first change its
    // enabled state is whatever the layout set.
    privacyCb.setOnCheckedChangeListener((box, checked) -> continueBtn.setEnabled(checked));
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.listener) {
      PrivacyPolicyActionsListener listener = (PrivacyPolicyActionsListener) variable;
      // Passing null removes the handler.
      continueBtn.setOnClickListener(listener == null ? null : v -> listener.onConsentGranted());
      return true;
    }
    // The view model id is accepted without effect; other ids return false.
    return variableId == BR.viewModel;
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
