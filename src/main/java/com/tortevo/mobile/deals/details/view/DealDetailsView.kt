/*
 * Builds the details screen directly on the view_deal_details layout: initViewComponents wires the
 * toolbar and the redeem button to the actions listener, then displayData fills the texts, the
 * image and which action is visible from a DealViewModel. initViewComponents must run first, since
 * displayData uses the lateinit toolbar. The last view model shown is kept for showRedeemDialog,
 * which passes it to a new RedeemDealItemView that shares this view's listener.
 */
package com.tortevo.mobile.deals.details.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.databinding.StaticBinding
import com.tortevo.mobile.deals.details.listeners.DealDetailsActionsListener
import com.tortevo.mobile.deals.redeem_dialog.view.RedeemDealItemView
import com.tortevo.mobile.deals.viewmodel.DealViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

/** The deal's details under its own toolbar, which holds the save action; a claimed deal can be used. */
@ScreenScope
class DealDetailsView(
        private val redeemDealItemViewProvider: Provider<RedeemDealItemView>,
        private val toaster: IToaster
) : DataBindingView<StaticBinding, DealViewModel, DealDetailsActionsListener>(R.layout.view_deal_details), IDealDetailsView {

    private lateinit var toolbar: Toolbar
    /**
     * Null until displayData runs; a dialog opened before then is shown without data.
     */
    private var viewModel: DealViewModel? = null

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        toolbar = rootView.requireViewById(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_deal_save)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { actionsListener?.onBackPressed() }
        // viewContext must be an Activity; menu clicks, the save item among them, go to its
        // onOptionsItemSelected.
        toolbar.setOnMenuItemClickListener { (viewContext as Activity).onOptionsItemSelected(it) }
        rootView.requireViewById<View>(R.id.redeem_btn).setOnClickListener { actionsListener?.redeemDeal() }
    }

    override fun displayData(data: DealViewModel) {
        super.displayData(data)
        viewModel = data
        // Each entry pairs a TextView id with its text, so one loop sets all seven;
        // requireViewById throws if the layout lacks one of them.
        mapOf(R.id.title to data.title, R.id.image_timestamp to data.timeLeft, R.id.discount to data.priceText,
                R.id.offer_time to data.validTime, R.id.availability to data.availability, R.id.description to data.description,
                R.id.restrictions to data.rulesAndRestrictions).forEach { (id, text) -> rootView.requireViewById<TextView>(id).text = text }
        CustomBindingsAdapter.displayIcon(rootView.requireViewById(R.id.deal_image), data.imageUrl, 0)
        // Redeem shows only for a claimed deal and save only for an unclaimed one, so exactly one
        // of the two actions is offered.
        CustomBindingsAdapter.visible(rootView.requireViewById(R.id.redeem_btn), data.isClaimed)
        toolbar.menu.findItem(R.id.menu_save).isVisible = !data.isClaimed
    }

    override fun showRedeemDialog() {
        redeemDealItemViewProvider.get().run {
            initViewComponents(this@DealDetailsView.viewContext, null)
            setActionsListener(this@DealDetailsView.actionsListener)
            viewModel?.let(::displayData)
            showAsDialog()
        }
    }

    override fun showRedeemSuccessfulAlert() = toaster.show(R.string.redeem_deal_message)
}
