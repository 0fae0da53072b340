/*
 * Carries one app to onMigrateClicked of the adapter's action listener. get() is called on each
 * tap, so the listener is looked up only then and may be built after the adapter.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

/** A tap on a migration row links that app again. */
class ConnectedAppsAdapter$2 implements OnSelectedListener {
    private final ConnectedAppsAdapter adapter;
    private final ConnectableApp app;

    ConnectedAppsAdapter$2(ConnectedAppsAdapter adapter, ConnectableApp app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onSelect() {
        adapter.lazyActionListener.get().onMigrateClicked(app);
    }
}
