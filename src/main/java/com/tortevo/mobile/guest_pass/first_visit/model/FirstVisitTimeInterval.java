/*
 * Carries one first-visit slot from the picker back to the setup screen through a Parcel. The
 * fields are final, and the constructor does no checks, so start and end are stored as given.
 */
package com.tortevo.mobile.guest_pass.first_visit.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A time slot a guest picks for their first visit: its start and end, in milliseconds since the epoch. */
public class FirstVisitTimeInterval implements Parcelable {
    private final long start;
    private final long end;

    public FirstVisitTimeInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() { return start; }

    public long getEnd() { return end; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
    }

    public static final Creator<FirstVisitTimeInterval> CREATOR = new Creator<FirstVisitTimeInterval>() {
        // Arguments are evaluated left to right, so the first readLong is start and the second is
        // end, matching writeToParcel's order.
        @Override
        public FirstVisitTimeInterval createFromParcel(Parcel in) { return new FirstVisitTimeInterval(in.readLong(), in.readLong()); }

        @Override
        public FirstVisitTimeInterval[] newArray(int size) { return new FirstVisitTimeInterval[size]; }
    };
}
