/*
 * Holds the start screen's content frame, progress bar, error container and error message as final
 * fields, and declares a bindable listener. The subclass finds the views, passes them in and
 * implements setListener.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.findaclass2.start.presenter.IFindAClass2StartActionsListener;

/** Binding for R.layout.view_find_a_class2_start: the schedule's content, progress, and the error with retry. */
public abstract class ViewFindAClass2StartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The retry click handler reads this when the click happens, so it may be null or be replaced at
   * any time.
   */
  @Bindable
  protected IFindAClass2StartActionsListener mListener;

  protected ViewFindAClass2StartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, TextView errorMessage, LinearLayout errorView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.progress = progress;
  }

  /**
   * Implementations store the listener and mark it dirty.
   */
  public abstract void setListener(@Nullable IFindAClass2StartActionsListener listener);
}
