/*
 * Turns the widget's adapter data into a view model that shows one of four states: intro, bio-age
 * content, progress or error. The intro view model is built from an adapter fetched from the
 * provider each time the intro is shown.
 */
package com.tortevo.mobile.analysis.dashboard.adapter

import android.content.Context

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.dashboard.view.AnalysisWidgetView
import com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository

import javax.inject.Provider

class AnalysisWidgetDataAdapter(view: AnalysisWidgetView,
                                private val context: Context,
                                private val userProfileRepo: IUserProfileModularizedRepository,
                                private val introAdapterProvider: Provider<Dashboard3IntroAdapter>)
    : Adapter<AnalysisWidgetAdapterData, AnalysisWidgetViewModel>(view) {

  override fun getViewModel(data: AnalysisWidgetAdapterData): AnalysisWidgetViewModel {
    // Order matters: an unprocessed intro wins even over loaded data, and loaded data wins over a
    // loading flag.
    return if (!data.introWasProcessed) {
      AnalysisWidgetViewModel(
              isIntroVisible = true,
              introViewModel = introAdapterProvider.get().getViewModel(context)
      )
    } else if (data.bioAgeDataState?.data != null) {
      AnalysisWidgetViewModel(
              isContentVisible = true,
              bioAge = getBioAgeText(data),
              personRes = getMaleOrFemaleDrawable(context, userProfileRepo, "bio_age_widget_ic")
      )
    } else if (data.bioAgeDataState == null && data.isDataLoading) {
      AnalysisWidgetViewModel(
              isProgressVisible = true
      )
    } else {
      AnalysisWidgetViewModel(
              isErrorVisible = true
      )
    }
  }

  private fun getBioAgeText(data: AnalysisWidgetAdapterData): String =
          if (data.isBioAgeOutdated) {
            "..."
          } else {
            // The age is both the plural selector and the format argument, so 35 selects the form
            // for 35 and is written into it; a missing value gives an empty string.
            data.bioAgeDataState?.data?.totalDetails?.totalBioAge?.value?.let { bioAge ->
              context.resources.getQuantityString(R.plurals.D_years, bioAge, bioAge)
            } ?: ""
          }
}
