/*
 * Carries the sign-up's start values between activities as a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: referrer, club, e-mail, expiry, source, then
 * the deep-link flag. Reordering either one shifts every field read after it.
 */
package com.tortevo.mobile.guest_pass.setup.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * What the guest pass sign-up starts with: from an invitation link, the inviting member, the club
 * and the invited e-mail, the invitation's expiry; where it was opened from (for analytics); and
 * whether the link came from a deep link.
 */
public class SetupGuestPassActivityArguments implements Parcelable {
    private final String referrerUuid;
    private final String clubUuid;
    private final String email;
    /**
     * Null when there is no expiry; the Parcel code keeps that null.
     */
    @Nullable
    private final Long expirationDate;
    private final String source;
    private final boolean fromDeepLink;

    public SetupGuestPassActivityArguments(String referrerUuid, String clubUuid, String email, @Nullable Long expirationDate,
                                           String source, boolean fromDeepLink) {
        this.referrerUuid = referrerUuid;
        this.clubUuid = clubUuid;
        this.email = email;
        this.expirationDate = expirationDate;
        this.source = source;
        this.fromDeepLink = fromDeepLink;
    }

    public String getReferrerUuid() { return referrerUuid; }

    public String getClubUuid() { return clubUuid; }

    public String getEmail() { return email; }

    @Nullable
    public Long getExpirationDate() { return expirationDate; }

    public String getSource() { return source; }

    public boolean isFromDeepLink() { return fromDeepLink; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referrerUuid);
        dest.writeString(clubUuid);
        dest.writeString(email);
        // writeValue records a type tag with the value, so a null Long survives the trip, which
        // writeLong could not do.
        dest.writeValue(expirationDate);
        dest.writeString(source);
        // Stored as 1 or 0, and read back as true only for 1.
        dest.writeInt(fromDeepLink ? 1 : 0);
    }

    public static final Creator<SetupGuestPassActivityArguments> CREATOR = new Creator<SetupGuestPassActivityArguments>() {
        @Override
        public SetupGuestPassActivityArguments createFromParcel(Parcel in) {
            // Reads run left to right in the same order as writeToParcel; readValue with Long's
            // class loader gives back null or the boxed Long for the cast.
            return new SetupGuestPassActivityArguments(in.readString(), in.readString(), in.readString(),
                    (Long) in.readValue(Long.class.getClassLoader()), in.readString(), in.readInt() == 1);
        }

        @Override
        public SetupGuestPassActivityArguments[] newArray(int size) { return new SetupGuestPassActivityArguments[size]; }
    };
}
