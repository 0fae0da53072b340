/*
 * Declares the social feed layout's four view handles and two bindable variables typed as plain
 * Object, with the setters left to ActivitySocialFeed2BindingImpl. The views arrive once through
 * the constructor and are kept in public final fields for direct access.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_social_feed_2: the feed, progress and the error message. */
public abstract class ActivitySocialFeed2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.LinearLayout error;

  @NonNull
  public final android.widget.TextView errorMessage;

  /**
   * Typed Object, so any value, including null, can be stored here.
   */
  @Bindable
  protected java.lang.Object mListener;

  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Takes the four views in the order of slots 1 to 4 of the implementation's bindings array.
   */
  protected ActivitySocialFeed2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler, android.widget.ProgressBar progress, android.widget.LinearLayout error, android.widget.TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.progress = progress;
    this.error = error;
    this.errorMessage = errorMessage;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);
}
