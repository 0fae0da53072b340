package com.tortevo.mobile.connected_apps.list.view.impl

import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectedAppHeaderViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewConnectedAppsHeaderBinding

/** The list's header text. */
class ConnectedAppHeaderView : DataBindingView<ViewConnectedAppsHeaderBinding, ConnectedAppHeaderViewModel, Any>(R.layout.view_connected_apps_header)
