/*
 * The welcome screen's view, which needs only the inherited loading display.
 */
package com.tortevo.mobile.virtual_classes.welcome.view

import com.tortevo.mobile.virtual_classes.common.view.IVirtualClassesLoadingView

interface IVirtualClassesWelcomeView : IVirtualClassesLoadingView
