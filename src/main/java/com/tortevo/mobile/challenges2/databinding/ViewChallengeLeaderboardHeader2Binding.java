/*
 * Declares the typed binding for the leaderboard header layout. Six views are public final fields,
 * and an untyped listener plus a LeaderboardHeaderViewModel are held as bindable variables.
 * ViewChallengeLeaderboardHeader2BindingImpl finds the views, passes them through the protected
 * constructor and implements the setters. Its binding pass copies the view model's values into the
 * five text views.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_challenge_leaderboard_header_2: the user's picture or initials, progress, rank, percent of the goal and quote. */
public abstract class ViewChallengeLeaderboardHeader2Binding extends ViewDataBinding {
  /**
   * The Impl subclass's binding pass writes only the text views, so this image gets no content
   * from it.
   */
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView abbreviation;

  @NonNull
  public final android.widget.TextView progressValue;

  @NonNull
  public final android.widget.TextView rank;

  @NonNull
  public final android.widget.TextView percent;

  @NonNull
  public final android.widget.TextView quote;

  /**
   * Typed as Object, so setVariable accepts any value for it.
   */
  @Bindable
  protected java.lang.Object mListener;

  /**
   * Null until setViewModel is called; while it is null, the subclass leaves the text views
   * unchanged.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel mViewModel;

  protected ViewChallengeLeaderboardHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image, android.widget.TextView abbreviation, android.widget.TextView progressValue, android.widget.TextView rank, android.widget.TextView percent, android.widget.TextView quote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.abbreviation = abbreviation;
    this.progressValue = progressValue;
    this.rank = rank;
    this.percent = percent;
    this.quote = quote;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel viewModel);
}
