/*
 * Turns the classes widget's intro and loading flags into a ClassesWidgetViewModel. The view model
 * carries flags for the intro, loading, failed, canonical-content and default-content states. A
 * default-card model or an intro model is attached only in the state that uses it.
 */
package com.tortevo.mobile.findaclass2.widget.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

@ScreenScope
class ClassesWidgetDataAdapter(
    view: ClassesWidgetView,
    private val introDataAdapterProvider: Provider<Dashboard3IntroAdapter>,
    private val context: Context
) : Adapter<IClassesWidgetDataAdapter.Args, ClassesWidgetViewModel>(view), IClassesWidgetDataAdapter {

    /**
     * Built on first use and then reused, so its strings are read from the context only once.
     */
    private val defaultWidgetViewModel: DefaultWidgetViewModel by lazy {
        DefaultWidgetViewModel(
            context.getString(R.string.classes),
            context.getString(R.string.view_schedule),
            true,
            defaultImage = R.drawable.bg_virtual_workouts,
            imageUrl = "invalidUrl",
            isMotivatorsBannerHorizontal = true
        )
    }

    override fun getViewModel(args: IClassesWidgetDataAdapter.Args): ClassesWidgetViewModel {
        // Ready means the intro is done and loading has finished without failure; for example,
        // loading=false with failed=true gives false.
        val isReady = args.introWasProcessed && !args.isDataLoading && !args.isDataLoadingFailed
        // Flags go by position: intro, loading, failed, canonical, default. A null
        // shouldShowCanonicalContent in the ready state sets neither of the last two flags and
        // passes no default model.
        return ClassesWidgetViewModel(
            !args.introWasProcessed,
            args.introWasProcessed && args.isDataLoading,
            args.introWasProcessed && args.isDataLoadingFailed && !args.isDataLoading,
            isReady && args.shouldShowCanonicalContent == true,
            (isReady && args.shouldShowCanonicalContent == false),
            if (isReady && args.shouldShowCanonicalContent == false) defaultWidgetViewModel else null,
            if (!args.introWasProcessed) introDataAdapterProvider.get().getViewModel(context) else null
        )
    }
}
