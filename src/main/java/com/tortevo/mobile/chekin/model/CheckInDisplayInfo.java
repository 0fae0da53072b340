/*
 * Immutable pair of display times that Jackson reads and writes under the names checkInDisplayTime
 * and dashboardDisplayTime. Each update builds a new instance that keeps one time and replaces the
 * other.
 */
package com.tortevo.mobile.chekin.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** When the user last checked in by barcode and last opened the dashboard (ms; 0 for never). */
public final class CheckInDisplayInfo {
    private final long checkInDisplayTime;
    private final long dashboardDisplayTime;

    @JsonCreator
    public CheckInDisplayInfo(@JsonProperty("checkInDisplayTime") long checkInDisplayTime,
                              @JsonProperty("dashboardDisplayTime") long dashboardDisplayTime) {
        this.checkInDisplayTime = checkInDisplayTime;
        this.dashboardDisplayTime = dashboardDisplayTime;
    }

    /**
     * The getters carry the same JSON names as the creator parameters, so a written value reads
     * back into an equal pair of times.
     */
    @JsonProperty("checkInDisplayTime")
    public long checkInDisplayTime() {
        return checkInDisplayTime;
    }

    @JsonProperty("dashboardDisplayTime")
    public long dashboardDisplayTime() {
        return dashboardDisplayTime;
    }
}
