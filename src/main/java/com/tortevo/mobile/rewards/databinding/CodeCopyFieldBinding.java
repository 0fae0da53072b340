/*
 * Binds one code row, writing a RewardCodeViewModel's title and value into two text views and
 * leaving the copy view for callers. Views are taken from four slots under root. setViewModel
 * stores the model and schedules a rebind.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardCodeViewModel;

/** Binding for R.layout.code_copy_field: one titled code and its copy button. */
public class CodeCopyFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardCode;
  @NonNull
  public final TextView rewardCodeCopy;
  /**
   * Private, unlike the code and copy views, so within this class only executeBindings sets it.
   */
  private final TextView title;
  private RewardCodeViewModel mViewModel;

  public CodeCopyFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slot 1 is the title, slot 2 the code and slot 3 the copy view.
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    title = (TextView) bindings[1];
    rewardCode = (TextView) bindings[2];
    rewardCodeCopy = (TextView) bindings[3];
    setRootTag(root);
  }

  @Nullable
  public RewardCodeViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable RewardCodeViewModel viewModel) {
    mViewModel = viewModel;
    requestRebind();
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return mViewModel != null;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is no listener variable here, so only the view model id 9 is accepted.
    if (9 != variableId) return false;
    setViewModel((RewardCodeViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    title.setText(mViewModel.getTitle());
    rewardCode.setText(mViewModel.getValue());
  }
}
