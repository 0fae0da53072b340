/*
 * A dashboard widget fragment that stands for a single feature. newInstance packs the feature's
 * id, span and widget config into the arguments Bundle, and the Dagger module reads them back to
 * choose the widget's look and view. The fragment also serves as its own navigation and opens the
 * feature's screen when asked.
 */
package com.tortevo.mobile.dashboard3.widget

import android.os.Bundle

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.dashboard3.widget.navigation.IDefaultWidgetNavigation
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetPresenter
import com.tortevo.mobile.dashboard3.widget.view.BaseDefaultWidgetView

import dagger.android.support.AndroidSupportInjection

class DefaultWidget : DashboardWidget<BaseDefaultWidgetView<*>, DefaultWidgetPresenter>(),
    IDefaultWidgetNavigation {

    /**
     * The tag is built from the stored feature id. If there are no arguments or no id, string
     * concatenation appends the text "null".
     */
    override fun getWidgetUniqueTag(): String = "DefaultWidget_" + arguments?.getString(EXTRA_FEATURE_ID)

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToFeature(feature: Feature) {
        // getIntent may return null for a feature it cannot route, and then nothing is started.
        FeatureIntentHelper.getIntent(requireContext(), feature.type(), feature.id())?.let {
            startActivity(it)
        }
    }

    companion object {

        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"
        const val EXTRA_FEATURE_SPAN = "EXTRA_FEATURE_SPAN"
        const val EXTRA_WIDGET_TYPE = "EXTRA_WIDGET_TYPE"
        const val EXTRA_WIDGET_BACKGROUND_URL = "EXTRA_WIDGET_BACKGROUND_URL"
        const val EXTRA_WIDGET_BACKGROUND_COLOR = "EXTRA_WIDGET_BACKGROUND_COLOR"
        /**
         * The stored value means "hide". DefaultWidgetModule inverts it into
         * Image.isOverlayVisible.
         */
        const val EXTRA_WIDGET_SHOULD_HIDE_OVERLAY = "EXTRA_WIDGET_HAVE_OVERLAY"

        /**
         * When widgetConfig() is null, the type, URL and color are stored as null and the overlay
         * flag as false, so the module falls back to PrimaryColored.
         */
        fun newInstance(feature: Feature): DefaultWidget {
            return DefaultWidget().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FEATURE_ID, feature.id())
                    putInt(EXTRA_FEATURE_SPAN, feature.span())
                    putString(EXTRA_WIDGET_TYPE, feature.widgetConfig()?.type)
                    putString(EXTRA_WIDGET_BACKGROUND_URL, feature.widgetConfig()?.backgroundUrl)
                    putString(EXTRA_WIDGET_BACKGROUND_COLOR, feature.widgetConfig()?.backgroundColor)
                    putBoolean(EXTRA_WIDGET_SHOULD_HIDE_OVERLAY, feature.widgetConfig()?.shouldHideOverlay
                        ?: false)
                }
            }
        }
    }
}
