package com.tortevo.mobile.core.model.features;

/**
 * Record-workout feature with a single boolean, noXCapture.
 */
public interface RecordWorkoutFeature extends Feature {
    boolean noXCapture();
}
