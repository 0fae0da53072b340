/*
 * Binds the account-details form and forwards text edits from its input fields to the action
 * listener, passing the field's whole current text each time. It also rebuilds a read-only list of
 * payment-method cards from the view model and reports validation results. initViewComponents
 * attaches the text watchers, displayData can run many times, and showFieldValidationError sets an
 * inline error and scrolls to that field. The field's own watcher clears that error on the next
 * edit. IBAN and BIC format problems appear as OK dialogs, and a successful update appears as a
 * toast.
 */
package com.tortevo.mobile.my_account2.my_membership.view

import android.graphics.Rect
import android.text.Editable
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.tortevo.mobile.base.BR
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.account_details.AccountDetailsField
import com.tortevo.mobile.my_account2.account_details.AccountDetailsField.*
import com.tortevo.mobile.my_account2.databinding.ViewAccountDetailsBinding
import com.tortevo.mobile.my_account2.databinding.ViewPurchaseCardBinding
import com.tortevo.mobile.my_account2.order_details.listener.IAccountDetailsActionListener
import com.tortevo.mobile.my_account2.order_details.viewmodel.AccountDetailsViewModel

/**
 * The layout passed to the base class is the one whose generated binding type is the first type
 * argument, so the binding fields used below come from view_account_details.
 */
@ScreenScope
class AccountDetailsView(
    private val toaster: IToaster
) : DataBindingView<ViewAccountDetailsBinding, AccountDetailsViewModel, IAccountDetailsActionListener>(
    R.layout.view_account_details
), IAccountDetailsView {

    /**
     * The base implementation runs first and binding is read only after it. addTextChangedListener
     * adds rather than replaces, so each call attaches another full set of watchers to the same
     * fields.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding) {
            // Only the two name inputs switch off the floating-hint animation; every other input
            // keeps its default.
            firstNameContainer.textInput.isHintAnimationEnabled = false
            lastNameContainer.textInput.isHintAnimationEnabled = false

            // Every watcher below follows one order: it clears the inline error first, then passes
            // the full text rather than the change. Text set in code, not only typed text, also
            // fires afterTextChanged, so the listener sees those values too.
            personalInfoEmailContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    personalInfoEmailContainer.textInput.error = null
                    actionsListener.onPersonalEmailTextChanged(s.toString())
                }
            })
            firstNameContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    firstNameContainer.textInput.error = null
                    actionsListener.onFirstNameTextChanged(s.toString())
                }
            })
            lastNameContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    lastNameContainer.textInput.error = null
                    actionsListener.onLastNameTextChanged(s.toString())
                }
            })
            streetContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    streetContainer.textInput.error = null
                    actionsListener.onStreetTextChanged(s.toString())
                }
            })
            locationContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    locationContainer.textInput.error = null
                    actionsListener.onLocationTextChanged(s.toString())
                }
            })
            zipCodeContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    zipCodeContainer.textInput.error = null
                    actionsListener.onZipCodeTextChanged(s.toString())
                }
            })
            accountOwnerContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    accountOwnerContainer.textInput.error = null
                    actionsListener.onAccountHolderTextChanged(s.toString())
                }
            })
            ibanContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    ibanContainer.textInput.error = null
                    actionsListener.onIbanTextChanged(s.toString())
                }
            })
            bicContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    bicContainer.textInput.error = null
                    actionsListener.onBicTextChanged(s.toString())
                }
            })
            // The contact email reports through its own callback, separate from the personal email
            // above, although both inputs hold an email.
            contactInfoEmailContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    contactInfoEmailContainer.textInput.error = null
                    actionsListener.onContactEmailChanged(s.toString())
                }
            })
            privatePhoneContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    privatePhoneContainer.textInput.error = null
                    actionsListener.onPrivatePhoneChanged(s.toString())
                }
            })
            mobilePhoneContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    mobilePhoneContainer.textInput.error = null
                    actionsListener.onMobilePhoneChanged(s.toString())
                }
            })
            // showFieldValidationError has no case for the phone, location or contact-email
            // inputs. For these, clearing the error here only undoes an error set somewhere other
            // than this class.
            bussinesPhoneContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    bussinesPhoneContainer.textInput.error = null
                    actionsListener.onBusinessPhoneChanged(s.toString())
                }
            })
            bussinesMobilePhoneContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    bussinesMobilePhoneContainer.textInput.error = null
                    actionsListener.onBusinessMobilePhoneChanged(s.toString())
                }
            })
        }
    }

    /**
     * The container is emptied before the cards are added, so repeated calls replace the list
     * instead of appending to it. Null data or a null list leaves the list empty.
     */
    override fun displayData(data: AccountDetailsViewModel?) {
        super.displayData(data)
        with(binding) {
            creditCardsDynamicContainer.removeAllViews()
            // The card is inflated with no parent, so layout params from the card's root XML are
            // dropped. addView then gives it the container's default params.
            data?.paymentMethods?.forEach { model ->
                val cardBinding = DataBindingUtil.inflate<ViewPurchaseCardBinding>(
                    LayoutInflater.from(viewContext), R.layout.view_purchase_card, null, false
                )
                // executePendingBindings applies the model straight away rather than on the next
                // frame, so the card already shows its values when it is added.
                cardBinding.setVariable(BR.viewModel, model)
                // The card layout's selection radio button is hidden, so cards here never show a
                // selected state.
                cardBinding.cardCheckedRadioButton.setGone()
                cardBinding.executePendingBindings()
                creditCardsDynamicContainer.addView(cardBinding.root)
            }
        }
    }

    /**
     * Each matched case sets the error text and queues one scroll. For example, calling with
     * FIRST_NAME and then IBAN leaves both errors visible. The posted scrolls run in order, so the
     * view ends at the IBAN field. A field with no case reaches the empty else branch and gets
     * neither an error nor a scroll.
     */
    override fun showFieldValidationError(detailsField: AccountDetailsField) {
        with(binding) {
            when (detailsField) {
                ACCOUNT_HOLDER -> with(accountOwnerContainer) {
                    textInput.error = viewContext.getString(R.string.enter_account_holder)
                    scrollToField(textInput)
                }
                IBAN -> with(ibanContainer) {
                    textInput.error = viewContext.getString(R.string.enter_iban)
                    scrollToField(textInput)
                }
                BIC -> with(bicContainer) {
                    textInput.error = viewContext.getString(R.string.enter_bic)
                    scrollToField(textInput)
                }
                FIRST_NAME -> with(firstNameContainer) {
                    textInput.error = viewContext.getString(R.string.please_enter_your_first_name)
                    scrollToField(textInput)
                }
                LAST_NAME -> with(lastNameContainer) {
                    textInput.error = viewContext.getString(R.string.please_enter_your_last_name)
                    scrollToField(textInput)
                }
                PERSONAL_EMAIL -> with(personalInfoEmailContainer) {
                    // The email, zip code and street cases use invalid-value messages, while the
                    // others ask the user to enter a value.
                    textInput.error = viewContext.getString(R.string.error_email_invalid)
                    scrollToField(textInput)
                }
                ZIP_CODE -> with(zipCodeContainer) {
                    textInput.error = viewContext.getString(R.string.error_invalid_zip_code)
                    scrollToField(textInput)
                }
                STREET -> with(streetContainer) {
                    textInput.error = viewContext.getString(R.string.error_invalid_street_address)
                    scrollToField(textInput)
                }
                else -> {
                }
            }
        }
    }

    /**
     * This dialog is separate from the inline IBAN error in showFieldValidationError. Calling both
     * shows the dialog and the field error together.
     */
    override fun showInvalidIBanMessage() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.bank_details_error_invalid_iban)
    }

    override fun showInvalidBicMessage() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.bank_details_error_invalid_bic)
    }

    /**
     * The injected toaster shows the confirmation, so this view needs no context for it.
     */
    override fun showAccountDataUpdatedMessage() {
        toaster.show(R.string.account_updated)
    }

    /**
     * Posted so the scroll runs after the current layout pass, once the error text has changed the
     * field's height. The field's bottom is mapped into the ScrollView's coordinates, so the
     * target does not depend on how deeply the field is nested.
     */
    private fun scrollToField(view: View) {
        binding.scrollView.post {
            val rect = Rect()
            // getDrawingRect gives the field's bounds in the field's own coordinates. The next
            // line moves them into the scroll view's content coordinates.
            view.getDrawingRect(rect)
            binding.scrollView.offsetDescendantRectToMyCoords(view, rect)
            // scrollY becomes the field's bottom edge. For example, a bottom at 900 px sets the
            // top of the viewport to content y 900. ScrollView limits the value to its scroll
            // range, so fields near the end of the form stop at the maximum scroll.
            binding.scrollView.scrollTo(
                0,
                rect.bottom
            )
        }
    }
}
