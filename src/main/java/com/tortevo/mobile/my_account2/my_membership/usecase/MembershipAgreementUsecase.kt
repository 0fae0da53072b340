/*
 * An empty, screen-scoped implementation that holds no state and makes no calls.
 */
package com.tortevo.mobile.my_account2.my_membership.usecase

import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class MembershipAgreementUsecase : IMembershipAgreementUsecase
