package com.tortevo.mobile.my_account2.my_membership.usecase

/** The agreement comes with the intent, so the screen has nothing to load. */
interface IMembershipAgreementUsecase
