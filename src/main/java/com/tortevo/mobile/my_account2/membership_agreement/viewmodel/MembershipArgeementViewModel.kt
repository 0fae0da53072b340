package com.tortevo.mobile.my_account2.membership_agreement.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The ten read-only agreement fields, in MembershipAgreementDataAdapter's argument order. */
data class MembershipArgeementViewModel(
        val agreementBeganField: InputFieldViewModel,
        val downPaymentField: InputFieldViewModel,
        val agreementTypeField: InputFieldViewModel,
        val autoRenewField: InputFieldViewModel,
        val membershipStatusField: InputFieldViewModel,
        val membershipTypeField: InputFieldViewModel,
        val memberSinceField: InputFieldViewModel,
        val homeClubNameField: InputFieldViewModel,
        val homeClubsAddressField: InputFieldViewModel,
        val agreementNumberField: InputFieldViewModel)
