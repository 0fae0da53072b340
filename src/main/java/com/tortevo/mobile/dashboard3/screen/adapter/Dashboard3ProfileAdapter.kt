/*
 * Args carries no data. setData only stores it and makes the view show the first name from
 * UserCredentials.
 */
package com.tortevo.mobile.dashboard3.screen.adapter

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.dashboard3.screen.view.IDashboard3View

/** Shows the signed-in user's first name on the profile avatar. */
class Dashboard3ProfileAdapter(
    private val view: IDashboard3View,
    private val userCredentials: UserCredentials
) : IDataAdapter<Dashboard3ProfileAdapter.Args> {

    class Args

    private var data: Args? = null

    override fun getData(): Args? = data

    override fun setData(data: Args) {
        this.data = data
        // The name is read at each setData call, not at construction. A null first name is shown
        // as an empty string.
        view.showProfile(userCredentials.firstName.orEmpty())
    }
}
