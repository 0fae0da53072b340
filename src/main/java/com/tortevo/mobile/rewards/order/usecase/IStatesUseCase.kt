/*
 * Lists state names and maps a full state name to its short form.
 */
package com.tortevo.mobile.rewards.order.usecase

interface IStatesUseCase {
    fun getStates(): List<String>
    fun getShortStateName(stateFullName: String): String
}
