package com.tortevo.mobile.dynamic_features.dao;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/** The brand's stored configuration, kept in the app's preferences. */
public class ConfigDAO {
    private static final String PREFERENCES = "config";
    private static final String KEY_SUPPORT_EMAIL = "support_email";
    private static final String KEY_CLUB_READY = "club_ready";

    private final SharedPreferences preferences;

    public ConfigDAO(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The address users write to for help; null until the configuration stores one. */
    @Nullable
    public String getSupportEmail() {
        return preferences.getString(KEY_SUPPORT_EMAIL, null);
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
}
