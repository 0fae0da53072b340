package com.tortevo.mobile.virtual_classes.landing.viewmodel

/** Which carousels the landing page shows. */
data class VirtualClassesLandingViewModel(val showRecent: Boolean, val showFeatured: Boolean, val showPrograms: Boolean)
