/*
 * Binds one voucher list item and, for expanded items, shortens a long description once the text
 * has been laid out. displayData lets the base class bind first, then turns web URLs in the
 * description into links. For expanded items it then registers a global layout listener that runs
 * once. When the TextView has a layout, the listener trims the text to two lines and shows or
 * hides the "more info" view to match.
 */
package com.tortevo.mobile.rewards.vouchers.view

import android.text.util.Linkify
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.VoucherListItemBinding
import com.tortevo.mobile.rewards.vouchers.listener.RewardVouchersItemActionsListener
import com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel

class RewardVoucherItemView :
    DataBindingView<VoucherListItemBinding, RewardVouchersItemViewModel, RewardVouchersItemActionsListener>(
        R.layout.voucher_list_item
    ) {

    private fun changeMoreInfoVisibility(textView: TextView) {
        val vto = textView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layout = textView.layout
                // Cuts long text down to two lines and shows the "more info" link
                if (layout != null && layout.lineCount >= 3) {
                    // Lines count from zero, so this is the end offset of the second line; if that
                    // is 80, the text becomes its first 77 characters plus "...", which puts the
                    // ellipsis in place of the last three.
                    val lineEnd = layout.getLineEnd(1)
                    textView.text = textView.text.toString().substring(0, lineEnd - 3) + "..."
                    binding.rewardItemMoreInfo.visibility = View.VISIBLE
                } else {
                    binding.rewardItemMoreInfo.visibility = View.GONE
                }
                // The listener removes itself so it does not trim the text again on later layouts;
                // a captured observer that is no longer alive would throw, so the view's current
                // observer is used instead.
                if (vto.isAlive) {
                    vto.removeOnGlobalLayoutListener(this)
                } else {
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    override fun displayData(data: RewardVouchersItemViewModel) {
        super.displayData(data)

        Linkify.addLinks(binding.description, Linkify.WEB_URLS)

        // Collapsed items register no listener, so rewardItemMoreInfo keeps whatever visibility it
        // had before.
        if (data.isExpanded) {
            changeMoreInfoVisibility(binding.description)
        }
    }
}
