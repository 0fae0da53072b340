package com.tortevo.mobile.advanced_workouts.widget.templates.presenter

import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener

/** The templates widget's actions: its plans and "see all", and the intro's button. */
interface IWorkoutsTemplatesWidgetActionsListener : IAdvancedTemplatesAdapterActionsListener {
    fun onIntroCheckFeature()
}
