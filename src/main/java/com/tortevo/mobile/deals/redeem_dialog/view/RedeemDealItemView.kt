package com.tortevo.mobile.deals.redeem_dialog.view

import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.IBarcodeFormatProvider
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.databinding.DialogDealDetailsRedeemBinding
import com.tortevo.mobile.deals.redeem_dialog.listeners.DealsShowPromoCodeActionListener
import com.tortevo.mobile.deals.viewmodel.DealViewModel

/**
 * UI implementation of the deal redeem dialog. MVP struct.
 */
class RedeemDealItemView(
        /**
         * Barcode format provider.
         */
        private val barcodeFormatProvider: IBarcodeFormatProvider,
        /**
         * System utils.
         */
        private val systemUtils: ISystemUtils
) : DataBindingView<DialogDealDetailsRedeemBinding, DealViewModel, DealsShowPromoCodeActionListener>(R.layout.dialog_deal_details_redeem) {

    /**
     * The base class binds the view model first. The barcode widget is configured afterwards
     * because its data does not come from the binding.
     */
    override fun displayData(dealViewModel: DealViewModel) {
        super.displayData(dealViewModel)
        with(binding) {
            // Set data to the barcode widget.
            barcode.barcodeFormat = barcodeFormatProvider.barcodeFormat
            barcode.value = dealViewModel.promoCode.orEmpty()

            // Barcode widget should be gone when barcode cannot be rendered.
            barcode.callback = object : BarcodeView.RenderCallback {
                override fun onBarcodeRenderFailed(error: String?) {
                    // Hides the barcode when rendering fails so no broken image is left in the
                    // dialog. Nothing in this method makes it visible again.
                    barcode.setGone()
                }
            }

            // Handle barcode click. Open a separate screen with full-sized barcode.
            barcode.setOnClickListener {
                // Uses the same format provider as the rendered barcode, so the full-screen copy
                // matches. If no actions listener is attached, the click does nothing.
                actionsListener?.showPromoCodeDetails(dealViewModel.promoCode.orEmpty(), barcodeFormatProvider.barcodeFormat)
            }
        }
    }

    /**
     * The dialog is created and shown before the button listeners are attached. Both listeners get
     * the dialog instance so they can act on it.
     */
    fun showAsDialog() {
        // Create dialog and put our custom view inside.
        val dialog = AlertDialogHelper.create(viewContext).apply {
            setCustomView(rootView)
            show()
        }

        with(binding) {
            markAsUsedBtn.setOnClickListener(MarkAsUsedClickListener(dialog, this@RedeemDealItemView))
            cancelBtn.setOnClickListener(CancelClickListener(dialog, this@RedeemDealItemView))
        }

        // Max screen brightness.
        systemUtils.setMaxScreenBrightness(dialog.window)
    }
}
