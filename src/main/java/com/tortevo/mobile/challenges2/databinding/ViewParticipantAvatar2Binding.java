/*
 * Declares the typed binding for a participant avatar layout. An image view and a text view are
 * public final fields, with an untyped listener and view model as bindable variables.
 * ViewParticipantAvatar2BindingImpl fills the fields through the protected constructor and
 * implements both setters.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_participant_avatar_2: one participant's picture or initials. */
public abstract class ViewParticipantAvatar2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Typed as Object, like mViewModel, so setVariable accepts any value for either.
   */
  @Bindable
  protected java.lang.Object mListener;

  @Bindable
  protected java.lang.Object mViewModel;

  protected ViewParticipantAvatar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);
}
