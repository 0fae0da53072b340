/*
 * Exposes an earn rule row's name, points, description, limits, location and action button views.
 * Its bindable variables are an EarnRulesItemsActionsListener and a RewardsEarnRulesItemViewModel.
 * Instances come from the earn_rule_list_item layout, by inflating it or binding an existing view.
 * The subclass implements the setters and maps view model fields onto the views.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;

/** Binding for R.layout.earn_rule_list_item. */
public abstract class EarnRuleListItemBinding extends ViewDataBinding {
  /**
   * Its text and visibility come from the view model; a click calls onActionButtonClicked.
   */
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Hidden whenever the limits text is empty.
   */
  @NonNull
  public final android.widget.TextView limits;

  /**
   * Only its visibility is bound, following whether the rule is available in few locations.
   */
  @NonNull
  public final android.widget.TextView location;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Text, colour and visibility all come from the view model.
   */
  @NonNull
  public final android.widget.TextView points;

  /**
   * Read when the button is clicked, so while it is null the click does nothing.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.earn_rules.listeners.EarnRulesItemsActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel mViewModel;

  protected EarnRuleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.widget.TextView description, android.widget.TextView limits, android.widget.TextView location, android.widget.TextView name, android.widget.TextView points) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.description = description;
    this.limits = limits;
    this.location = location;
    this.name = name;
    this.points = points;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.earn_rules.listeners.EarnRulesItemsActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.earn_rules.listeners.EarnRulesItemsActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EarnRuleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root.
    return ViewDataBinding.<EarnRuleListItemBinding>inflateInternal(inflater, R.layout.earn_rule_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EarnRuleListItemBinding bind(@NonNull View view) {
    // Expects a view inflated from earn_rule_list_item, whose layout id is passed so the binding
    // matches it.
    return (EarnRuleListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.earn_rule_list_item);
  }
}
