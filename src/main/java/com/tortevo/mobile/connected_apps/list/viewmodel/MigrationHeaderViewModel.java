/*
 * Immutable display data for the migration header: the days text and whether to show it. It is
 * assembled through a fluent builder whose setters return the builder for chaining.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

public final class MigrationHeaderViewModel {
    private final String migrationDaysText;
    private final boolean showMigrationDaysText;

    private MigrationHeaderViewModel(String migrationDaysText, boolean showMigrationDaysText) {
        this.migrationDaysText = migrationDaysText;
        this.showMigrationDaysText = showMigrationDaysText;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String migrationDaysText() {
        return migrationDaysText;
    }

    public boolean showMigrationDaysText() {
        return showMigrationDaysText;
    }

    /**
     * Unset fields keep Java defaults, so build() with no setter calls gives a null text and
     * showMigrationDaysText false. Each build() makes a new instance from the values set so far.
     */
    public static final class Builder {
        private String migrationDaysText;
        private boolean showMigrationDaysText;

        public Builder migrationDaysText(String migrationDaysText) {
            this.migrationDaysText = migrationDaysText;
            return this;
        }

        public Builder showMigrationDaysText(boolean showMigrationDaysText) {
            this.showMigrationDaysText = showMigrationDaysText;
            return this;
        }

        public MigrationHeaderViewModel build() {
            return new MigrationHeaderViewModel(migrationDaysText, showMigrationDaysText);
        }
    }
}
