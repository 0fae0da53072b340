/*
 * Declares the variables of a leaderboard progress row: a listener of any type and a leaderboard
 * Progress view model, kept in protected fields that the implementation's setters fill.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_progress_list_item_2: a loading row. */
public abstract class ViewProgressListItem2Binding extends ViewDataBinding {

  @Bindable
  protected java.lang.Object mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.Progress mViewModel;

  /**
   * There are no child views to keep, so only the component, root and field count reach
   * ViewDataBinding.
   */
  protected ViewProgressListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.Progress viewModel);
}
