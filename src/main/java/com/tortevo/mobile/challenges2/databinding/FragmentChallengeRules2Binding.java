/*
 * Declares the rules binding base: four TextView rows, two nested bindings for included layouts, a
 * rules listener and a rules view model. The subclass builds the nested bindings and passes
 * everything up in constructor order. It then fills the rows from the view model during its bind
 * pass.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_challenge_rules_2: the rule rows, results tracking and the additional info. */
public abstract class FragmentChallengeRules2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView datesRow;

  @NonNull
  public final android.widget.TextView activityRow;

  @NonNull
  public final android.widget.TextView goalRow;

  @NonNull
  public final android.widget.TextView dailyMaxRow;

  /**
   * A nested binding rather than a view. Its own fields reach the tracking name, value and fitness
   * apps button inside the included row.
   */
  @NonNull
  public final com.tortevo.mobile.challenges2.databinding.FragmentChallengeResultsTracking2Binding resultsTracking;

  /**
   * Nested binding for the additional info row. The subclass shows or hides its root depending on
   * the view model.
   */
  @NonNull
  public final com.tortevo.mobile.challenges2.databinding.ViewChallengeRuleAdditionalInfoRow2Binding additionalInfo;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel mViewModel;

  /**
   * Stores the views and nested bindings after the base constructor. The nested bindings are built
   * by the subclass before this call.
   */
  protected FragmentChallengeRules2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView datesRow, android.widget.TextView activityRow, android.widget.TextView goalRow, android.widget.TextView dailyMaxRow, com.tortevo.mobile.challenges2.databinding.FragmentChallengeResultsTracking2Binding resultsTracking, com.tortevo.mobile.challenges2.databinding.ViewChallengeRuleAdditionalInfoRow2Binding additionalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesRow = datesRow;
    this.activityRow = activityRow;
    this.goalRow = goalRow;
    this.dailyMaxRow = dailyMaxRow;
    this.resultsTracking = resultsTracking;
    this.additionalInfo = additionalInfo;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesActionsListener listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel viewModel);
}
