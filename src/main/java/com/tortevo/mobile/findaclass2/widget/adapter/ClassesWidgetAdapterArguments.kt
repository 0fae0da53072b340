package com.tortevo.mobile.findaclass2.widget.adapter

import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

data class ClassesWidgetAdapterArguments(val classes: List<CanonicalClass>)

/** Fills the second row when a tab has only one class. */
class ClassPlaceholder
