/*
 * Screen operations: read typed feedback, enable sending, and show or switch the positive and
 * negative feedback modes.
 */
package com.tortevo.mobile.rate_club_visit.v2.view;

public interface IRateClubVisitViewV2 {
    String getFeedbackMessage();

    void setSendButtonEnable(boolean enable);

    void showNegativeFeedback();

    void showPositiveFeedback();

    void switchToNegativeFeedback();

    void switchToPositiveFeedback();
}
