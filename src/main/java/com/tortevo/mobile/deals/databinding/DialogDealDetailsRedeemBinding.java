/*
 * Finds the redeem dialog's views under the root once, in the constructor, and writes the texts
 * straight from a DealViewModel when setVariable receives one, with no deferred bindings. The
 * barcode view is only found here; nothing in this class fills it.
 */
package com.tortevo.mobile.deals.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.chekin.ui.widget.BarcodeView;
import com.tortevo.mobile.deals.BR;
import com.tortevo.mobile.deals.R;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

/** Binding for R.layout.dialog_deal_details_redeem: the deal's title, its promo code and barcode, and the two buttons (the first reads the view model's header). */
public class DialogDealDetailsRedeemBinding extends StaticBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView promoCode;
    @NonNull
    public final BarcodeView barcode;
    @NonNull
    public final TextView markAsUsedBtn;
    @NonNull
    public final View cancelBtn;

    public DialogDealDetailsRedeemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        promoCode = root.findViewById(R.id.promo_code);
        barcode = root.findViewById(R.id.barcode);
        markAsUsedBtn = root.findViewById(R.id.mark_as_used_btn);
        cancelBtn = root.findViewById(R.id.cancel_btn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every other id, BR.listener included, is refused with false, so callers can tell the
        // variable was not used.
        if (BR.viewModel != variableId) {
            return false;
        }
        // The value set for BR.viewModel must be a non-null DealViewModel, since it is cast and
        // read at once.
        DealViewModel viewModel = (DealViewModel) variable;
        title.setText(viewModel.getTitle());
        promoCode.setText(viewModel.getPromoCode());
        markAsUsedBtn.setText(viewModel.getHeader());
        return true;
    }
}
