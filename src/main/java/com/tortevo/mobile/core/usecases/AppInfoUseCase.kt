/*
 * Reads the app's launcher label from the package manager on each access.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context

class AppInfoUseCase(private val context: Context) : IAppInfoUseCase {
    override val applicationName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()
}
