/*
 * Holds the view handles and the two bindable variables, listener and view model, for the rewards
 * widget layout. The views are a points label, a progress bar, a lock icon and an intro block with
 * title, subtitle and button. Instances come from inflating widget_rewards or from attaching to a
 * view already inflated from it. The constructor fixes the view fields once, while the listener
 * and view model change only through the abstract setters and are read back by the getters.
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

/** Binding for R.layout.widget_rewards. */
public abstract class WidgetRewardsBinding extends ViewDataBinding {
  /**
   * intro is the container of the intro title, subtitle and button, so its visibility decides
   * whether all three show.
   */
  @NonNull
  public final android.widget.LinearLayout intro;

  @NonNull
  public final android.widget.Button introButton;

  @NonNull
  public final android.widget.TextView introSubtitle;

  @NonNull
  public final android.widget.TextView introTitle;

  @NonNull
  public final android.widget.ImageView lockIcon;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView rewardsPoints;

  /**
   * Clicks on the widget read this field at the moment they fire, so it can be set after
   * inflation.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel mViewModel;

  protected WidgetRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout intro, android.widget.Button introButton, android.widget.TextView introSubtitle, android.widget.TextView introTitle, android.widget.ImageView lockIcon, android.widget.ProgressBar progress, android.widget.TextView rewardsPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
    this.introButton = introButton;
    this.introSubtitle = introSubtitle;
    this.introTitle = introTitle;
    this.lockIcon = lockIcon;
    this.progress = progress;
    this.rewardsPoints = rewardsPoints;
  }

  /**
   * Implementations store the listener in mListener and request a rebind; getListener returns it
   * unchanged.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.widget_rewards with the default binding component. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<WidgetRewardsBinding>inflateInternal(inflater, R.layout.widget_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from widget_rewards, using the default component, and
   * casts the result to this type.
   */
  public static WidgetRewardsBinding bind(@NonNull View view) {
    return (WidgetRewardsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_rewards);
  }
}
