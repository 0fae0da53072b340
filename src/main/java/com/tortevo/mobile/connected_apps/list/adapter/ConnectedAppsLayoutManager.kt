package com.tortevo.mobile.connected_apps.list.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The list's rows, one under the other. */
class ConnectedAppsLayoutManager(context: Context) : LinearLayoutManager(context)
