package com.tortevo.mobile.deals.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.chekin.ui.widget.BarcodeView;
import com.tortevo.mobile.deals.R;

/** Binding for R.layout.dialog_deal_details_redeem: the promo code's barcode and the two buttons. */
public class DialogDealDetailsRedeemBinding extends StaticBinding {
    @NonNull
    public final BarcodeView barcode;
    @NonNull
    public final View markAsUsedBtn;
    @NonNull
    public final View cancelBtn;

    public DialogDealDetailsRedeemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        barcode = root.findViewById(R.id.barcode);
        markAsUsedBtn = root.findViewById(R.id.mark_as_used_btn);
        cancelBtn = root.findViewById(R.id.cancel_btn);
    }
}
