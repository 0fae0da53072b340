/*
 * A view contract for the connected apps screen: progress plus a connect or disconnect result.
 */
package com.tortevo.mobile.connected_apps.list.view

import com.tortevo.mobile.connected_apps.model.AppConnectionResult
import com.tortevo.mobile.core.presentation.view.Progressing

interface IConnectedAppsView : Progressing {
    fun showResult(result: AppConnectionResult)
}
