/*
 * Maps each payment card provider to its logo drawable, loaded through ContextCompat from the
 * given context's resources.
 */
package com.tortevo.mobile.my_account2.my_membership.model_extension

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountPaymentMethod

fun MyAccountPaymentMethod.Provider.logo(context: Context): Drawable? {
    // The when is an expression with no else branch, so it must cover every Provider constant and
    // a new one will not compile until it gets a logo here; the result is null only when
    // getDrawable returns null.
    return when (this) {
        MyAccountPaymentMethod.Provider.MASTERCARD -> ContextCompat.getDrawable(context, R.drawable.ic_mastercard)
        MyAccountPaymentMethod.Provider.VISA -> ContextCompat.getDrawable(context, R.drawable.ic_visa)
        MyAccountPaymentMethod.Provider.DISCOVER -> ContextCompat.getDrawable(context, R.drawable.ic_discover)
        MyAccountPaymentMethod.Provider.AMERICAN_EXPRESS -> ContextCompat.getDrawable(context, R.drawable.ic_american_express)
    }
}
