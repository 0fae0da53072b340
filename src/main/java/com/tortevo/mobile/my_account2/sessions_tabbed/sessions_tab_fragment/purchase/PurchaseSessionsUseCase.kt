/*
 * Starts the purchase screen for a session package. When the screen returns, hands back that same
 * package, but only if it finished with RESULT_OK.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

/** Opens the purchase screen for a session package; a completed purchase hands the package back. */
class PurchaseSessionsUseCase(private val context: Context, shadowActivityResult: ShadowActivityResult)
    : ActivityResultUseCase<MyAccountSession, MyAccountSession>(KEY, shadowActivityResult) {

    private var session: MyAccountSession? = null

    override fun convertModelToIntent(inputData: MyAccountSession?): Intent {
        // The result intent carries no package, so the package remembered here is what
        // convertResult returns; each new launch replaces it.
        session = inputData
        return MyAccountPurchaseActivity.createIntent(context, inputData?.id, inputData?.title, inputData?.price)
    }

    /** Null unless the purchase completed. */
    override fun convertResult(inputData: ShadowActivityResult.ActivityResult): MyAccountSession? =
            session.takeIf { inputData.resultCode == Activity.RESULT_OK }

    private companion object {
        const val KEY = "purchaseSessions"
    }
}
