/*
 * Inflates activity_deals_pager through TabbedView. Once its components are set up, it removes the
 * action bar's elevation and shows the injected default TabbedViewModel.
 */
package com.tortevo.mobile.deals.tabbed.view

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import com.tortevo.mobile.tabbed.view.TabbedView

class DealsTabView(
        private val defaultViewModel: TabbedViewModel
) : TabbedView<BaseTabbedPresenter<*>, ViewDataBinding>(R.layout.activity_deals_pager) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // viewContext is cast to AppCompatActivity, so the view must be hosted by one or the cast
        // throws. A null support action bar is skipped.
        val actionBar = (viewContext as AppCompatActivity).supportActionBar
        actionBar?.elevation = 0f
        displayData(defaultViewModel)
    }
}
