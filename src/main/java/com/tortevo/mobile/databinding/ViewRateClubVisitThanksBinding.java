package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_rate_club_visit_thanks: the thanks sheet. */
public abstract class ViewRateClubVisitThanksBinding extends ViewDataBinding {
  @NonNull public final TextView close;
  @NonNull public final Button facebook;
  @NonNull public final Button googleMaps;
  @NonNull public final TextView message;
  @NonNull public final LinearLayout share;
  @NonNull public final TextView title;
  @NonNull public final Button trustPilot;
  @NonNull public final Button yelp;

  protected ViewRateClubVisitThanksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close,
      Button facebook, Button googleMaps, TextView message, LinearLayout share, TextView title, Button trustPilot, Button yelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.facebook = facebook;
    this.googleMaps = googleMaps;
    this.message = message;
    this.share = share;
    this.title = title;
    this.trustPilot = trustPilot;
    this.yelp = yelp;
  }
}
