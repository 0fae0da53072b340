/*
 * Holds the account being edited as an immutable copy. Each text callback rebuilds that copy
 * through edit(), which shows or hides the toolbar's save button by comparing the copy with the
 * last saved account. On save, the field checks run first, then the IBAN and BIC format checks,
 * and the copy is sent through the use case only if all of them pass. A successful response
 * replaces the saved account and hides save. Whenever a view is bound, the adapter is filled from
 * the edited copy.
 */
package com.tortevo.mobile.my_account2.my_membership.presenter

import android.util.Patterns
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.account_details.AccountDetailsField
import com.tortevo.mobile.my_account2.account_details.usecases.IAccountDetailsUseCase
import com.tortevo.mobile.my_account2.account_details.view.IAccountDetailsToolbarView
import com.tortevo.mobile.my_account2.my_membership.adapter.AccountDetailsDataAdapter
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountBankInfo
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountContactInfo
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountIntAttribute
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountPersonalInfo
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountStringAttribute
import com.tortevo.mobile.my_account2.my_membership.view.IAccountDetailsView
import com.tortevo.mobile.my_account2.order_details.listener.IAccountDetailsActionListener
import org.iban4j.BicUtil
import org.iban4j.IbanUtil

/**
 * Keeps the edited copy of the account: save shows once it differs from the saved one; on save the
 * editable fields are checked (empty ones, IBAN and BIC) and the copy is sent to the server.
 */
@ScreenScope
class AccountDetailsPresenter(
        private var savedInfo: MyAccountInfo,
        private val adapter: AccountDetailsDataAdapter,
        private val useCase: IAccountDetailsUseCase,
        private val toolbarView: IAccountDetailsToolbarView,
        errorView: NetworkingErrorView
) : BasePresenter<IAccountDetailsView>(), IAccountDetailsActionListener {

    /**
     * Starts equal to savedInfo. Edits replace it with new copies and never change savedInfo, so
     * the two can be compared with equals.
     */
    private var editedInfo: MyAccountInfo = savedInfo
    /** The zip code as typed; it is kept as text until save, where it must be a number. */
    private var zipCodeText: String? = null

    /**
     * On success the account the server returns becomes the new baseline for later comparisons;
     * editedInfo is left as it was.
     */
    private val saveObserver = object : BaseErrorObserver2<MyAccountInfo>(errorView, null) {
        override fun onData(data: MyAccountInfo) {
            savedInfo = data
            toolbarView.setSaveVisibility(false)
            view.showAccountDataUpdatedMessage()
        }
    }

    override fun setView(view: IAccountDetailsView?) {
        super.setView(view)
        // Filled from editedInfo rather than savedInfo, so unsaved edits survive when a view is
        // bound again.
        adapter.setData(editedInfo)
    }

    override fun unbindView() {
        super.unbindView()
        // Unsubscribes the save observer, so a save that finishes after unbinding does not call
        // the detached view.
        saveObserver.unsubscribe()
    }

    /**
     * All field errors are shown together first. The IBAN and BIC format checks run only when
     * there are no field errors, and each of them stops the save on its own, so at most one of
     * those two messages appears.
     */
    fun onSaveClicked() {
        val errors = validate()
        errors.forEach { view.showFieldValidationError(it) }
        if (errors.isNotEmpty()) return
        val bank = editedInfo.bankInfo
        // Spaces are removed first, so an IBAN typed in groups of four passes. Only an editable
        // IBAN is checked, so a read-only value from the server never blocks a save.
        if (bank?.iban?.editable == true && !IbanUtil.isValid(bank.iban.value?.replace(" ", ""))) {
            view.showInvalidIBanMessage()
            return
        }
        if (bank?.bic?.editable == true && !isValidBic(bank.bic.value)) {
            view.showInvalidBicMessage()
            return
        }
        useCase.updateAccountInfo(saveObserver, editedInfo)
    }

    /**
     * Collects every failing field rather than stopping at the first one; a null section or a
     * non-editable attribute is never reported.
     */
    private fun validate(): List<AccountDetailsField> {
        val personal = editedInfo.personalInfo
        val bank = editedInfo.bankInfo
        val errors = mutableListOf<AccountDetailsField>()
        // An attribute counts as blank only if it exists, is editable, and its value is null,
        // empty or whitespace.
        fun blank(attribute: MyAccountStringAttribute?) = attribute?.editable == true && attribute.value.isNullOrBlank()
        if (blank(personal?.firstName)) errors += AccountDetailsField.FIRST_NAME
        if (blank(personal?.lastName)) errors += AccountDetailsField.LAST_NAME
        // A null email is matched as empty text, so it fails the pattern.
        if (personal?.email?.editable == true && !Patterns.EMAIL_ADDRESS.matcher(personal.email.value ?: "").matches()) {
            errors += AccountDetailsField.PERSONAL_EMAIL
        }
        if (blank(personal?.street)) errors += AccountDetailsField.STREET
        // zipCodeText stays null until the field is edited, so an untouched zip code is never
        // reported. After typing "12a", toIntOrNull gives null and ZIP_CODE is added.
        if (personal?.zipCode?.editable == true && zipCodeText != null && zipCodeText?.trim()?.toIntOrNull() == null) {
            errors += AccountDetailsField.ZIP_CODE
        }
        if (blank(bank?.accountHolder)) errors += AccountDetailsField.ACCOUNT_HOLDER
        if (blank(bank?.iban)) errors += AccountDetailsField.IBAN
        if (blank(bank?.bic)) errors += AccountDetailsField.BIC
        return errors
    }

    /**
     * BicUtil.validate reports an invalid code by throwing; any RuntimeException it throws becomes
     * false.
     */
    private fun isValidBic(bic: String?): Boolean = try {
        BicUtil.validate(bic)
        true
    } catch (e: RuntimeException) {
        false
    }

    private fun edit(change: (MyAccountInfo) -> MyAccountInfo) {
        editedInfo = change(editedInfo)
        // Save also shows when only the zip text differs. For example, with a saved zip of 12345,
        // typing "12a" leaves 12345 in the model, but zipChanged is true, so save appears and
        // validation can then report the field.
        toolbarView.setSaveVisibility(editedInfo != savedInfo || zipChanged())
    }

    /**
     * Compares the raw text with the saved number as text. A null saved number compares as "", so
     * a cleared field for an absent zip counts as unchanged.
     */
    private fun zipChanged() = zipCodeText != null && zipCodeText != (savedInfo.personalInfo?.zipCode?.value?.toString() ?: "")

    /** The text the form first shows (value or "") counts as no change. */
    private fun MyAccountStringAttribute?.with(text: String) =
            if (this == null || text == (value ?: "")) this else copy(value = text)

    /**
     * A null section drops the change, but the unchanged copy still goes through edit(), so save
     * visibility is recomputed anyway; bank and contact below follow the same pattern.
     */
    private fun personal(change: (MyAccountPersonalInfo) -> MyAccountPersonalInfo) =
            edit { info -> info.personalInfo?.let { info.copy(personalInfo = change(it)) } ?: info }

    private fun bank(change: (MyAccountBankInfo) -> MyAccountBankInfo) =
            edit { info -> info.bankInfo?.let { info.copy(bankInfo = change(it)) } ?: info }

    private fun contact(change: (MyAccountContactInfo) -> MyAccountContactInfo) =
            edit { info -> info.contactInfo?.let { info.copy(contactInfo = change(it)) } ?: info }

    override fun onPersonalEmailTextChanged(text: String) = personal { it.copy(email = it.email.with(text)) }

    override fun onFirstNameTextChanged(text: String) = personal { it.copy(firstName = it.firstName.with(text)) }

    override fun onLastNameTextChanged(text: String) = personal { it.copy(lastName = it.lastName.with(text)) }

    override fun onStreetTextChanged(text: String) = personal { it.copy(street = it.street.with(text)) }

    override fun onLocationTextChanged(text: String) = personal { it.copy(location = it.location.with(text)) }

    override fun onZipCodeTextChanged(text: String) {
        // Must be set before personal() runs, because edit() reads it through zipChanged().
        zipCodeText = text
        // Text that parses to a number replaces the value, and anything else keeps the previous
        // one, so the model only holds a valid Int. The editable flag is copied unchanged, and a
        // null zip attribute stays null.
        personal { it.copy(zipCode = it.zipCode?.let { zip -> MyAccountIntAttribute(text.trim().toIntOrNull() ?: zip.value, zip.editable) }) }
    }

    override fun onAccountHolderTextChanged(text: String) = bank { it.copy(accountHolder = it.accountHolder.with(text)) }

    override fun onIbanTextChanged(text: String) = bank { it.copy(iban = it.iban.with(text)) }

    override fun onBicTextChanged(text: String) = bank { it.copy(bic = it.bic.with(text)) }

    override fun onContactEmailChanged(text: String) = contact { it.copy(email = it.email.with(text)) }

    override fun onPrivatePhoneChanged(text: String) = contact { it.copy(privatePhone = it.privatePhone.with(text)) }

    override fun onMobilePhoneChanged(text: String) = contact { it.copy(mobilePhone = it.mobilePhone.with(text)) }

    override fun onBusinessPhoneChanged(text: String) = contact { it.copy(businessPhone = it.businessPhone.with(text)) }

    override fun onBusinessMobilePhoneChanged(text: String) = contact { it.copy(businessMobilePhone = it.businessMobilePhone.with(text)) }
}
