/*
 * Builds a DefaultWidgetViewModel for one dashboard widget from a Feature, styled by the widget
 * type held in DefaultWidgetArguments. getViewModel fills the title and action fields, then passes
 * the model to one setup method per DefaultWidgetType, which sets the background and, for the
 * colored types, the text color. The three colored setups share setupFeatureIconOrAbbreviation,
 * which chooses between a remote icon URL, a bundled drawable looked up by feature type, or a text
 * abbreviation.
 */
package com.tortevo.mobile.dashboard3.widget.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.isLayoutRtl
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.dashboard3.widget.DefaultWidgetType
import com.tortevo.mobile.dashboard3.widget.model.DefaultWidgetArguments
import com.tortevo.mobile.dashboard3.widget.view.BaseDefaultWidgetView
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class DefaultWidgetDataAdapter(
        view: BaseDefaultWidgetView<*>,
        private val context: Context,
        private val widgetArgs: DefaultWidgetArguments,
        private val featuresUseCase: IFeaturesUseCase
) : Adapter<Feature, DefaultWidgetViewModel>(view) {

    /**
     * Fallback icons keyed by feature.type(); types not listed get no fallback, and both referral
     * types and both account types share one drawable.
     */
    private val defaultIconMap = hashMapOf(
        "deals" to R.drawable.ic_db3_widget_deals,
        "clubNews" to R.drawable.ic_db3_widget_club_news,
        "feedback" to R.drawable.ic_db3_widget_feedback,
        "referAFriendAdvanced" to R.drawable.ic_db3_widget_referrals,
        "referAFriendCombined" to R.drawable.ic_db3_widget_referrals,
        "requestTrainer" to R.drawable.ic_db3_widget_request_trainer,
        "virtualClasses" to R.drawable.ic_db3_widget_virtual_workouts,
        "goalCenter" to R.drawable.ic_db3_widget_goals,
        "myAccount" to R.drawable.ic_db3_widget_my_account,
        "myAccount2" to R.drawable.ic_db3_widget_my_account,
        "checkInHistory" to R.drawable.ic_db3_widget_check_in_history
    )

    override fun getViewModel(feature: Feature): DefaultWidgetViewModel {

        // The third argument is true whenever the widget config has an actionTitle, even if its
        // localized lookup yields null.
        val viewModel = DefaultWidgetViewModel(
            FeaturesUtils.getFeatureTitle(context, feature).orEmpty(),
            feature.widgetConfig()?.actionTitle?.getLocalizedValue(context),
            feature.widgetConfig()?.actionTitle != null)

        // Immune and Image setups take nothing from the feature, while the three colored setups
        // use it for icon and abbreviation.
        when(val widgetType = widgetArgs.widgetType) {
            is DefaultWidgetType.Immune -> {
                setupAsImmuneViewModel(viewModel)
            }
            is DefaultWidgetType.Image -> {
                setupAsImageViewModel(viewModel, widgetType)
            }
            is DefaultWidgetType.SecondaryColored -> {
                setupAsSecondaryColoredViewModel(viewModel, feature)
            }
            is DefaultWidgetType.PrimaryColored -> {
                setupAsPrimaryColoredViewModel(viewModel, feature, widgetType.isFullWidth)
            }
            is DefaultWidgetType.CustomColored -> {
                setupAsCustomColoredViewModel(viewModel, feature, widgetType.backgroundColor)
            }
        }

        return viewModel
    }

    private fun setupAsImmuneViewModel(model: DefaultWidgetViewModel) {
        model.colorBackgroundDrawable = context.getDrawable(R.drawable.bg_immune_widget)
        model.iconRes = R.drawable.ic_db3_widget_immune
        model.iconUrl = "invalidUrl"
        model.isIconVisible = true
    }

    private fun setupAsImageViewModel(model: DefaultWidgetViewModel, args: DefaultWidgetType.Image) {
        // Only image background fields and overlay visibility are set here; icon and text color
        // stay as the model holds them.
        model.imageBackgroundRes = if (args.isFullWidth) R.drawable.bg_default_widget_full_width
                                   else R.drawable.bg_default_widget_half_width
        model.imageBackgroundUrl = args.backgroundUrl ?: "invalidUrl"
        model.imageOverlayVisible = args.isOverlayVisible
    }

    private fun setupAsPrimaryColoredViewModel(model: DefaultWidgetViewModel, feature: Feature, isFullWidth: Boolean) {
        // Full-width widgets get a horizontal gradient, half-width ones a diagonal from a bottom
        // corner; the main color sits on the left or bottom-left side, mirrored to the right for
        // right-to-left layouts.
        val orientation = when {
            isFullWidth && context.isLayoutRtl() -> GradientDrawable.Orientation.RIGHT_LEFT
            isFullWidth -> GradientDrawable.Orientation.LEFT_RIGHT
            context.isLayoutRtl() -> GradientDrawable.Orientation.BR_TL
            else -> GradientDrawable.Orientation.BL_TR
        }

        val mainColor = BrandingColorFactory.getMainDynamicColor(context)
        // The second stop mixes 30% white into each channel, so with blendARGB's truncation a
        // channel of 0 becomes 76 and 255 stays 255, giving a lighter end.
        val gradientColors = intArrayOf(
                mainColor,
                ColorUtils.blendARGB(mainColor, Color.WHITE, 0.30f))

        model.colorBackgroundDrawable = GradientDrawable(orientation, gradientColors)
        model.textColor = BrandingColorFactory.getButtonDynamicText(context)

        setupFeatureIconOrAbbreviation(model, feature)
    }

    private fun setupAsSecondaryColoredViewModel(model: DefaultWidgetViewModel, feature: Feature) {
        model.colorBackgroundDrawable = ColorDrawable(BrandingColorFactory.getSecondaryDynamicColor(context))
        model.textColor = BrandingColorFactory.getSecondaryButtonTextColor(context)

        setupFeatureIconOrAbbreviation(model, feature)
    }

    private fun setupAsCustomColoredViewModel(model: DefaultWidgetViewModel, feature: Feature, @ColorInt color: Int) {
        model.colorBackgroundDrawable = ColorDrawable(color)
        // Text is white on colors UIUtils judges dark and the black color resource otherwise,
        // keeping contrast with the custom background.
        model.textColor = if(UIUtils.isColorDark(color)) Color.WHITE else ContextCompat.getColor(context, R.color.black)

        setupFeatureIconOrAbbreviation(model, feature)
    }

    private fun setupFeatureIconOrAbbreviation(model: DefaultWidgetViewModel, feature: Feature) {
        val featureIcon = featuresUseCase.getIconUrlFor(feature)
        // A type absent from defaultIconMap gives null, which orZero turns into 0, the value the
        // visibility check below treats as no bundled icon.
        val defaultResId = defaultIconMap[feature.type()].orZero()

        model.iconRes = defaultResId.toInt()
        model.iconUrl = featureIcon ?: "invalidUrl"
        // Either source is enough: with no URL, type "deals" still shows its bundled drawable.
        model.isIconVisible = featureIcon != null || model.iconRes != 0
        model.abbreviation = FeaturesUtils.getFeatureAbbreviation(feature)
        // The abbreviation is shown only when neither icon kind is available and the feature has
        // one.
        model.abbreviationVisible = !model.isIconVisible && model.abbreviation != null
    }
}
