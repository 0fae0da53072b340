/*
 * Drives the workout templates widget: once a view is set, it observes the stored training plans
 * and one feature's lock state, and once the view becomes interactive it starts a refresh. Each
 * plan emission is cut to at most five templates, ordered by the enabled dashboard features, and
 * cached. updateData then hands the cache, the loading flag and the intro preference to the
 * adapter. Taps go to navigation, and unbindView cancels both subscriptions.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.presenter

import com.tortevo.mobile.advanced_workouts.di.TemplatesWidgetIntroWasProcessed
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsMyTemplatesFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickStartFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsTrainerTemplatesFeature
import com.tortevo.mobile.advanced_workouts.landing.presenter.TemplateType
import com.tortevo.mobile.advanced_workouts.landing.usecase.IAdvancedWorkoutsLandingUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.utils.filterBrand
import com.tortevo.mobile.advanced_workouts.utils.filterOwn
import com.tortevo.mobile.advanced_workouts.utils.filterTrainer
import com.tortevo.mobile.advanced_workouts.utils.sortedByCreatedTime
import com.tortevo.mobile.advanced_workouts.widget.templates.adapter.WorkoutsWidgetsTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.widget.templates.adapter.WorkoutsWidgetsTemplatesAdapterArguments
import com.tortevo.mobile.advanced_workouts.widget.templates.navigation.IWorkoutsTemplatesWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.templates.view.IWorkoutsTemplatesWidgetView
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class WorkoutsTemplatesWidgetPresenter(
    private val dataAdapter: WorkoutsWidgetsTemplatesAdapter,
    private val useCase: IAdvancedWorkoutsLandingUseCase,
    private val navigation: IWorkoutsTemplatesWidgetNavigation,
    private val mirrorPrivacyUseCase: IPrivacyUseCase,
    private val featuresRepository: IFeaturesRepository,
    private val featuresUseCase: IFeaturesUseCase,
    @param:TemplatesWidgetIntroWasProcessed private val templateWidgetIntroWasProcessedPref: IPreference<Boolean>,
    private val featureId: String
) : BasePresenter<IWorkoutsTemplatesWidgetView>(), IWorkoutsTemplatesWidgetActionsListener {

    /**
     * Set to true when a refresh starts and to false when it finishes; each change is pushed to
     * the adapter right away.
     */
    private var isDataLoading: Boolean = false

    /**
     * Result of getWidgetTemplates for rawLocalData; it stays null until the first non-null
     * emission, and updateData then sends an empty list.
     */
    private var processedLocalData: List<TrainingPlanWithExercisesDatabase>? = null
    /**
     * The last list received, kept so that an emission equal to it is skipped; a first null
     * emission also equals the initial null and is skipped.
     */
    private var rawLocalData: List<TrainingPlanWithExercisesDatabase>? = null

    // Feature state observer

    private var featureStateSubscription: Subscription = EmptySubscription()

    /**
     * Any value other than 1, including null, shows the unlocked state.
     */
    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // state 1 means the feature is locked
            view.showLockedState(data == 1)
        }
    }

    // Local data observer

    private var trainingPlansSubscription: Subscription = EmptySubscription()

    private val trainingPlansObserver = object : BaseObserver<List<TrainingPlanWithExercisesDatabase>>() {
        override fun onData(data: List<TrainingPlanWithExercisesDatabase>?) {
            super.onData(data)

            // Lists compare element by element, so an emission equal to the previous one causes no
            // new filtering and no adapter update.
            if (rawLocalData != data) {
                rawLocalData = data
                processedLocalData = getWidgetTemplates(rawLocalData ?: emptyList())
                updateData()
            }
        }
    }

    /**
     * Only start and finish are handled, so this observer only moves the loading flag and triggers
     * an update each time.
     */
    private val refreshObserver = object : BaseObserver<Unit>() {
        override fun onStarted() {
            isDataLoading = true
            updateData()
        }

        override fun onFinished() {
            isDataLoading = false
            updateData()
        }
    }

    /**
     * introWasProcessed is read from the preference on every update, so the adapter's intro
     * branch is reached until the intro has been processed.
     */
    private fun updateData() {
        // A null preference value counts as not processed, because of the comparison with true.
        dataAdapter.setData(
            WorkoutsWidgetsTemplatesAdapterArguments(
                processedLocalData ?: emptyList(),
                isDataLoading,
                templateWidgetIntroWasProcessedPref.get() == true
            )
        )
    }

    /**
     * super.setView runs first because the feature-state observer uses view as soon as it receives
     * data; both subscriptions are stored for unbindView.
     */
    override fun setView(view: IWorkoutsTemplatesWidgetView?) {
        super.setView(view)
        trainingPlansSubscription = useCase.subscribeTrainingPlans(trainingPlansObserver)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The refresh starts only once the view can be interacted with, not in setView.
        useCase.refreshTrainingPlans(refreshObserver)
    }

    override fun onTemplateSelected(
        templateType: TemplateType,
        trainingPlanWithExercisesDatabase: TrainingPlanWithExercisesDatabase,
        listItemView: BaseView<*>
    ) {
        // The privacy requirement is evaluated at the moment of the tap.
        navigation.goToTrainingPlan(trainingPlanWithExercisesDatabase, listItemView, isPrivacyRequired())
    }

    override fun onBrandTemplatesSeeAll() {
        navigation.goToBrandTemplates()
    }

    override fun onIntroCheckFeature() {
        navigation.goToBrandTemplates()
        // The flag is stored after navigating, but no update is pushed here, so the intro stays
        // until the next data or refresh event reaches updateData.
        templateWidgetIntroWasProcessedPref.set(true)
    }

    /**
     * For example, if the group yields QuickStart and then MyTemplates, with 2 brand, 4 own and 3
     * trainer plans, the merge is brand(2), own(4) and then trainer(3), and the result is the 2
     * brand plans plus the first 3 own plans.
     */
    private fun getWidgetTemplates(data: List<TrainingPlanWithExercisesDatabase>): List<TrainingPlanWithExercisesDatabase> {
        val myTemplates = data.filterOwn().sortedByCreatedTime()
        val quickstartTemplates = data.filterBrand().sortedByCreatedTime()
        val trainerTemplates = data.filterTrainer().sortedByCreatedTime()
        val mergedTemplates = mutableListOf<TrainingPlanWithExercisesDatabase>()

        // The group is read on every recompute, so changes to the feature order only take effect
        // at the next plan emission.
        val enabledFeatures = featuresRepository.getFeaturesByGroup("advancedWorkoutsDashboard")

        // Categories are appended in the order the features are returned; a feature type that
        // appears twice adds its list twice.
        enabledFeatures.forEach { feature ->
            when (feature) {
                is IAdvancedWorkoutsTrainerTemplatesFeature -> {
                    mergedTemplates += trainerTemplates
                }
                is IAdvancedWorkoutsMyTemplatesFeature -> {
                    mergedTemplates += myTemplates
                }
                is IAdvancedWorkoutsQuickStartFeature -> {
                    mergedTemplates += quickstartTemplates
                }
                else -> {}
            }
        }

        // A category without a matching feature is still appended, in the fixed order trainer,
        // own, brand.
        if (enabledFeatures.firstOrNull { it is IAdvancedWorkoutsTrainerTemplatesFeature } == null)
            mergedTemplates += trainerTemplates

        if (enabledFeatures.firstOrNull { it is IAdvancedWorkoutsMyTemplatesFeature } == null)
            mergedTemplates += myTemplates

        if (enabledFeatures.firstOrNull { it is IAdvancedWorkoutsQuickStartFeature } == null)
            mergedTemplates += quickstartTemplates

        // Returns fewer than MAX_NUMBER_OF_TEMPLATES when fewer plans exist in total.
        return mergedTemplates.take(MAX_NUMBER_OF_TEMPLATES)
    }

    override fun unbindView() {
        super.unbindView()
        // Both subscriptions are cancelled; a refresh started with refreshObserver is not
        // cancelled here.
        trainingPlansSubscription.unsubscribe()
        featureStateSubscription.unsubscribe()
    }

    private fun isPrivacyRequired(): Boolean {
        // True if either consent is required; the result is passed to navigation with the selected
        // plan.
        return mirrorPrivacyUseCase.isMirrorConsentRequired("trainerTemplates") ||
                mirrorPrivacyUseCase.isGdprConsentRequired("advancedWorkouts")
    }

    companion object {
        /**
         * Upper bound on the merged list that getWidgetTemplates returns.
         */
        private const val MAX_NUMBER_OF_TEMPLATES = 5
    }
}
