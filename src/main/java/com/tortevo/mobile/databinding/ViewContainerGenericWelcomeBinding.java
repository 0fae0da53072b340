/*
 * Declares the five views of the generic welcome container for a subclass that maps them from the
 * inflated layout and passes them to the constructor. It declares no bindable variables, so
 * callers reach the views directly through these public fields.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_container_generic_welcome: the texts, the name-or-code field, its action and progress. */
public abstract class ViewContainerGenericWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button findClub;

  @NonNull
  public final EditText nameOrCode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Argument order follows this parameter list, not the layout, so the subclass passes index 4 for
   * findClub and index 1 for title.
   */
  protected ViewContainerGenericWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button findClub, EditText nameOrCode, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.findClub = findClub;
    this.nameOrCode = nameOrCode;
    this.progress = progress;
    this.title = title;
  }
}
