/*
 * Formats layer values for display, turning missing data into a dash or a lowercased "no data yet"
 * text, and picks a drawable whose resource name carries the user's gender prefix.
 */
package com.tortevo.mobile.analysis.layers.view_module

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.extensions.isMale
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import java.util.Locale

 fun String?.orDash(): String = if (isNullOrEmpty()) "-" else this

 /**
  * The age is both the plural selector and the format argument, so 1 picks the singular form; null
  * gives "-".
  */
 fun getLayerBioAgeText(context: Context, bioAge: Int?) =
  bioAge?.let { r -> context.resources.getQuantityString(R.plurals.D_years, r, r) } ?: "-"

 /**
  * Only whether bioAge is empty matters; its value is never shown.
  */
 fun getUnitText(context: Context, bioAge: String?, unit: String) =
  if (bioAge.isNullOrEmpty()) context.getString(R.string.no_data_yet).lowercase(Locale.getDefault()) else unit

 fun getMaleOrFemaleDrawable(context: Context, userProfileRepo: IUserProfileModularizedRepository, drawableNameWithoutGenderPrefix: String): Drawable? {
  return ContextCompat.getDrawable(context, getMaleOrFemaleDrawableId(context, userProfileRepo, drawableNameWithoutGenderPrefix))
 }

 // Falls back to a transparent drawable when no gender-specific resource exists
 fun getMaleOrFemaleDrawableId(context: Context, userProfileRepo: IUserProfileModularizedRepository, drawableNameWithoutGenderPrefix: String): Int {
  // getIdentifier returns 0 when no resource matches; "heart" looks up "male_heart", or
  // "female_heart" whenever isMale() is false.
  return context.resources.getIdentifier(
   (if (userProfileRepo.isMale()) "male_" else "female_") + drawableNameWithoutGenderPrefix, "drawable", context.packageName)
   .takeIf { it != 0 } ?: R.drawable.bg_transparent
 }
