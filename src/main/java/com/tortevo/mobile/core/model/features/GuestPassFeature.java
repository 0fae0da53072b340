/*
 * Guest-pass feature settings: barcode format, whether check-ins are sent, and an activation code.
 */
package com.tortevo.mobile.core.model.features;

import com.google.zxing.BarcodeFormat;

public interface GuestPassFeature extends Feature {
    BarcodeFormat barcodeFormat();

    boolean shouldSendCheckIn();

    String activationCode();
}
