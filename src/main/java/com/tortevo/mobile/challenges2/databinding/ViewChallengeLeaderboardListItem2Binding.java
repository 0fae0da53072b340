/*
 * Declares the typed binding for one leaderboard row. Six views are public final fields, with an
 * OnSelectedListener and a LeaderboardListItemViewModel as bindable variables.
 * ViewChallengeLeaderboardListItem2BindingImpl finds the views, passes them through the protected
 * constructor, sends row clicks to the listener and writes the view model's values into the text
 * views.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_challenge_leaderboard_list_item_2: one participant: rank, picture or initials, name, value and percent of the goal. */
public abstract class ViewChallengeLeaderboardListItem2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rank;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView abbreviation;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.TextView percent;

  /**
   * Invoked by a click anywhere on the row root; while it is null, clicks are ignored.
   */
  @Bindable
  protected com.tortevo.mobile.core.listeners.OnSelectedListener mListener;

  /**
   * Supplies the rank, abbreviation, name, value and percent texts; while it is null, the subclass
   * leaves them unchanged.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel mViewModel;

  /**
   * Only a subclass calls this, after locating the views in the inflated row.
   */
  protected ViewChallengeLeaderboardListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView rank, android.widget.ImageView image, android.widget.TextView abbreviation, android.widget.TextView name, android.widget.TextView value, android.widget.TextView percent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rank = rank;
    this.image = image;
    this.abbreviation = abbreviation;
    this.name = name;
    this.value = value;
    this.percent = percent;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel viewModel);
}
