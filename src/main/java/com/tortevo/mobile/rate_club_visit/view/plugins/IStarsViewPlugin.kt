package com.tortevo.mobile.rate_club_visit.view.plugins

import android.view.View
import com.tortevo.mobile.core.util.Consumer

/** The star row of a rating layout: reports each rating (1-5) picked. */
interface IStarsViewPlugin {
    fun bindView(root: View, onRateChanged: Consumer<Int>)
}
