package com.tortevo.mobile.my_account2.my_membership.usecase

import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Opens a page in the browser; its return is the result (true), whatever happened there. */
class ChromeTabUseCase(shadowActivityResult: ShadowActivityResult)
    : ActivityResultUseCase<String?, Boolean?>(KEY, shadowActivityResult) {

    override fun convertModelToIntent(inputData: String?): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(inputData ?: ""))

    override fun convertResult(inputData: ShadowActivityResult.ActivityResult): Boolean? = true

    private companion object {
        const val KEY = "chromeTab"
    }
}
