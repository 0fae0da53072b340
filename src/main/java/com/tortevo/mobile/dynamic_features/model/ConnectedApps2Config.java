package com.tortevo.mobile.dynamic_features.model;

import androidx.annotation.Nullable;

/** The brand's connected apps settings: the ISO date by which old linkings must be migrated, if any. */
public final class ConnectedApps2Config {
    @Nullable
    private final String migrationDate;

    private ConnectedApps2Config(@Nullable String migrationDate) {
        this.migrationDate = migrationDate;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String migrationDate() {
        return migrationDate;
    }

    public static final class Builder {
        private String migrationDate;

        public Builder migrationDate(@Nullable String migrationDate) {
            this.migrationDate = migrationDate;
            return this;
        }

        public ConnectedApps2Config build() {
            return new ConnectedApps2Config(migrationDate);
        }
    }
}
