/*
 * Carries invalid field names; the presenter treats an empty list as a generic failure.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.usecase

class PhysicalRewardClaimException (val invalidFields: List<String>) : Exception()
