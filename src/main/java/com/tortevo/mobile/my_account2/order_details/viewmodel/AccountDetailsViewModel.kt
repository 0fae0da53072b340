package com.tortevo.mobile.my_account2.order_details.viewmodel

import com.tortevo.mobile.my_account2.account_details.viewmodel.BankInfoViewModel
import com.tortevo.mobile.my_account2.account_details.viewmodel.ContactInfoViewModel
import com.tortevo.mobile.my_account2.account_details.viewmodel.PaymentViewModel
import com.tortevo.mobile.my_account2.account_details.viewmodel.PersonalInfoViewModel
import com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel

/** The account-details screen: its sections, the stored cards, and which sections show. */
data class AccountDetailsViewModel(
    val personalInfo: PersonalInfoViewModel,
    val payment: PaymentViewModel,
    val bankInfo: BankInfoViewModel,
    val contactInfo: ContactInfoViewModel,
    val paymentMethods: List<MyAccountPurchaseCreditCardViewModel>,
    val hasPersonalInfo: Boolean,
    val hasPaymentInfo: Boolean,
    val hasBankInfo: Boolean,
    val hasContactInfo: Boolean,
    val isZeroState: Boolean,
    val isEmptyStage: Boolean
)
