/*
 * Supplies the US_STATES full names for the picker and maps a full name back to its key.
 */
package com.tortevo.mobile.rewards.order.usecase

import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class StatesUseCase : IStatesUseCase {

    override fun getStates() = ArrayList(US_STATES.values)

    override fun getShortStateName(stateFullName: String): String {
        US_STATES.entries.forEach {
            if (it.value == stateFullName) {
                return it.key
            }
        }
        // Empty when no entry matches.
        return ""
    }
}
