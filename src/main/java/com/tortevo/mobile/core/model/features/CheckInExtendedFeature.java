/*
 * Check-in feature settings: barcode format, keeping and multiple barcodes, app name, and whether
 * check-ins are sent.
 */
package com.tortevo.mobile.core.model.features;

import com.google.zxing.BarcodeFormat;

public interface CheckInExtendedFeature extends Feature {
    boolean barcodePreservationEnabled();

    boolean multipleBarcodesEnabled();

    String appName();

    BarcodeFormat barcodeFormat();

    boolean shouldSendCheckIn();
}
