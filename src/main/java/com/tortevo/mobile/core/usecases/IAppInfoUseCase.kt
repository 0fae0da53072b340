package com.tortevo.mobile.core.usecases

interface IAppInfoUseCase {
    /** The app's name as the launcher shows it. */
    val applicationName: String
}
