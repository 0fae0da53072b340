/*
 * Builds the RateClubVM for the rate-club-visit screen from a RateClubModel. Feature texts are
 * used where present, and bundled strings fill the gaps. Whether the model carries a class to rate
 * decides both the main title and the reason list. A class gets a date-based title and class
 * reasons; otherwise the general title and reasons are used. The club name is drawn in gray6 when
 * changing club is allowed and in gray3 otherwise.
 */
package com.tortevo.mobile.rate_club_visit.conversion

import android.content.Context
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.RateClubVisitFeature
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUtils
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.constraint.RegexConstraint
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.model.RateClubModel
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitViewV2
import com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM
import com.tortevo.mobile.register.usecases.IHomeClubTimeZoneUseCase
import java.util.Calendar
import java.util.Locale

class RateClubConvertAdapter(
    view: RateClubVisitViewV2,
    private val feature: RateClubVisitFeature?,
    private val systemUtils: ISystemUtils,
    private val homeClubTimeZoneUseCase: IHomeClubTimeZoneUseCase,
    private val brandConfig: IBrandConfig,
    private val context: Context
) : Adapter<RateClubModel, RateClubVM>(view) {

    /**
     * Every text the feature leaves null or empty falls back to a bundled string resource.
     */
    override fun getViewModel(rateClubModel: RateClubModel): RateClubVM =
        RateClubVM(
            mainTitle = mainTitle(rateClubModel.classForFeedback),
            positiveTitle = positiveTitle(feature),
            positiveHint = positiveHint(feature),
            negativeTitle = negativeTitle(feature),
            negativeHint = negativeHint(feature),
            reasons = reasons(rateClubModel.classForFeedback),
            className = className(rateClubModel.classForFeedback),
            isDisplayConsent = brandConfig.isAdvancedPrivacyEnabled,
            clubName = rateClubModel.company.name,
            changeClubAllowed = rateClubModel.changeClubAllowed,
            clubNameTextColor = ContextCompat.getColor(
                context,
                if (rateClubModel.changeClubAllowed) R.color.gray6 else R.color.gray3
            )
        )

    /**
     * Trimming with `it <= ' '` strips spaces and control characters at both ends. A missing class
     * or title yields an empty string.
     */
    private fun className(classForFeedback: ClassForFeedback?): String =
        classForFeedback?.title?.trim { it <= ' ' }.orEmpty()

    /**
     * Only the presence of a class chooses the branch; the class title plays no part here.
     */
    private fun mainTitle(classForFeedback: ClassForFeedback?): String {
        return if (classForFeedback != null)
            classMainTitle(classForFeedback)
        else generalMainTitle(feature)
    }

    // Relative dates containing a number are shown as an absolute date instead
    private fun classMainTitle(classForFeedback: ClassForFeedback): String {
        // Day resolution gives worded spans such as "Today" or "Yesterday", or numbered ones such
        // as "3 days ago". The span is measured against systemUtils.currentTime().
        val relativeDateString: String = DateUtils.getRelativeTimeSpanString(
            classForFeedback.startTime,
            systemUtils.currentTime(),
            DateUtils.DAY_IN_MILLIS
        ) as String
        // "Yesterday" has no digit and stays relative. "3 days ago" contains one, so the class
        // start is shown instead as an abbreviated month and day in the home club time zone.
        return if (isContainNumber(relativeDateString)) {
            // The Calendar only turns the start millis into a Date for formatDate, which receives
            // the home club time zone separately.
            val cal = Calendar.getInstance()
            cal.timeInMillis = classForFeedback.startTime
            context.getString(
                R.string.how_was_your_class_on_S_absolute_date,
                DateTimeUtils.formatDate(
                    cal.time,
                    homeClubTimeZoneUseCase.homeClubTimeZone,
                    DATE_FORMAT_PATTERN
                )
            )
        } else {
            // Lowercased with the device locale so the span reads inside the sentence, e.g.
            // "Yesterday" becomes "yesterday".
            context.getString(
                R.string.how_was_your_class_S_relative_date,
                relativeDateString.lowercase(Locale.getDefault())
            )
        }
    }

    /**
     * orEmpty maps both a null feature and a null text to "", and ifEmpty then substitutes the
     * resource. The title and hint helpers below follow the same pattern.
     */
    private fun generalMainTitle(src: RateClubVisitFeature?): String =
        src?.main().orEmpty().ifEmpty { context.getString(R.string.rate_club_visit_main_request_title) }

    private fun positiveTitle(feature: RateClubVisitFeature?) =
        feature?.feedbackPositive().orEmpty().ifEmpty { context.getString(R.string.rate_club_visit_positive_title) }

    private fun positiveHint(feature: RateClubVisitFeature?) =
        feature?.feedbackPositiveHint().orEmpty().ifEmpty { context.getString(R.string.feedback_hint_for_positive_comment) }

    private fun negativeTitle(feature: RateClubVisitFeature?) =
        feature?.feedbackNegative().orEmpty().ifEmpty { context.getString(R.string.rate_club_visit_negative_feedback_title) }

    private fun negativeHint(feature: RateClubVisitFeature?) =
        feature?.feedbackNegativeHint().orEmpty().ifEmpty { context.getString(R.string.please_let_us_know) }

    /**
     * The reason list depends only on whether a class is present, not on what the feature holds.
     */
    private fun reasons(classForFeedback: ClassForFeedback?) = classForFeedback?.let {
        classReasons()
    } ?: generalReasons()

    /**
     * Unlike the texts, only a null list triggers the defaults. An empty list from the feature is
     * passed through unchanged, leaving no reasons.
     */
    private fun generalReasons() =
        feature?.reasons() ?: generalDefaultReasons(context)

    private fun classReasons() =
        feature?.classReasons() ?: defaultClassReasons(context)

    companion object {
        // Month abbreviation then day of month without a leading zero.
        private const val DATE_FORMAT_PATTERN = "MMM d"

        // Separates numbered relative spans from worded ones in classMainTitle.
        private fun isContainNumber(source: String) =
            RegexConstraint("\\d").satisfied(source)

        // Four general reasons; the instructor entry shares its string with the class defaults.
        private fun generalDefaultReasons(context: Context) =
            listOf(
                context.getString(R.string.feedback_reason_facility),
                context.getString(R.string.feedback_reason_equipment),
                context.getString(R.string.feedback_reason_class),
                context.getString(R.string.instructor)
            )

        // Four class reasons, ending with "other".
        private fun defaultClassReasons(context: Context) =
            listOf(
                context.getString(R.string.feedback_reason_atmosphere),
                context.getString(R.string.instructor),
                context.getString(R.string.feedback_reason_content),
                context.getString(R.string.other)
            )
    }
}
