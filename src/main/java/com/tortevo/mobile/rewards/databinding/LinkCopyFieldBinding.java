/*
 * Binds one link row: the constructor takes the title, link and copy views from the layout's
 * tagged views, setViewModel stores a RewardLinkViewModel and requests a rebind, and
 * executeBindings copies the model's title and link into the two text views. No click handler is
 * set here; rewardLinkCopy is public for callers to use.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardLinkViewModel;

/** Binding for R.layout.link_copy_field: one titled link and its copy button. */
public class LinkCopyFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardLink;
  @NonNull
  public final TextView rewardLinkCopy;
  private final TextView title;
  private RewardLinkViewModel mViewModel;

  public LinkCopyFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings returns four slots indexed by the layout's binding tags; slot 0 is not read
    // here, and slots 1 to 3 are the title, link and copy views.
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    title = (TextView) bindings[1];
    rewardLink = (TextView) bindings[2];
    rewardLinkCopy = (TextView) bindings[3];
    setRootTag(root);
  }

  @Nullable
  public RewardLinkViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable RewardLinkViewModel viewModel) {
    mViewModel = viewModel;
    requestRebind();
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work whenever a view model is set, whether or not it has already been bound.
    return mViewModel != null;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 9, the view model, is accepted; any other id returns false so the caller
    // can tell the variable does not belong to this layout.
    if (9 != variableId) return false;
    setViewModel((RewardLinkViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    title.setText(mViewModel.getTitle());
    rewardLink.setText(mViewModel.getLink());
  }
}
