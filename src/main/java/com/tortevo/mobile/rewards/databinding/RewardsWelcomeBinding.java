/*
 * Holds the ten view handles and the two bindable variables, listener and view model, for the
 * rewards_welcome layout. The views include three image-and-text rows, a start button, a progress
 * bar and a terms link. Instances come from inflating the layout or from attaching to a view
 * already inflated from it. The constructor sets the view fields once. The listener and view model
 * sit in protected fields that the abstract setters write and the getters return.
 * RewardsWelcomeBindingImpl fills the rows from the view model and sends the two button clicks to
 * the listener.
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

/** Binding for R.layout.rewards_welcome. */
public abstract class RewardsWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button getStarted;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView rowDescriptionFirst;

  @NonNull
  public final android.widget.TextView rowDescriptionSecond;

  @NonNull
  public final android.widget.TextView rowDescriptionThird;

  @NonNull
  public final android.widget.ImageView rowImageFirst;

  @NonNull
  public final android.widget.ImageView rowImageSecond;

  @NonNull
  public final android.widget.ImageView rowImageThird;

  @NonNull
  public final android.widget.TextView termsAndConditions;

  /**
   * This field is read each time a click arrives, not only when binding, so the current value at
   * that moment decides who is told.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomeActionsListener mListener;

  /**
   * Until setViewModel runs this stays null, and no view gets text, images or visibility from it.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel mViewModel;

  /**
   * The argument order follows the declaration order of the fields, not their order in the layout,
   * so callers must match it exactly.
   */
  protected RewardsWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.Button getStarted, android.widget.ProgressBar progress, android.widget.TextView rowDescriptionFirst, android.widget.TextView rowDescriptionSecond, android.widget.TextView rowDescriptionThird, android.widget.ImageView rowImageFirst, android.widget.ImageView rowImageSecond, android.widget.ImageView rowImageThird, android.widget.TextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.getStarted = getStarted;
    this.progress = progress;
    this.rowDescriptionFirst = rowDescriptionFirst;
    this.rowDescriptionSecond = rowDescriptionSecond;
    this.rowDescriptionThird = rowDescriptionThird;
    this.rowImageFirst = rowImageFirst;
    this.rowImageSecond = rowImageSecond;
    this.rowImageThird = rowImageThird;
    this.termsAndConditions = termsAndConditions;
  }

  /**
   * Implementations store the listener in mListener and request a rebind; getListener returns the
   * field unchanged.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomeActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomeActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.rewards_welcome with the default binding component. When attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static RewardsWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RewardsWelcomeBinding>inflateInternal(inflater, R.layout.rewards_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from rewards_welcome, using the default component, and
   * casts the result to this type.
   */
  public static RewardsWelcomeBinding bind(@NonNull View view) {
    return (RewardsWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rewards_welcome);
  }
}
