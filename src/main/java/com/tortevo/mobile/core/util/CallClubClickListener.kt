package com.tortevo.mobile.core.util

import android.content.Context
import android.content.DialogInterface

/** The dialog button that runs the action after the dialog, then dials the club's [phone]. */
class CallClubClickListener(private val actionAfterClick: Runnable?, private val phone: String, private val context: Context) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        actionAfterClick?.run()
        AppUtils.openDialApp(context, phone)
    }
}
