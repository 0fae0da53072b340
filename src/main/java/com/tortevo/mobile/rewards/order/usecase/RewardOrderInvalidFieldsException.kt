/*
 * Carries the server's error keys naming which order fields were rejected.
 */
package com.tortevo.mobile.rewards.order.usecase

class RewardOrderInvalidFieldsException(val invalidFields: List<String>) : Exception()
