/*
 * Turns a MyAccountInfo into the AccountDetailsViewModel that AccountDetailsView shows. It builds
 * one InputFieldViewModel per personal, bank, contact and payment field, then groups them into
 * section view models. For each optional field, a missing value becomes an empty string, and a
 * missing editable flag means the field cannot be edited. Payment dates pass through
 * IDateTimeUseCase in UTC, stored payment methods become card view models, and boolean flags tell
 * the view which sections and states to show. The time zones are fixed when the adapter is built,
 * and no other state is kept between calls to getViewModel.
 */
package com.tortevo.mobile.my_account2.my_membership.adapter

import android.content.Context
import android.text.InputType
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.tryParseFloat
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.account_details.viewmodel.BankInfoViewModel
import com.tortevo.mobile.my_account2.account_details.viewmodel.ContactInfoViewModel
import com.tortevo.mobile.my_account2.account_details.viewmodel.PaymentViewModel
import com.tortevo.mobile.my_account2.account_details.viewmodel.PersonalInfoViewModel
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.model_extension.logo
import com.tortevo.mobile.my_account2.my_membership.view.AccountDetailsView
import com.tortevo.mobile.my_account2.order_details.viewmodel.AccountDetailsViewModel
import com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import java.util.Locale
import java.util.TimeZone

/**
 * Receives its collaborators by constructor and keeps them as fields for getViewModel, while the
 * view goes only to the Adapter base class; userCredentials and myAccountFeature may be null.
 */
@ScreenScope
class AccountDetailsDataAdapter(view: AccountDetailsView,
                                private val context: Context,
                                private val dateTimeUseCase: IDateTimeUseCase,
                                private val userCredentials: UserCredentials?,
                                private val systemUtils: ISystemUtils,
                                private val myAccountFeature: IMyAccountCanonicalFeature?,
                                private val localeUrlManager: LocaleUrlManager) : Adapter<MyAccountInfo, AccountDetailsViewModel>(view)
{
    /**
     * Uses the user's time-zone ID when it is neither null nor empty, otherwise the system
     * default; TimeZone.getTimeZone turns an ID it does not recognise into GMT rather than
     * failing.
     */
    private val clubTimeZone: TimeZone = if (userCredentials?.timeZone.isNullOrEmpty())
        systemUtils.defaultTimezone()
    else
        TimeZone.getTimeZone(userCredentials?.timeZone)

    /**
     * Created once per adapter and used for both parsing and formatting the due date, so the two
     * steps always agree on the zone.
     */
    private val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Every field view model is built even when its whole section is null, with empty values and
     * editing off; the has-section flags computed later decide whether the view uses them.
     */
    override fun getViewModel(myAccountInfo: MyAccountInfo): AccountDetailsViewModel
    {
        // personal info
        val firstNameField = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_first_name),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.personalInfo?.firstName?.value ?: "",
                showValue = myAccountInfo.personalInfo?.firstName != null,
                isEnabled = myAccountInfo.personalInfo?.firstName?.editable ?: false)

        val lastNameField = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_last_name),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.personalInfo?.lastName?.value ?: "",
                showValue = myAccountInfo.personalInfo?.lastName != null,
                isEnabled = myAccountInfo.personalInfo?.lastName?.editable ?: false)

        // Editing stays off here whatever the server's editable flag says, unlike the other
        // personal-info fields.
        val emailField = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_email),
                value = myAccountInfo.personalInfo?.email?.value ?: "",
                showValue = myAccountInfo.personalInfo?.email != null,
                isEnabled = false,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        val streetField = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_street_address),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.personalInfo?.street?.value ?: "",
                showValue = myAccountInfo.personalInfo?.street != null,
                isEnabled = myAccountInfo.personalInfo?.street?.editable ?: false)

        val locationField = InputFieldViewModel(
                hint = context.getString(R.string.location),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.personalInfo?.location?.value ?: "",
                showValue = myAccountInfo.personalInfo?.location != null,
                isEnabled = myAccountInfo.personalInfo?.location?.editable ?: false)

        // The zip code value is converted with toString, so a non-text value is shown in its
        // string form; a null value gives an empty string.
        val zipCodeField = InputFieldViewModel(
                hint = context.getString(R.string.zip_code),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.personalInfo?.zipCode?.value?.toString() ?: "",
                showValue = myAccountInfo.personalInfo?.zipCode != null,
                isEnabled = myAccountInfo.personalInfo?.zipCode?.editable ?: false)

        // bank info
        val bankAccountHolderField = InputFieldViewModel(
                hint = context.getString(R.string.account_holder),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.bankInfo?.accountHolder?.value ?: "",
                showValue = myAccountInfo.bankInfo?.accountHolder != null,
                isEnabled = myAccountInfo.bankInfo?.accountHolder?.editable ?: false)

        // Unlike the personal-info fields, showValue here tests the value itself, so a field that
        // is present but has a null value stays hidden; BIC and the contact fields follow the same
        // rule.
        val bankIbanField = InputFieldViewModel(
                hint = context.getString(R.string.iban),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.bankInfo?.iban?.value ?: "",
                showValue = myAccountInfo.bankInfo?.iban?.value != null,
                isEnabled = myAccountInfo.bankInfo?.iban?.editable ?: false)

        val bankBicField = InputFieldViewModel(
                hint = context.getString(R.string.bic),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = myAccountInfo.bankInfo?.bic?.value ?: "",
                showValue = myAccountInfo.bankInfo?.bic?.value != null,
                isEnabled = myAccountInfo.bankInfo?.bic?.editable ?: false)

        // contact info
        val emailContactField = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_email),
                value = myAccountInfo.contactInfo?.email?.value ?: "",
                showValue = myAccountInfo.contactInfo?.email?.value != null,
                isEnabled = myAccountInfo.contactInfo?.email?.editable ?: false,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        // TYPE_CLASS_PHONE asks for a phone keypad; the same input type is used for all four phone
        // fields.
        val privatePhoneField = InputFieldViewModel(
                hint = context.getString(R.string.private_phone),
                value = myAccountInfo.contactInfo?.privatePhone?.value ?: "",
                showValue = myAccountInfo.contactInfo?.privatePhone?.value != null,
                isEnabled = myAccountInfo.contactInfo?.privatePhone?.editable ?: false,
                inputType = InputType.TYPE_CLASS_PHONE)

        val mobilePhoneField = InputFieldViewModel(
                hint = context.getString(R.string.mobile_phone),
                value = myAccountInfo.contactInfo?.mobilePhone?.value ?: "",
                showValue = myAccountInfo.contactInfo?.mobilePhone?.value != null,
                isEnabled = myAccountInfo.contactInfo?.mobilePhone?.editable ?: false,
                inputType = InputType.TYPE_CLASS_PHONE)

        val workPhoneField = InputFieldViewModel(
                hint = context.getString(R.string.work_phone),
                value = myAccountInfo.contactInfo?.businessPhone?.value ?: "",
                showValue = myAccountInfo.contactInfo?.businessPhone?.value != null,
                isEnabled = myAccountInfo.contactInfo?.businessPhone?.editable ?: false,
                inputType = InputType.TYPE_CLASS_PHONE)

        // Filled from businessMobilePhone, while workPhoneField above is filled from
        // businessPhone.
        val workPhoneField2 = InputFieldViewModel(
                hint = context.getString(R.string.work_phone_2),
                value = myAccountInfo.contactInfo?.businessMobilePhone?.value ?: "",
                showValue = myAccountInfo.contactInfo?.businessMobilePhone?.value != null,
                isEnabled = myAccountInfo.contactInfo?.businessMobilePhone?.editable ?: false,
                inputType = InputType.TYPE_CLASS_PHONE)

        // payment info
        val nextPaymentField = InputFieldViewModel(
                hint = context.getString(R.string.next_payment_amount),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = "$${myAccountInfo.billingInfo?.nextPaymentAmount?.value}",
                showValue = !myAccountInfo.billingInfo?.nextPaymentAmount?.value.isNullOrEmpty(),
                isEnabled = false)

        // The server sends the due date as yyyy-MM-dd; parsed and formatted in UTC, it keeps its calendar day
        val paymentDueString = myAccountInfo.billingInfo?.nextPaymentDue?.value ?: ""
        // Formatting runs only when a due-date field is present. If parsing returns null, no text
        // is produced, so the field stays hidden.
        val paymentDue : String? = myAccountInfo.billingInfo?.nextPaymentDue?.let {
             // The fixed Locale.US pattern makes parsing independent of the device locale; when
             // parsing gives null, formatDate is skipped and paymentDue stays null.
             dateTimeUseCase.parseDate(paymentDueString, "yyyy-MM-dd", utcTimeZone, Locale.US)?.let { date ->
                dateTimeUseCase.formatDate(date, utcTimeZone, DateTimeUseCase.FormattingType.DATE_MEDIUM) }
        }

        // The value may be null; showValue is then false, so the view does not show the field.
        val nextPaymentDateField = InputFieldViewModel(
                hint = context.getString(R.string.next_payment_due),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = paymentDue,
                showValue = !paymentDue.isNullOrEmpty(),
                isEnabled = false)

        // The dollar sign is a literal prefix in the template, and the field is shown only when
        // the past-due value is non-null and non-empty.
        val pastDueField = InputFieldViewModel(
                hint = context.getString(R.string.past_due),
                inputType = InputType.TYPE_CLASS_TEXT,
                value = "$${myAccountInfo.billingInfo?.pastDue?.value}",
                showValue = !myAccountInfo.billingInfo?.pastDue?.value.isNullOrEmpty(),
                isEnabled = false)

        // Read once and used both for the card list and for the two list-state flags below.
        val storedPaymentMethods = myAccountInfo.billingInfo?.storedPaymentMethods

        // A null list of stored methods gives an empty card list rather than null.
        val creditCardList = storedPaymentMethods?.map {
            // The logo drives three constructor arguments: when it is null, the second argument is
            // true and the fourth is false, and the reverse when a logo is found.
            val logo = it.provider?.logo(context)
            // The number is masked with a fixed prefix, so a number of 1234 shows as **** 1234; a
            // null type or cardId becomes an empty string.
            MyAccountPurchaseCreditCardViewModel(
                    it.type ?: "",
                    logo == null,
                    logo,
                    logo != null,
                    "**** ${it.number}",
                    it.cardId ?: "")
        } ?: listOf()

        // The amount text is parsed as a float, and missing or unparseable text counts as 0; for
        // example, 12.50 gives true, while 0 or a non-numeric string gives false.
        val isPaymentDescriptionVisible = (myAccountInfo.billingInfo?.nextPaymentAmount?.value?.orEmpty()?.tryParseFloat() ?: 0F).orZero() > 0
        // True only when the list exists and has at least one entry.
        val isZeroState = (storedPaymentMethods?.isNotEmpty() ?: false)
        // True only when the list exists and is empty; a null list makes both this flag and
        // isZeroState false.
        val isEmptyStage = (storedPaymentMethods?.isEmpty() ?: false)

        // binding data
        val hasPersonalInfo = myAccountInfo.personalInfo != null
        // The flag reflects only whether the section object exists, not whether any of its fields
        // carry values.
        val personalInfo = PersonalInfoViewModel(
                lastNameViewModel = lastNameField,
                firstNameViewModel = firstNameField,
                personalInfoEmailViewModel = emailField,
                streetViewModel = streetField,
                locationViewModel = locationField,
                zipCodeViewModel = zipCodeField)

        val hasBankInfo = myAccountInfo.bankInfo != null
        // Groups the three bank fields; hasBankInfo above is set only by whether bankInfo is
        // non-null.
        val bankInfo = BankInfoViewModel(
                accountHolder = bankAccountHolderField,
                iban = bankIbanField,
                bic = bankBicField)

        val hasContactInfo = myAccountInfo.contactInfo != null
        // Holds five contact fields; hasContactInfo above depends only on contactInfo being
        // non-null.
        val contactInfo = ContactInfoViewModel(
                email = emailContactField,
                privatePhone = privatePhoneField,
                mobilePhone = mobilePhoneField,
                businessPhone = workPhoneField,
                businessMobilePhone = workPhoneField2)

        // Elvis binds tighter than &&, so this reads as (hasData() or false) &&
        // isPaymentDescriptionVisible; billing data with a next amount of 0 still hides the
        // payment section.
        val hasPaymentInfo = myAccountInfo.billingInfo?.hasData() ?: false && isPaymentDescriptionVisible

        // let is called without a safe call, so it still runs when myAccountFeature is null and
        // passes null on to getLocaleUrl; the button shows only when the resolved URL is
        // non-empty.
        val upgradeMembershipButtonVisible =
                myAccountFeature?.membershipDuesPaymentUrl().let { localeUrlManager.getLocaleUrl(it).isNullOrEmpty().not() }

        // The card list is not part of this model and is passed to AccountDetailsViewModel
        // separately.
        val payment = PaymentViewModel(
                pastDue = pastDueField,
                nextPaymentAmount = nextPaymentField,
                nextPaymentDate = nextPaymentDateField,
                isUpgradeMembershipVisible = upgradeMembershipButtonVisible)

        // Arguments are positional, and six of them are booleans, so the order (four section
        // flags, then isZeroState, then isEmptyStage) must match the constructor; swapping two
        // flags would still compile.
        return AccountDetailsViewModel(
                personalInfo,
                payment,
                bankInfo,
                contactInfo,
                creditCardList,
                hasPersonalInfo,
                hasPaymentInfo,
                hasBankInfo,
                hasContactInfo,
                isZeroState,
                isEmptyStage)
    }
}
