/*
 * A Feature that answers whether recurring reports are turned off.
 */
package com.tortevo.mobile.checkin_history.feature;

import com.tortevo.mobile.core.model.features.Feature;

public interface CheckInHistoryFeature extends Feature {
    boolean recurringReportsDisabled();
}
