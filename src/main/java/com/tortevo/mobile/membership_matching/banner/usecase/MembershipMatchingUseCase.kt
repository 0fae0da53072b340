package com.tortevo.mobile.membership_matching.banner.usecase

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository

/** Whether the club matches profiles to its memberships (the "membershipMatching" feature). */
class MembershipMatchingUseCase(private val featuresRepository: IFeaturesRepository) {
    fun shouldCheckMatching() = featuresRepository.isFeatureEnabled("membershipMatching")
}
