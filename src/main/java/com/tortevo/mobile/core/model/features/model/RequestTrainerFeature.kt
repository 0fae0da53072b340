/*
 * Exposes request-trainer settings kept in the feature's raw values map as typed objects: the
 * goal-type list from "items" and the header from "headerText". Each getter round-trips its value
 * through JSON with the ObjectMapper from the application component on every read. Each getter
 * logs an IOException and returns null instead of throwing.
 */
package com.tortevo.mobile.core.model.features.model

import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.request_trainer.model.RequestTrainerGoalType
import java.io.IOException
import timber.log.Timber

class RequestTrainerFeature(
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any?>
) : BaseKotlinFeature(id, type, group, state, order, span, values), IRequestTrainerFeature {
    override val isGdprLocked: Boolean
        get() = state().type() == 2

    override val requestTrainerGoalTypes: MutableList<RequestTrainerGoalType>?
        get() {
            try {
                val component = TortevoApplication.getComponent()
                val mapper = component.objectMapper()
                // Writing the untyped value and reading it back turns nested maps into
                // RequestTrainerGoalType instances; the target type comes from the declared return
                // type.
                val itemsJson = mapper.writeValueAsString(values()["items"])
                return mapper.readValue(itemsJson)
            } catch (e: IOException) {
                Timber.e(e, "Error during parsing Request Trainer Feature Preferences")
                return null
            }
        }

    override val requestTrainerHeader: LocaleDetails?
        get() {
            try {
                val component = TortevoApplication.getComponent()
                val mapper = component.objectMapper()
                // Same round trip as the goal types, here turning the headerText entry into
                // LocaleDetails.
                val headerJson = mapper.writeValueAsString(values()["headerText"])
                return mapper.readValue(headerJson)
            } catch (e: IOException) {
                Timber.e(e, "Error during parsing Request Trainer Feature Preferences")
                return null
            }
        }
}
