/*
 * Wires a layout's star taps to a rating callback.
 */
package com.tortevo.mobile.rate_club_visit.view.plugins

import android.view.View
import com.tortevo.mobile.core.util.Consumer

interface IStarsViewPlugin {
    fun bindView(root: View, onRateChanged: Consumer<Int>)
}
