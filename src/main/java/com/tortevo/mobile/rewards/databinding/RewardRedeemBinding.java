/*
 * Binds the voucher redeem screen. The constructor copies tag slots 1 to 4 into a text array,
 * exposes slot 5 as the progress bar and wires slots 6 to 8 to the listener's code-copy,
 * mark-as-redeemed and cancel actions. setVariable stores the listener (id 4) or the view model
 * (id 9), and executeBindings fills the four texts from the name, description, code and
 * instructions. The progress bar is public and is not changed here.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.redeem.presenter.RewardRedeemActionsListener;
import com.tortevo.mobile.rewards.redeem.viewmodel.RewardRedeemViewModel;

/** Binding for R.layout.reward_redeem: the voucher's texts from the view model; the three buttons call the listener. */
public class RewardRedeemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;
  /**
   * Order matters: index 0 is the name, 1 the description, 2 the code and 3 the instructions,
   * matching tag slots 1 to 4.
   */
  private final TextView[] texts = new TextView[4];
  private RewardRedeemActionsListener mListener;
  private RewardRedeemViewModel mViewModel;

  public RewardRedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 9, null, null);
    // Slot i + 1 goes to texts[i]; for example, slot 3 becomes texts[2], the code.
    for (int i = 0; i < 4; i++) texts[i] = (TextView) bindings[i + 1];
    progress = (ProgressBar) bindings[5];
    ((View) bindings[6]).setOnClickListener(v -> { if (mListener != null) mListener.onCodeCopy(); });
    ((View) bindings[7]).setOnClickListener(v -> { if (mListener != null) mListener.markAsRedeemed(); });
    ((View) bindings[8]).setOnClickListener(v -> { if (mListener != null) mListener.cancel(); });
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
      // The click handlers read this field when clicked, so a later listener replaces an earlier
      // one without rewiring.
      mListener = (RewardRedeemActionsListener) variable;
    } else if (9 == variableId) {
      mViewModel = (RewardRedeemViewModel) variable;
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
    texts[0].setText(mViewModel.getName());
    texts[1].setText(mViewModel.getDescription());
    texts[2].setText(mViewModel.getCode());
    texts[3].setText(mViewModel.getInstructions());
  }
}
