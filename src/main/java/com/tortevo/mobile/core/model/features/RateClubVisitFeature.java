package com.tortevo.mobile.core.model.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/** The rate-a-club-visit prompt: its texts, reasons, timing (minutes) and review links. */
public interface RateClubVisitFeature extends Feature {
    /** Minutes after a check-in before the prompt may show, when the feature sets none. */
    long DEFAULT_DISPLAY_PERIOD = 60;

    /** Minutes the prompt stays away after it was shown, when the feature sets none. */
    double DEFAULT_BLACKOUT_PERIOD = 1440;

    /** The feature's version, the "version" preference (1 when absent). */
    @Retention(RetentionPolicy.SOURCE)
    @interface Version {
    }

    List<String> reasons();

    long displayPeriodWithBarcode();

    long displayPeriodWithoutBarcode();

    String main();

    String feedbackPositive();

    String feedbackNegative();

    int feedbackNegativeThreshold();

    String feedbackPositiveHint();

    String feedbackNegativeHint();

    String thankYouPositive();

    String thankYouNegative();

    String thankYouSubtitlePositive();

    String thankYouSubtitleNegative();

    String shareToYelpButtonTitle();

    String googleMapsReviewUrl();

    String trustPilotReviewUrl();

    String facebookReviewUrl();

    boolean isOptOutEnabled();

    @Version
    long version();

    List<String> classReasons();

    long displayPeriod();

    double blackoutPeriod();

    List<String> generalFeedbackTriggers();

    List<String> classFeedbackTriggers();
}
