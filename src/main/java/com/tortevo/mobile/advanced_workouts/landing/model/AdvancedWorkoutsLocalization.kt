package com.tortevo.mobile.advanced_workouts.landing.model

/** The workout features' "localizations" preference; its fields come with the screens that read them. */
class AdvancedWorkoutsLocalization
