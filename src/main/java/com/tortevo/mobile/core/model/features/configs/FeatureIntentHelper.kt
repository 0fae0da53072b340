package com.tortevo.mobile.core.model.features.configs

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.FeaturePreferences

/** Intents that open a configured feature. */
object FeatureIntentHelper {

    /** The feature found by id, else by type; a web feature opens its "url". Null when there is none. */
    @JvmStatic
    fun getIntentByFeatureTypeOrId(context: Context, typeOrId: String): Intent? {
        val repository = TortevoApplication.getComponent().featureRepository()
        val feature = repository.findFeatureById(typeOrId)
            ?: repository.features.firstOrNull { it.type() == typeOrId } ?: return null
        val url = FeaturePreferences.get(feature, "url") as? String
        return if (url.isNullOrEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
