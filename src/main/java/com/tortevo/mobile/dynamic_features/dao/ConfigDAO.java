package com.tortevo.mobile.dynamic_features.dao;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;

/** The brand's stored configuration, kept in the app's preferences. */
public class ConfigDAO {
    private static final String PREFERENCES = "config";
    private static final String KEY_SUPPORT_EMAIL = "support_email";
    private static final String KEY_CLUB_READY = "club_ready";
    private static final String KEY_MMS = "mms";
    private static final String MMS_ABC = "ABC";

    private final SharedPreferences preferences;

    public ConfigDAO(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The address users write to for help; empty until the configuration stores one. */
    @NonNull
    public String getSupportEmail() {
        return preferences.getString(KEY_SUPPORT_EMAIL, "");
    }

    public void setSupportEmail(@Nullable String supportEmail) {
        preferences.edit().putString(KEY_SUPPORT_EMAIL, supportEmail).apply();
    }

    /** Whether the brand is a club-ready one; false until the configuration says so. */
    public boolean isClubReady() {
        return preferences.getBoolean(KEY_CLUB_READY, false);
    }

    public void setClubReady(boolean clubReady) {
        preferences.edit().putBoolean(KEY_CLUB_READY, clubReady).apply();
    }

    /** The brand's member management system; empty when the brand names none (each club may name its own). */
    @NonNull
    public String getMms() {
        return preferences.getString(KEY_MMS, "");
    }

    public void setMms(@Nullable String mms) {
        preferences.edit().putString(KEY_MMS, mms).apply();
    }

    /** Whether the club's members are kept in ABC's system: the club's own mms, else the brand's. */
    public boolean isAbc(@NonNull Company company) {
        String mms = company.getMms() == null || company.getMms().isEmpty() ? getMms() : company.getMms();
        return MMS_ABC.equalsIgnoreCase(mms);
    }
}
