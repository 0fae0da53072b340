/*
 * Declares the typed view handles and the two bindable variables of the challenge leaderboard
 * layout, leaving the concrete setters and rebind logic to
 * ActivityChallengeLeaderboard2BindingImpl. Each view is handed in once through the constructor
 * and kept in a public final field, so callers reach views directly instead of looking them up by
 * id. The header is held as its own nested binding rather than a plain view, and the
 * implementation pushes the header view model into it during each bind.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_challenge_leaderboard_2: the user's header, the participants list, progress and the error with retry. */
public abstract class ActivityChallengeLeaderboard2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardHeader2Binding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.LinearLayout error;

  @NonNull
  public final android.widget.TextView errorMessage;

  @NonNull
  public final android.widget.Button retry;

  /**
   * Read by the retry click handler each time it is tapped, so setting or replacing it later takes
   * effect without rewiring the button.
   */
  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel mViewModel;

  protected ActivityChallengeLeaderboard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout content, com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardHeader2Binding header, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ProgressBar progress, android.widget.LinearLayout error, android.widget.TextView errorMessage, android.widget.Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.error = error;
    this.errorMessage = errorMessage;
    this.retry = retry;
  }

  /**
   * Accepts null; the implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener listener);

  public abstract void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel viewModel);
}
