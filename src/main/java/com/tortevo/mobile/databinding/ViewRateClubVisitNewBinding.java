package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_rate_club_visit_new: the rating sheet. */
public abstract class ViewRateClubVisitNewBinding extends ViewDataBinding {
  @NonNull public final TextView close;
  @NonNull public final TextView consent;
  @NonNull public final LinearLayout feedbackDetailsContainer;
  @NonNull public final ImageView feedbackLogo;
  @NonNull public final TextView locationName;
  @NonNull public final TextView rateClubDescriptionLocationName;
  @NonNull public final EditText rateClubVisitFeedback;
  @NonNull public final Button rateClubVisitSubmit;
  @NonNull public final TextView rateClubVisitTitle;
  @NonNull public final TextView rateFeedbackTitle;
  @NonNull public final LinearLayout rateVisitStarsLayout;
  @NonNull public final Flow reasonsFlow;
  @NonNull public final ConstraintLayout rootView;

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
