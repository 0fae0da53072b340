package com.tortevo.mobile.deals.redeem_dialog.view

import android.view.View

import com.tortevo.mobile.core.util.AlertDialogHelper

/** Marks the deal used through the dialog's listener and closes the dialog. */
class MarkAsUsedClickListener(private val dialog: AlertDialogHelper, private val view: RedeemDealItemView) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        view.actionsListener?.onDealUsed()
    }
}

class CancelClickListener(private val dialog: AlertDialogHelper, private val view: RedeemDealItemView) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
