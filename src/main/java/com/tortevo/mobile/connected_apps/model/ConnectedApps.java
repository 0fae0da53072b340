/*
 * Immutable snapshot of the connected apps list: the row objects, the last connect or disconnect
 * result, and flags for migration and cached data. It is built only through its builder, whose
 * fields the private constructor reads one by one at build().
 */
package com.tortevo.mobile.connected_apps.model;

import java.util.List;

/** The rows of the connected apps list, the result of the last action, and where they came from. */
public final class ConnectedApps {
    private final List<Object> items;
    private final AppConnectionResult result;
    private final boolean isMigrationNeed;
    private final boolean isCachedData;

    /**
     * Reads the builder's fields at build time, so later builder changes don't reach this
     * instance. Items keeps the same list object the builder was given.
     */
    private ConnectedApps(Builder b) {
        items = b.items;
        result = b.result;
        isMigrationNeed = b.isMigrationNeed;
        isCachedData = b.isCachedData;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<Object> items() {
        return items;
    }

    public AppConnectionResult result() {
        return result;
    }

    public boolean isMigrationNeed() {
        return isMigrationNeed;
    }

    public boolean isCachedData() {
        return isCachedData;
    }

    /**
     * Unset fields default to null items, a null result and false flags.
     */
    public static final class Builder {
        private List<Object> items;
        private AppConnectionResult result;
        private boolean isMigrationNeed;
        private boolean isCachedData;

        public Builder items(List<Object> items) {
            this.items = items;
            return this;
        }

        public Builder result(AppConnectionResult result) {
            this.result = result;
            return this;
        }

        public Builder isMigrationNeed(boolean isMigrationNeed) {
            this.isMigrationNeed = isMigrationNeed;
            return this;
        }

        public Builder isCachedData(boolean isCachedData) {
            this.isCachedData = isCachedData;
            return this;
        }

        public ConnectedApps build() {
            return new ConnectedApps(this);
        }
    }
}
