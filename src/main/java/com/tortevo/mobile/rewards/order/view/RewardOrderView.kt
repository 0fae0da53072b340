/*
 * Renders the reward order form, forwards every field edit to the actions listener, and puts
 * validation messages on the matching fields through the show methods. Setup runs in two stages:
 * initViewComponents wires the text watchers and the state button, then displayData builds the
 * state picker from the view model's state list. The picker builder is shared between those
 * stages, so displayData must run before the state button can be tapped. Text fields show errors
 * on their own input layouts, while the state button relies on a separate label that is shown and
 * hidden by hand.
 */
package com.tortevo.mobile.rewards.order.view

import android.content.DialogInterface
import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardOrderBinding
import com.tortevo.mobile.rewards.order.presenter.RewardOrderActionsListener
import com.tortevo.mobile.rewards.order.viewmodel.RewardOrderViewModel

@ScreenScope
class RewardOrderView(private val toaster: IToaster) : DataBindingView<RewardOrderBinding, RewardOrderViewModel, RewardOrderActionsListener>(R.layout.reward_order), IRewardOrderView {
    /**
     * Assigned only in initStatedDialog; being lateinit, reading it before displayData has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var statePickerBuilder: AlertDialog.Builder

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // Each tap calls show on the builder, which creates and shows a fresh dialog from the
        // stored settings.
        binding.stateContainer.btnHomeClub.setOnClickListener {
            statePickerBuilder.show()
        }
        // Every watcher clears the field's error as soon as its text changes, so the last
        // validation message disappears on the first keystroke, then forwards the whole text; a
        // null Editable is sent as an empty string, so the listener never receives null.
        binding.firstNameContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.firstNameContainer.textInput.error = null
                actionsListener.onFirstNameValueChanged(editable?.toString() ?: "")
            }
        })
        binding.lastNameContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.lastNameContainer.textInput.error = null
                actionsListener.onLastNameValueChanged(editable?.toString() ?: "")
            }
        })
        binding.emailContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.emailContainer.textInput.error = null
                actionsListener.onEmailValueChanged(editable?.toString() ?: "")
            }
        })
        binding.cityContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.cityContainer.textInput.error = null
                actionsListener.onCityValueChanged(editable?.toString() ?: "")
            }
        })
        binding.phoneContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.phoneContainer.textInput.error = null
                actionsListener.onPhoneValueChanged(editable?.toString() ?: "")
            }
        })
        binding.emailContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.emailContainer.textInput.error = null
                actionsListener.onEmailValueChanged(editable?.toString() ?: "")
            }
        })
        binding.streetAddressContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.streetAddressContainer.textInput.error = null
                actionsListener.onAddressValueChanged(editable?.toString() ?: "")
            }
        })
        binding.zipCodeContainer.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable?) {
                binding.zipCodeContainer.textInput.error = null
                actionsListener.onZipCodeValueChanged(editable?.toString() ?: "")
            }
        })
    }

    /**
     * The model is bound first, then the picker is rebuilt, so each call replaces the old builder
     * with one holding the newest state list.
     */
    override fun displayData(data: RewardOrderViewModel) {
        super.displayData(data)
        initStatedDialog(data.usStates)
    }

    override fun showRewardClaimedMessage() {
        toaster.show(R.string.reward_has_been_claimed)
    }

    /**
     * A failed claim uses a modal dialog that the user must dismiss, while a successful claim only
     * shows a toast.
     */
    override fun showFailedClaimMessage() {
        AlertDialogHelper.create(viewContext, R.string.reward_error_failed_claim_title, R.string.reward_error_failed_claim_text)
                .setPositiveOkDismissButton()
                .setModal()
                .show()
    }

    /**
     * Each error setter below puts a message on its field's input layout, where it stays until
     * that field's watcher clears it on the next edit.
     */
    override fun showEmptyFirstNameError() {
        binding.firstNameContainer.textInput.error = viewContext.getString(R.string.please_enter_your_first_name)
    }

    override fun showInvalidFirstNameError() {
        binding.firstNameContainer.textInput.error = viewContext.getString(R.string.validator_first_name_no_special_chars)
    }

    override fun showEmptyLastNameError() {
        binding.lastNameContainer.textInput.error = viewContext.getString(R.string.please_enter_your_last_name)
    }

    override fun showInvalidLastNameError() {
        binding.lastNameContainer.textInput.error = viewContext.getString(R.string.validator_last_name_no_special_chars)
    }

    override fun showEmptyEmailError() {
        binding.emailContainer.textInput.error = viewContext.getString(R.string.please_enter_your_email)
    }

    override fun showInvalidEmailError() {
        binding.emailContainer.textInput.error = viewContext.getString(R.string.error_email_invalid)
    }

    override fun showEmptyPhoneError() {
        binding.phoneContainer.textInput.error = viewContext.getString(R.string.please_enter_your_phone_number)
    }

    override fun showInvalidPhoneError() {
        binding.phoneContainer.textInput.error = viewContext.getString(R.string.validator_phone_is_not_valid)
    }

    override fun showInvalidAddressError() {
        binding.streetAddressContainer.textInput.error = viewContext.getString(R.string.error_invalid_street_address)
    }

    override fun showInvalidCityError() {
        binding.cityContainer.textInput.error = viewContext.getString(R.string.error_invalid_city_name)
    }

    /**
     * The state picker is a button with no input layout to carry an error, so the message goes in
     * its own label, which stays visible until a state is chosen in the dialog.
     */
    override fun showEmptyStateError() {
        with(binding.stateContainer.errorText) {
            text = viewContext.getString(R.string.error_empty_state)
            setVisible()
        }
    }

    override fun showInvalidZipCodeError() {
        binding.zipCodeContainer.textInput.error = viewContext.getString(R.string.error_invalid_zip_code)
    }

    /**
     * The cancel button needs a listener object but has nothing to do; AlertDialog dismisses
     * itself when one of its buttons is pressed, so this empty listener is enough to close the
     * picker.
     */
    private object InitStatedDialogCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    private fun initStatedDialog(usStates: List<String>) {
        statePickerBuilder = AlertDialog.Builder(viewContext)
        statePickerBuilder.setNegativeButton(R.string.button_cancel, InitStatedDialogCancelListener)
        // The adapter holds the same list in the same order, so a row's position is also that
        // state's index in usStates.
        val statesAdapter = ArrayAdapter<String>(viewContext, R.layout.rewards_dialog_list_item_state).apply {
            addAll(usStates)
        }
        // Example: if usStates holds Alabama and Alaska, tapping the second row gives position 1,
        // so the button reads Alaska and onStateValueChanged receives Alaska. The error label is
        // hidden first, so an earlier empty-state message does not linger.
        statePickerBuilder.setAdapter(statesAdapter) { _, position ->
            with(binding.stateContainer) {
                errorText.setGone()
                btnHomeClub.text = usStates[position]
                actionsListener.onStateValueChanged(usStates[position])
            }
        }
    }
}
