/*
 * Supplies the gold level widget's parts: the feature id from the fragment's arguments, and the
 * presenter, widget and view, each given out as the interface the other parts ask for.
 */
package com.tortevo.mobile.activity.widgets.gold_level

import com.tortevo.mobile.activity.widgets.gold_level.navigation.IGoldLevelWidgetNavigation
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetActionsListener
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetPresenter
import com.tortevo.mobile.activity.widgets.gold_level.view.GoldLevelWidgetView
import com.tortevo.mobile.activity.widgets.gold_level.view.IGoldLevelWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

class GoldLevelWidgetModule : BaseFragmentFeatureModule<GoldLevelWidget>() {

    /**
     * Both !! throw when the widget has no arguments or no id under EXTRA_FEATURE_ID.
     */
    fun provideFeatureId(fragment: GoldLevelWidget) = fragment.arguments!!.getString(GoldLevelWidget.EXTRA_FEATURE_ID)!!

    fun provideActionsListener(presenter: GoldLevelWidgetPresenter): GoldLevelWidgetActionsListener = presenter

    fun provideNavigation(widget: GoldLevelWidget): IGoldLevelWidgetNavigation = widget

    fun provideView(view: GoldLevelWidgetView): IGoldLevelWidgetView = view
}
