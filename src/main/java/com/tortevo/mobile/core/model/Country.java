package com.tortevo.mobile.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/** A country as the phone-number picker lists it: its name, ISO code and dialling code. */
public class Country implements Parcelable {
    private final String name;
    private final String isoCode;
    private final String phoneCode;

    public Country(String name, String isoCode, String phoneCode) {
        this.name = name;
        this.isoCode = isoCode;
        this.phoneCode = phoneCode;
    }

    public String getName() { return name; }

    public String getIsoCode() { return isoCode; }

    public String getPhoneCode() { return phoneCode; }

    /** Texts the picker shows for a country. */
    public static final class Formatter {
        private Formatter() {
        }

        /** "Germany (+49)". */
        public static String getCountryNameWithNumber(Country country) {
            return country.getName() + " (+" + country.getPhoneCode() + ")";
        }

        /** The flag image among the app's assets, by ISO code. */
        public static String getImagePath(Country country) {
            return "file:///android_asset/flags/" + country.getIsoCode().toLowerCase(Locale.ROOT) + ".png";
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(isoCode);
        dest.writeString(phoneCode);
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) { return new Country(in.readString(), in.readString(), in.readString()); }

        @Override
        public Country[] newArray(int size) { return new Country[size]; }
    };
}
