package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.request_trainer.model.RequestTrainerGoalType

/** The "requestTrainer" feature: the goals a member can ask a trainer for, and the screen's header. */
interface IRequestTrainerFeature : Feature {
    val isGdprLocked: Boolean
    val requestTrainerGoalTypes: MutableList<RequestTrainerGoalType>?
    val requestTrainerHeader: LocaleDetails?
}
