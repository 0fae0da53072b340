/*
 * Builds a DefaultWidget's dependencies by hand at each injection. The arguments come first, then
 * the view chosen from them, then one FeaturesUseCase shared by the data adapter and the
 * presenter. The presenter, through providePresenter, becomes the view's actions listener before
 * the view and presenter are written into the fragment.
 */
package com.tortevo.mobile.dashboard3.widget.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.dashboard3.widget.DefaultWidgetModule
import com.tortevo.mobile.dashboard3.widget.adapter.DefaultWidgetDataAdapter
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetPresenter
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetColoredFullWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetColoredHalfWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetImageFullWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetImageHalfWidthView
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.Lazy
import dagger.android.AndroidInjector

/** Injects DefaultWidget: DefaultWidgetModule picks the view from the widget's arguments, once per widget. */
class DefaultWidgetInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<DefaultWidget> {

    /**
     * The returned injector builds a fresh module and graph on every inject call.
     */
    override fun create(instance: DefaultWidget): AndroidInjector<DefaultWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: DefaultWidget) {
        val module = DefaultWidgetModule()
        // requireContext throws if the fragment is not attached, so injection must happen after
        // attach.
        val context = widget.requireContext()
        val args = module.provideFeatureArguments(widget)
        // Each candidate view is wrapped in Lazy, so a view's constructor runs only if its get()
        // is called.
        val view = module.provideView(Lazy { DefaultWidgetColoredHalfWidthView() }, Lazy { DefaultWidgetColoredFullWidthView() },
            Lazy { DefaultWidgetImageHalfWidthView() }, Lazy { DefaultWidgetImageFullWidthView() }, args)
        // One use case instance is passed to both the data adapter and the presenter.
        val featuresUseCase = FeaturesUseCase(context, component.featureRepository())
        val presenter = DefaultWidgetPresenter(args, component.featureRepository(), module.provideNavigation(widget),
            DefaultWidgetDataAdapter(view, context, args, featuresUseCase), featuresUseCase)
        // Wiring the listener before the fragment receives the view means the view it gets is
        // already connected.
        view.setActionsListener(module.providePresenter(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
