/*
 * Holds the month navigation views of the history screen: the back and forward arrows, the date
 * title between them and the month pager. Nothing is bound from variables: the binding never
 * reports pending work, and executeBindings and invalidateAll do nothing, so callers set texts and
 * pager state directly on the public fields.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** Binding for R.layout.rewards_history: the month title, its arrows and the month pager; nothing is bound from the view model. */
public class RewardsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyBackPointer;
  @NonNull
  public final TextView rewardsHistoryDate;
  @NonNull
  public final TextView historyForwardPointer;
  @NonNull
  public final ViewPager historyViewPager;

  public RewardsHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means there are no observable fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    // Five slots are mapped; the root at slot 0 is not kept, and the four views fill slots 1 to 4.
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    historyBackPointer = (TextView) bindings[1];
    rewardsHistoryDate = (TextView) bindings[2];
    historyForwardPointer = (TextView) bindings[3];
    historyViewPager = (ViewPager) bindings[4];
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
    // Accepts the listener and view-model ids but keeps neither, so setting them succeeds and
    // changes no view; any other id returns false.
    return variableId == 4 || variableId == 9;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
