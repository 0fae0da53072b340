/*
 * Drives the screen for rating a club visit, either for a specific class or for general club
 * feedback. setView picks the club (the class's club, or the home club) and fills the data
 * adapter, or leaves the screen if none is found. Rating changes, reason toggles and message edits
 * recompute whether the send button is enabled. submit builds a feedback request and executes the
 * send use case. Its observer then either fetches external details for a positive rate before
 * opening the thanks screen, or opens the thanks screen directly. Use case subscriptions exist
 * only while the view is available for interaction.
 */
package com.tortevo.mobile.rate_club_visit.v2.presentation

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.CompositeSubscription
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails
import com.tortevo.mobile.rate_club_visit.model.RateClubModel
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener
import com.tortevo.mobile.rate_club_visit.usecases.IOptOutUseCase
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCaseV3
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase
import com.tortevo.mobile.rate_club_visit.v2.navigation.IRateClubVisitNavigationV2
import com.tortevo.mobile.rate_club_visit.v2.view.IRateClubVisitViewV2

@ScreenScope
class RateClubVisitPresenterV2(
    private val navigation: IRateClubVisitNavigationV2,
    private val rules: IRateClubVisitRules,
    private val analyticsTracker: AnalyticsTracker,
    private val arguments: RateClubVisitPresenterV2.Arguments,
    private val rateClubVisitUseCase: IRateClubVisitUseCaseV3,
    private val dataAdapter: IDataAdapter<RateClubModel>,
    private val optOutUseCase: IOptOutUseCase,
    private val updateDialogShownTimeUseCase: UpdateDialogShownTimeUseCase,
    private val sendFeedbackUseCase: ExecutableObservableUseCase<ClubVisitFeedbackRequest, Void>,
    private val clubYelpIdUseCase: ExecutableObservableUseCase<Void, ExternalDetails>,
    private val progressingView: Progressing,
    private val errorView: IErrorView,
    private val changeClubUseCase: ActivityResultUseCase<Void, Company>
) : BasePresenter<IRateClubVisitViewV2>(), IRateClubVisitReasonsActionListener {

    /**
     * Zero means no rate has been chosen yet. rateChanged treats a change from zero as the first
     * choice, and requestClosing counts a cancel only while it is still zero.
     */
    private var currentRate: Int = 0
    /**
     * onReasonToggle keeps this list free of duplicates. Its contents are sent only when the rate
     * is not positive.
     */
    private val selectedReasons = ArrayList<String>()
    private val subscription = CompositeSubscription()
    /**
     * Saved by submit so the thanks screen, opened after the asynchronous send finishes, can show
     * the message. A null value becomes an empty string there.
     */
    private var submittedFeedbackMsg: String? = null
    /**
     * Set in setView and replaced by a change-club result. It supplies clubUuid for general
     * feedback.
     */
    private var companyForFeedback: Company? = null

    /**
     * Progress and errors are handled by the base observer. A successful send continues the flow
     * in onFeedbackSubmitted.
     */
    private val sendFeedbackObserver: UseCaseObserver<Void> =
            object : BaseProgressObserver2<Void>(progressingView, errorView, null) {
                override fun onData(data: Void?) {
                    super.onData(data)
                    onFeedbackSubmitted()
                }
            }

    /**
     * Keeps the last emitted details and navigates only in onFinished. If nothing was emitted, the
     * thanks screen receives empty URLs.
     */
    private val clubYelpIdObserver: UseCaseObserver<ExternalDetails> =
            object : BaseProgressObserver2<ExternalDetails>(progressingView, errorView, null) {
                private var data: ExternalDetails? = null

                override fun onData(data: ExternalDetails) {
                    super.onData(data)
                    this.data = data
                }

                override fun onFinished() {
                    super.onFinished()
                    trackAndGoToThanksScreen(isPositive = true, yelpExternalDetails = this.data)
                }

                override fun onError(error: Throwable) {
                    // Errors are not reported to the user
                }
            }

    data class Arguments(
        val userUuid: String = "",
        val shouldShowOptOutDialog: Boolean = false,
        val shouldShowProgressView: Boolean,
        val classForFeedback: ClassForFeedback?
    )

    /**
     * A positive rate alone enables sending. Any other rate needs a non-blank trimmed message or
     * at least one reason. With no view attached, the message check counts as empty.
     */
    private fun analyzeFeedbackSendPossibility() {
        val canSend = rules.isRatePositive(currentRate) ||
                !view?.feedbackMessage?.trim().isNullOrEmpty() ||
                selectedReasons.isNotEmpty()
        view?.setSendButtonEnable(canSend)
    }

    override fun setView(view: IRateClubVisitViewV2?) {
        super.setView(view)
        // With a class, the company is looked up by the class's clubId. Otherwise the home club is
        // used.
        companyForFeedback = if (arguments.classForFeedback != null) {
            rateClubVisitUseCase.getCompanyByUuid(arguments.classForFeedback!!.clubId)
        } else {
            rateClubVisitUseCase.getHomeClub()
        }

        // A missing company closes the screen without tracking the display. The last model
        // argument is true only when there is no class.
        if (companyForFeedback != null) {
            dataAdapter.data = RateClubModel(arguments.classForFeedback, companyForFeedback!!, arguments.classForFeedback == null)
            trackDisplayed()
        } else {
            navigation.goBack()
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Only an automatically shown dialog, indicated by the opt-out flag, records its shown
        // time.
        if (arguments.shouldShowOptOutDialog) {
            updateDialogShownTimeUseCase.updateDialogShownTime()
        }
        // These subscriptions are added each time the view becomes interactive and dropped
        // together in onViewIsUnavailableForInteraction.
        subscription.add(sendFeedbackUseCase.subscribe(sendFeedbackObserver, 0))
        subscription.add(clubYelpIdUseCase.subscribe(clubYelpIdObserver, 0))
        // A null result, for example when the club picker is cancelled, leaves the current company
        // and model unchanged.
        changeClubUseCase.retrieveResult(Consumer { company ->
            company?.let {
                companyForFeedback = company
                dataAdapter.data = RateClubModel(arguments.classForFeedback, company, arguments.classForFeedback == null)
            }
        })
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        subscription.unsubscribe()
    }

    override fun submit(message: String) {
        analyticsTracker.trackFunnelEvent("Feedback_Sent")
        submittedFeedbackMsg = message
        val isPositiveRate = rules.isRatePositive(currentRate)
        // For a positive rate the reasons are sent as an empty list. Class feedback uses type
        // "Class", the class's club id and its formatted startTime as classEndTime. A null classId
        // is sent as "". General feedback leaves the class fields null.
        val request = ClubVisitFeedbackRequest(
                message = message,
                reasons = if (isPositiveRate) emptyList() else selectedReasons,
                rate = currentRate,
                type = if (arguments.classForFeedback != null) "Class" else "General",
                className = arguments.classForFeedback?.title,
                clubUuid = if (arguments.classForFeedback != null) arguments.classForFeedback?.clubId else companyForFeedback?.uuid,
                instructorName = arguments.classForFeedback?.instructorName,
                classEndTime = if (arguments.classForFeedback == null) null else ISO8601DateFormatter.format(arguments.classForFeedback!!.startTime),
                classId = if (arguments.classForFeedback == null) null else arguments.classForFeedback!!.classId ?: ""
        )
        // The outcome arrives through sendFeedbackObserver, and only while it is subscribed.
        sendFeedbackUseCase.execute(request, 0)
    }

    /**
     * Toggling the same reason twice leaves it unselected.
     */
    override fun onReasonToggle(reason: String) {
        if (selectedReasons.contains(reason)) {
            selectedReasons.remove(reason)
        } else {
            selectedReasons.add(reason)
        }
        analyzeFeedbackSendPossibility()
    }

    private fun onFeedbackSubmitted() {
        // A positive rate first fetches external details, and that observer opens the thanks
        // screen. A negative rate goes straight to the thanks screen with empty URLs.
        if (rules.isRatePositive(currentRate)) {
            clubYelpIdUseCase.execute(null, 0)
        } else {
            trackAndGoToThanksScreen(isPositive = false, yelpExternalDetails = null)
        }
    }

    override fun rateChanged(rate: Int) {
        // The first choice resets the opt-out cancel counter and shows the matching section.
        if (currentRate == 0) {
            optOutUseCase.resetUserCancelTimes()
            if (rules.isRatePositive(rate)) {
                view?.showPositiveFeedback()
            } else {
                view?.showNegativeFeedback()
            }
        } else {
            // Only a change across the positive boundary switches sections. Moving between two
            // positive rates changes nothing in the view. currentRate is updated after this
            // comparison, so wasPositive uses the previous rate.
            val wasPositive = rules.isRatePositive(currentRate)
            val isPositive = rules.isRatePositive(rate)

            if (wasPositive && !isPositive) {
                view?.switchToNegativeFeedback()
            }

            if (!wasPositive && isPositive) {
                view?.switchToPositiveFeedback()
            }
        }
        currentRate = rate
        analyzeFeedbackSendPossibility()
    }

    override fun feedbackMessageChanged() {
        analyzeFeedbackSendPossibility()
    }

    override fun selectedReasonsUpdated(selectedCount: Int) {
        analyzeFeedbackSendPossibility()
    }

    override fun requestClosing() {
        // A close is counted as a cancel only for an automatically shown screen with no rate
        // chosen. The opt-out screen appears only when the use case allows it and the screen was
        // shown automatically. Otherwise the screen just goes back.
        if (arguments.shouldShowOptOutDialog && currentRate == 0) {
            optOutUseCase.increaseUserCancelTimes()
        }
        if (optOutUseCase.shouldShowOptOutDialog() && arguments.shouldShowOptOutDialog) {
            navigation.goToOptOutScreen()
        } else {
            navigation.goBack()
        }
    }

    override fun onChangeClub() {
        // The club can be changed only for general feedback. For a class, the club is fixed by the
        // class.
        if (arguments.classForFeedback == null) {
            changeClubUseCase.startForResult(null)
        }
    }

    private fun trackAndGoToThanksScreen(isPositive: Boolean, yelpExternalDetails: ExternalDetails?) {
        // Missing details or URLs are passed as empty strings.
        navigation.goToThanksScreen(
                isPositive, submittedFeedbackMsg ?: "", yelpExternalDetails?.mobileUrl
                ?: "", yelpExternalDetails?.webUrl ?: ""
        )
    }

    fun trackDisplayed() {
        // The funnel event tells an automatically shown screen apart from one opened on demand.
        analyticsTracker.trackFunnelEvent(if (arguments.shouldShowOptOutDialog) "Feedback_Automated" else "Feedback_On_Demand")
    }
}
