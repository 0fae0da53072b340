/*
 * A club as Jackson parses it, skipping unknown keys here and in its address, and as a Parcelable
 * passed between components. Parceling writes the four strings in a fixed order, then a flag byte
 * and, when an address exists, its timezone. The Parcel constructor reads back in that same order,
 * so both sides must change together.
 */
package com.tortevo.mobile.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** A club (location) of the brand. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements Parcelable {

    private String uuid;
    private String name;
    private String phone;
    private String mms;
    private Address address;

    public Company() {
    }

    protected Company(Parcel in) {
        uuid = in.readString();
        name = in.readString();
        phone = in.readString();
        mms = in.readString();
        // A zero flag leaves address null, mirroring a null address on the writing side.
        if (in.readByte() != 0) {
            address = new Address();
            address.setTimezone(in.readString());
        }
    }

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }

    /** The membership management system the club uses; empty when none. */
    public String getMms() { return mms; }
    public void setMms(String mms) { this.mms = mms; }

    public Address getAddress() { return address; }
    public void setAddress(Address address) { this.address = address; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(mms);
        // The byte tells the reader whether a timezone string follows. Without it, a null address
        // could not be told apart from an address with a null timezone.
        dest.writeByte((byte) (address != null ? 1 : 0));
        if (address != null) dest.writeString(address.getTimezone());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Address {
        private String timezone;

        public String getTimezone() { return timezone; }
        public void setTimezone(String timezone) { this.timezone = timezone; }
    }
}
