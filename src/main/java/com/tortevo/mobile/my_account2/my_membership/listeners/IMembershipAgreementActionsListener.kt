package com.tortevo.mobile.my_account2.my_membership.listeners

/** The agreement screen is read-only: it has no actions. */
interface IMembershipAgreementActionsListener
