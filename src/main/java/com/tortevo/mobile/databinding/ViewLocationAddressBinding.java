/*
 * Holds three views of a location address row, two text views and an image button, as final fields
 * set once by the constructor. No bindable variable is declared, so filling the texts and handling
 * the button happen outside this class.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_location_address: a club's street and distance beside a directions button. */
public abstract class ViewLocationAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView locationAddressStreet;

  @NonNull
  public final android.widget.TextView locationDistance;

  @NonNull
  public final android.widget.ImageButton locationTvDirections;

  protected ViewLocationAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView locationAddressStreet, android.widget.TextView locationDistance,
      android.widget.ImageButton locationTvDirections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationAddressStreet = locationAddressStreet;
    this.locationDistance = locationDistance;
    this.locationTvDirections = locationTvDirections;
  }
}
