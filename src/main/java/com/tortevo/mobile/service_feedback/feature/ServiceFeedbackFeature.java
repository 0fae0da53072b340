package com.tortevo.mobile.service_feedback.feature;

import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

/** The "npsFeedback" feature: when to ask for feedback, by its rules. */
public interface ServiceFeedbackFeature extends Feature {
    String startDate();

    String endDate();

    List<Rule> rules();

    boolean repetitiveFeedbackModeForDebug();
}
