package com.tortevo.mobile.connected_apps.list.adapter;

import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.databinding.ConnectableAppBinding;

/** The row of a linked or unlinked app; a tap connects or disconnects it. */
class ConnectedAppsAdapter$1 extends DataBindingView<ConnectableAppBinding, ConnectableAppViewModel, OnSelectedListener> {
    ConnectedAppsAdapter$1(ConnectedAppsAdapter adapter, int layoutRes) {
        super(layoutRes);
    }
}
