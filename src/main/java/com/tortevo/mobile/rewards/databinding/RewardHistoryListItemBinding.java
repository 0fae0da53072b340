/*
 * Binds one row of the rewards history list using a single dirty flag. Setting the view model (id
 * 9) or calling invalidateAll marks the flag and requests a rebind, and executeBindings clears it
 * and copies the row's texts. The listener (id 4) is only stored; the root's click handler reads
 * it at click time, so a row given a new listener needs no rewiring.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.rewards.history.fragment.viewmodel.RewardsHistoryListItemViewModel;

/** Binding for R.layout.reward_history_list_item: a history row; a tap on the row calls the listener. */
public class RewardHistoryListItemBinding extends ViewDataBinding {
  private final TextView day;
  private final TextView dayOfWeek;
  private final TextView title;
  private final TextView status;
  private final TextView description;
  private final TextView points;
  private OnSelectedListener mListener;
  private RewardsHistoryListItemViewModel mViewModel;
  private boolean mDirty;

  public RewardHistoryListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots; slots 1 to 6 are the row's text views.
    Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
    day = (TextView) bindings[1];
    dayOfWeek = (TextView) bindings[2];
    title = (TextView) bindings[3];
    status = (TextView) bindings[4];
    description = (TextView) bindings[5];
    points = (TextView) bindings[6];
    // The whole row is the click target, not a child view.
    root.setOnClickListener(v -> { if (mListener != null) mListener.onSelect(); });
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 4: listener, 9: viewModel
    if (4 == variableId) {
      // No rebind here, since the listener is not shown in any view.
      mListener = (OnSelectedListener) variable;
    } else if (9 == variableId) {
      mViewModel = (RewardsHistoryListItemViewModel) variable;
      mDirty = true;
      requestRebind();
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
    // Cleared before the null check, so a pass without a view model still ends the pending state.
    mDirty = false;
    if (mViewModel == null) return;
    day.setText(mViewModel.getDay());
    dayOfWeek.setText(mViewModel.getDayOfWeek());
    title.setText(mViewModel.getTitle());
    status.setText(mViewModel.getStatus());
    description.setText(mViewModel.getDescription());
    // The description shows only when the row is expanded and the text is non-empty; for example,
    // an expanded row whose description is "" stays GONE. getDescription must not return null
    // here, because isEmpty is called on it.
    description.setVisibility(mViewModel.isExpanded() && !mViewModel.getDescription().isEmpty() ? View.VISIBLE : View.GONE);
    points.setText(mViewModel.getPoints());
  }
}
