package com.tortevo.mobile.findaclass2.widget

import javax.inject.Qualifier

/** The preference that remembers the classes widget's intro was gone through. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClassesWidgetIntroWasProcessed
