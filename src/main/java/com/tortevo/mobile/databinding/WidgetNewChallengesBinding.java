/*
 * Declares the view handles for the new challenges widget, along with bindable listener and
 * view-model slots. The views are the challenges RecyclerView, the see-all label, and a states
 * layout with its join-challenge text. A subclass supplies the located views through the
 * constructor and implements both setters. No getter is declared for either variable.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetActionsListener;
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel;

/** Binding for R.layout.widget_new_challenges: the cards list, "see all" and the states view with its text. */
public abstract class WidgetNewChallengesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalStatesView;

  @NonNull
  public final RecyclerView challengesList;

  @NonNull
  public final TextView joinChallengeText;

  @NonNull
  public final TextView seeAll;

  /**
   * The subclass's click lambda reads this when a tap arrives, so replacing it affects the next
   * tap with no rebind needed.
   */
  @Bindable
  protected NewChallengesWidgetActionsListener mListener;

  @Bindable
  protected NewChallengesWidgetViewModel mViewModel;

  /**
   * All four views arrive already located by id; no adapter or text is set on them here.
   */
  protected WidgetNewChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalStatesView, RecyclerView challengesList, TextView joinChallengeText, TextView seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesView = additionalStatesView;
    this.challengesList = challengesList;
    this.joinChallengeText = joinChallengeText;
    this.seeAll = seeAll;
  }

  public abstract void setListener(@Nullable NewChallengesWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable NewChallengesWidgetViewModel viewModel);
}
