package com.tortevo.mobile.core.model.features;

/**
 * Feature naming the Android package of an audio app.
 */
public interface MyeAppAudioFeature extends Feature {
    String packageName();
}
