/*
 * Check-in feature settings: dynamic barcode, barcode format, sending check-ins, and
 * membership-type visibility.
 */
package com.tortevo.mobile.core.model.features;

import com.google.zxing.BarcodeFormat;

public interface CheckInFeature extends Feature {
    boolean dynamicBarcodeEnabled();

    BarcodeFormat barcodeFormat();

    boolean shouldSendCheckIn();

    boolean isMembershipTypeVisible();
}
