package com.tortevo.mobile.my_account2.my_membership.adapter

import android.content.Context

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.membership_agreement.viewmodel.MembershipArgeementViewModel
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountAgreementInfo
import com.tortevo.mobile.my_account2.my_membership.view.MembershipAgreementView
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

/**
 * Builds the read-only agreement view model. Every field is enabled only when its value is
 * non-empty.
 */
@ScreenScope
class MembershipAgreementDataAdapter @Inject constructor(view: MembershipAgreementView,
														 val context: Context,
														 private val dateTimeUseCase: IDateTimeUseCase)
	: Adapter<MyAccountAgreementInfo, MembershipArgeementViewModel>(view) {

	/**
	 * A null agreementInfo gives every field a null value and isEnabled = false.
	 */
	override fun getViewModel(agreementInfo: MyAccountAgreementInfo?): MembershipArgeementViewModel {

		// Both dates are parsed and formatted in this same zone, so a date-only "yyyy-MM-dd" value
		// keeps its calendar day. For example, "2020-03-05" is shown as that day in DATE_MEDIUM
		// form.
		val timezone = TimeZone.getTimeZone("UTC")

		//Agreement Began Field
		val parsed = agreementInfo?.agreementBegan?.let {
			// Locale.US fixes how the pattern is read, whatever the device locale. A null value is
			// passed as an empty string. If parseDate returns null, no text is produced, so the
			// field stays empty.
			val agreementBegan = dateTimeUseCase.parseDate(it.value ?: "", "yyyy-MM-dd", timezone, Locale.US)
			agreementBegan?.let { date -> dateTimeUseCase.formatDate(date, timezone, DateTimeUseCase.FormattingType.DATE_MEDIUM) }
		}

		// The field is disabled when agreementBegan is null or its value cannot be parsed.
		val agreementBeganField = InputFieldViewModel(context.getString(R.string.agreement_began),
				isLengthError = false, validationMessage = null, isError = false,
				value = parsed, hint = null, actionIcon = 0, isEnabled = !parsed.isNullOrEmpty())

		//Down Payment Field
		val downPaymentField = InputFieldViewModel(context.getString(R.string.down_payment),
				isLengthError = false, validationMessage = null, isError = false,
				value = agreementInfo?.downPayment?.value, hint = null, actionIcon = 0, isEnabled = !agreementInfo?.downPayment?.value.isNullOrEmpty())

		//Agreement Number Field
		val agreementNumberField = InputFieldViewModel(
				context.getString(R.string.agreement_number), isError = false, validationMessage = null,
				isLengthError = false, value = agreementInfo?.agreementNumber?.value,
				hint = null, actionIcon = 0, isEnabled = !agreementInfo?.agreementNumber?.value.isNullOrEmpty())

		//Agreement Type Field
		val agreementTypeField = InputFieldViewModel(
				context.getString(R.string.agreement_type), isError = false, validationMessage = null,
				isLengthError = false, value = agreementInfo?.agreementType?.value,
				hint = null, actionIcon = 0, isEnabled = !agreementInfo?.agreementType?.value.isNullOrEmpty())

		//Auto Renew Field
		val autoRenewField = InputFieldViewModel(
				context.getString(R.string.auto_renew), isError = false, validationMessage = null,
				isLengthError = false, value = agreementInfo?.autoRenew?.value,
				hint = null, actionIcon = 0, isEnabled = !agreementInfo?.autoRenew?.value.isNullOrEmpty())

		//Membership Status Field
		val membershipStatusField = InputFieldViewModel(
				context.getString(R.string.membership_status), isError = false, validationMessage = null,
				isLengthError = false, value = agreementInfo?.membershipStatus?.value,
				hint = null, actionIcon = 0, isEnabled = !agreementInfo?.membershipStatus?.value.isNullOrEmpty())

		//Membership Type Field
		val membershipTypeField = InputFieldViewModel(
				context.getString(R.string.membership_type), isError = false, validationMessage = null,
				isLengthError = false, value = agreementInfo?.membershipType?.value,
				hint = null, actionIcon = 0, isEnabled = !agreementInfo?.membershipType?.value.isNullOrEmpty())

		//Member Since Field
		val membershipSince = agreementInfo?.membershipSince?.let {
			// This uses the same parsing as Agreement Began: an unparseable value leaves the
			// field empty.
			val membershipSince = dateTimeUseCase.parseDate(it.value ?: "", "yyyy-MM-dd", timezone, Locale.US)
			membershipSince?.let { date -> dateTimeUseCase.formatDate(date, timezone, DateTimeUseCase.FormattingType.DATE_MEDIUM) }
		}

		// The field is enabled only when membershipSince is present and parseable, as for
		// Agreement Began.
		val memberSinceField = InputFieldViewModel(
				context.getString(R.string.member_since), isError = false, validationMessage = null,
				isLengthError = false, value = membershipSince,
				hint = null, actionIcon = 0, isEnabled = !membershipSince.isNullOrEmpty())

		//Home Club Name Field
		val homeClubNameField = InputFieldViewModel(
				context.getString(R.string.home_clubs_name), isError = false, validationMessage = null,
				isLengthError = false, value = agreementInfo?.homeClubName?.value,
				hint = null, actionIcon = 0, isEnabled = !agreementInfo?.homeClubName?.value.isNullOrEmpty())

		//Home Clubs Address Field
		val homeClubsAddressField = InputFieldViewModel(
				context.getString(R.string.home_clubs_address), isError = false, validationMessage = null,
				isLengthError = false, value = agreementInfo?.homeClubAddress?.value,
				hint = null, actionIcon = 0, isEnabled = !agreementInfo?.homeClubAddress?.value.isNullOrEmpty())

		// The arguments are positional, and agreementNumberField comes last here even though it
		// was built third. Keep this order in line with MembershipArgeementViewModel's parameters.
		return MembershipArgeementViewModel(agreementBeganField, downPaymentField, agreementTypeField,
				autoRenewField, membershipStatusField, membershipTypeField, memberSinceField,
				homeClubNameField, homeClubsAddressField, agreementNumberField)

	}
}
