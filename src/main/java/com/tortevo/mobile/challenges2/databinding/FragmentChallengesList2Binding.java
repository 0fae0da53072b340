/*
 * Declares the challenges list binding base: a RecyclerView, an empty text, a progress bar, and an
 * error layout with its retry button. It also holds a list listener and a view model typed as
 * kotlin.Unit. A subclass builds the views, passes them up in constructor order and implements
 * both setters.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_challenges_list_2: the list of challenges with its empty, progress and error states. */
public abstract class FragmentChallengesList2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final android.widget.Button retry;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener mListener;

  /**
   * kotlin.Unit has a single instance, so this variable holds either that value or null and
   * carries no data.
   */
  @Bindable
  protected kotlin.Unit mViewModel;

  /**
   * Calls the base constructor, then stores each view in parameter order.
   */
  protected FragmentChallengesList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyView, android.widget.ProgressBar progress, android.widget.LinearLayout errorView, android.widget.Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.errorView = errorView;
    this.retry = retry;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener listener);

  public abstract void setViewModel(@Nullable kotlin.Unit viewModel);
}
