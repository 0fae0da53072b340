/*
 * Shows a claimed digital reward's title, cost, status, description and fulfilment instructions,
 * plus the member's name, email, address and phone, each in its own TextView. Views are found by
 * id under root. setVariable stores the listener or view model. executeBindings writes every text
 * through show, which hides any view whose text is empty. dynamicContent is public and is not
 * touched here.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;
import com.tortevo.mobile.rewards.history.details.digital.presenter.DigitalRewardHistoryActionsListener;
import com.tortevo.mobile.rewards.history.details.digital.viewmodel.DigitalRewardHistoryViewModel;

/** Binding for R.layout.digital_reward_history: the claimed reward's texts, the member's details and the code and link rows' container. */
public class DigitalRewardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dynamicContent;
  private final TextView title, cost, status, description, instructions, name, email, address, phone;
  private DigitalRewardHistoryActionsListener mListener;
  private DigitalRewardHistoryViewModel mViewModel;

  public DigitalRewardHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Views are looked up by id, so each of these ids must exist in the root's view tree.
    dynamicContent = root.findViewById(R.id.dynamic_content);
    title = root.findViewById(R.id.reward_name);
    cost = root.findViewById(R.id.reward_points);
    status = root.findViewById(R.id.reward_status);
    description = root.findViewById(R.id.reward_description);
    instructions = root.findViewById(R.id.reward_instructions);
    name = root.findViewById(R.id.member_name);
    email = root.findViewById(R.id.member_email);
    address = root.findViewById(R.id.member_address);
    phone = root.findViewById(R.id.member_phone);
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
      // setVariable only assigns fields; the views change when executeBindings next runs.
      mListener = (DigitalRewardHistoryActionsListener) variable;
    } else if (9 == variableId) {
      mViewModel = (DigitalRewardHistoryViewModel) variable;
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
    show(title, mViewModel.getTitle());
    show(cost, mViewModel.getCost());
    show(status, mViewModel.getStatus());
    show(description, mViewModel.getDescription());
    show(instructions, mViewModel.getFulfillmentInstructions());
    show(name, mViewModel.getName());
    show(email, mViewModel.getEmail());
    show(address, mViewModel.getAddress());
    show(phone, mViewModel.getPhone());
  }

  /**
   * Sets the text and collapses the view when the text is empty. Example: an email of "" leaves
   * the email view GONE, taking no space, while a cost of "250" shows the cost view.
   */
  private static void show(TextView view, String text) {
    view.setText(text);
    view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
