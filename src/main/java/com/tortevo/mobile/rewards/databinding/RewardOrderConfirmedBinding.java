/*
 * Binds the order confirmation screen. The constructor keeps the whole tag-resolved array, exposes
 * slot 4 as dynamicContent and wires the buttons in slots 5 to 7 to the listener's redeem,
 * mark-as-redeemed and cancel actions. setVariable stores the listener (id 4) or the view model
 * (id 9). executeBindings writes the name, fulfillment instructions and description, and sets the
 * visibility of two buttons from the model. This class never adds children to dynamicContent.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter.RewardOrderConfirmedActionsListener;
import com.tortevo.mobile.rewards.vouchers.order_confirmed.viewmodel.RewardOrderConfirmedViewModel;

/** Binding for R.layout.reward_order_confirmed: the order's texts, the code and link rows' container, and three buttons. */
public class RewardOrderConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dynamicContent;
  /**
   * Kept after construction because executeBindings indexes it directly: 1 name, 2 instructions, 3
   * description, and 5 and 7 buttons.
   */
  private final Object[] views;
  private RewardOrderConfirmedActionsListener mListener;
  private RewardOrderConfirmedViewModel mViewModel;

  public RewardOrderConfirmedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    views = mapBindings(bindingComponent, root, 8, null, null);
    dynamicContent = (LinearLayout) views[4];
    ((View) views[5]).setOnClickListener(v -> { if (mListener != null) mListener.redeemReward(); });
    ((View) views[6]).setOnClickListener(v -> { if (mListener != null) mListener.markAsRedeemed(); });
    ((View) views[7]).setOnClickListener(v -> { if (mListener != null) mListener.cancelRedeem(); });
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
      // Storing either variable does not request a rebind here.
      mListener = (RewardOrderConfirmedActionsListener) variable;
    } else if (9 == variableId) {
      mViewModel = (RewardOrderConfirmedViewModel) variable;
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Slot 6, the mark-as-redeemed button, keeps its visibility; only slots 5 and 7 follow the
   * model's flags.
   */
  @Override
  protected void executeBindings() {
    ((TextView) views[1]).setText(mViewModel.getName());
    ((TextView) views[2]).setText(mViewModel.getFulfillmentInstructions());
    ((TextView) views[3]).setText(mViewModel.getDescription());
    ((View) views[5]).setVisibility(mViewModel.isShowUrlVisible() ? View.VISIBLE : View.GONE);
    ((View) views[7]).setVisibility(mViewModel.isShowDescriptionButtonVisible() ? View.VISIBLE : View.GONE);
  }
}
