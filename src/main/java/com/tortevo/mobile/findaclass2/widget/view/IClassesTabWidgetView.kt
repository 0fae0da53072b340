package com.tortevo.mobile.findaclass2.widget.view

/** A tab of the classes widget; it shows what its adapters give it. */
interface IClassesTabWidgetView
