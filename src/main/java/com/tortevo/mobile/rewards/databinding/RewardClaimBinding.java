/*
 * Binds the claim screen: the constructor resolves the name, description and reward-type views
 * from the tagged layout and wires the claim button to the listener field. setVariable stores the
 * listener (id 4) or the view model (id 9), and executeBindings writes the model's name and
 * description. rewardItemType is public and is not written here. The click lambda reads mListener
 * at click time, so a listener set after construction takes effect without rewiring.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.claim.presenter.RewardClaimActionsListener;
import com.tortevo.mobile.rewards.claim.viewmodel.RewardClaimViewModel;

/** Binding for R.layout.reward_claim: name and description from the view model; the claim button calls the listener. */
public class RewardClaimBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardItemType;
  private final TextView name;
  private final TextView description;
  private RewardClaimActionsListener mListener;
  private RewardClaimViewModel mViewModel;

  public RewardClaimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: 1 name, 2 description, 3 item type, and 4 the claim button, which is kept only
    // inside its click handler.
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    name = (TextView) bindings[1];
    description = (TextView) bindings[2];
    rewardItemType = (TextView) bindings[3];
    ((View) bindings[4]).setOnClickListener(v -> { if (mListener != null) mListener.claim(); });
    setRootTag(root);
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
    // 4: listener, 9: viewModel
    if (4 == variableId) {
      mListener = (RewardClaimActionsListener) variable;
    } else if (9 == variableId) {
      // Storing either variable does not request a rebind; the views change only when the
      // framework next runs executeBindings.
      mViewModel = (RewardClaimViewModel) variable;
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    name.setText(mViewModel.getName());
    description.setText(mViewModel.getDescription());
  }
}
