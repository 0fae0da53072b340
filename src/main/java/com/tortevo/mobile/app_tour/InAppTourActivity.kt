package com.tortevo.mobile.app_tour

import android.content.Context
import android.content.Intent

/** Stand-in: the in-app tour's screen is not in this app (its code is not in the first commit). */
class InAppTourActivity {
    companion object {
        fun createIntent(context: Context): Intent = throw UnsupportedOperationException("In-app tour is not in this app")
    }
}
