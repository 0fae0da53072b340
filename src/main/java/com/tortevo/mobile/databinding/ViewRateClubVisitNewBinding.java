/*
 * Holds public references to the views of the rating sheet. A subclass passes them to the
 * constructor, which fills each final field once. The superclass ViewDataBinding receives the
 * binding component, the root and the local field count.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_rate_club_visit_new: the rating sheet. */
public abstract class ViewRateClubVisitNewBinding extends ViewDataBinding {
  public final TextView close, consent, locationName, rateClubDescriptionLocationName, rateClubVisitTitle, rateFeedbackTitle;
  public final LinearLayout feedbackDetailsContainer, rateVisitStarsLayout;
  public final ImageView feedbackLogo;
  public final EditText rateClubVisitFeedback;
  public final Button rateClubVisitSubmit;
  /**
   * This is a ConstraintLayout Flow helper, which lays out the views it references in a flowing
   * arrangement.
   */
  public final Flow reasonsFlow;
  /**
   * The root ConstraintLayout of the sheet. The subclass passes slot 0 of its mapped views here.
   */
  public final ConstraintLayout rootView;

  /**
   * Each argument goes into the field of the same name. The subclass casts its mapped slots in
   * exactly this parameter order, so reordering the parameters means reordering those casts too.
   */
  protected ViewRateClubVisitNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close,
      TextView consent, LinearLayout feedbackDetailsContainer, ImageView feedbackLogo, TextView locationName,
      TextView rateClubDescriptionLocationName, EditText rateClubVisitFeedback, Button rateClubVisitSubmit,
      TextView rateClubVisitTitle, TextView rateFeedbackTitle, LinearLayout rateVisitStarsLayout, Flow reasonsFlow,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.consent = consent;
    this.feedbackDetailsContainer = feedbackDetailsContainer;
    this.feedbackLogo = feedbackLogo;
    this.locationName = locationName;
    this.rateClubDescriptionLocationName = rateClubDescriptionLocationName;
    this.rateClubVisitFeedback = rateClubVisitFeedback;
    this.rateClubVisitSubmit = rateClubVisitSubmit;
    this.rateClubVisitTitle = rateClubVisitTitle;
    this.rateFeedbackTitle = rateFeedbackTitle;
    this.rateVisitStarsLayout = rateVisitStarsLayout;
    this.reasonsFlow = reasonsFlow;
    this.rootView = rootView;
  }
}
