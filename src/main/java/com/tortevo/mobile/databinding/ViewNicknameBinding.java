/*
 * Holds the nickname screen's input, its error text, the continue button and a progress bar as
 * final fields. The concrete subclass maps them from the layout, and no bindable variable is
 * declared.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_nickname: the field, its inline error, continue and progress. */
public abstract class ViewNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView nicknameError;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only stores the views the subclass supplies.
   */
  protected ViewNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, EditText nickname, TextView nicknameError, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.nickname = nickname;
    this.nicknameError = nicknameError;
    this.progress = progress;
  }
}
