/*
 * The welcome screen's one user action: looking up a club.
 */
package com.tortevo.mobile.container.generic_welcome.presenter

interface IContainerGenericWelcomeActionListener {
    fun onFindClub(nameOrCode: String)
}
