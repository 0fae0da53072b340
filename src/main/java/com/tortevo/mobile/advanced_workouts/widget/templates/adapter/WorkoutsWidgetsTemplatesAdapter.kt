/*
 * Turns the widget arguments into a WorkoutsTemplatesWidgetViewModel for
 * WorkoutsWidgetTemplatesView, choosing either an intro state or a template-list state.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.adapter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.widget.templates.view.WorkoutsWidgetTemplatesView
import com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

@ScreenScope
class WorkoutsWidgetsTemplatesAdapter(view: WorkoutsWidgetTemplatesView,
                                      private val introDataAdapterProvider: Provider<Dashboard3IntroAdapter>,
                                      private val context : Context
) : Adapter<WorkoutsWidgetsTemplatesAdapterArguments, WorkoutsTemplatesWidgetViewModel>(view) {
    override fun getViewModel(data: WorkoutsWidgetsTemplatesAdapterArguments): WorkoutsTemplatesWidgetViewModel {
        val title = context.getString(R.string.your_training_plans)
        // Before the intro is processed, the templates still pass through, but the first three
        // flags are false, the fourth is true, and the intro view model comes from an adapter
        // taken from the provider on each such call.
        return if (!data.introWasProcessed) {
            WorkoutsTemplatesWidgetViewModel(title,
                data.templates,
                false,
                false,
                false,
                true,
                introDataAdapterProvider.get().getViewModel(context)
            )
        } else {
            // Exactly one flag is true: a non-empty list sets the first, an empty list while not
            // loading sets the second, and an empty list while loading sets the third.
            WorkoutsTemplatesWidgetViewModel(title,
                data.templates,
                data.templates.isNotEmpty(),
                (data.templates.isEmpty() && !data.isDataLoading),
                (data.templates.isEmpty() && data.isDataLoading)
            )
        }
    }
}
