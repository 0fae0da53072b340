/*
 * Shows the reward shipping form, reports each field edit to the actions listener and lets that
 * listener flag individual fields through the show*Error methods. initViewComponents attaches one
 * after-text watcher per text field, and each watcher clears that field's error before forwarding
 * the new text. displayData then builds the state picker from the view model's state list and
 * renders the header with the reward name in bold. Text fields show errors on their input layout,
 * while the state field uses a separate error text view that is shown on error and hidden once a
 * state is picked.
 */
package com.tortevo.mobile.rewards.shipping.view

import android.content.DialogInterface
import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.core.extensions.doOnApplyWindowInsets
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardShippingBinding
import com.tortevo.mobile.rewards.shipping.presenter.RewardShippingActionsListener
import com.tortevo.mobile.rewards.shipping.viewmodel.RewardShippingViewModel

@ScreenScope
class RewardShippingView : DataBindingView<RewardShippingBinding, RewardShippingViewModel,
        RewardShippingActionsListener>(R.layout.reward_shipping), IRewardShippingView {

    /**
     * Assigned only in initStatedDialog, so displayData must run before the state button is
     * clicked, or reading this lateinit property throws; each call to show() on the builder
     * creates a new dialog.
     */
    private lateinit var statePickerBuilder: AlertDialog.Builder

    /**
     * Wires listeners once per view; after that, every keystroke in a field flows straight to the
     * matching actions listener callback.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.apply {
            binding.stateContainer.btnHomeClub.setOnClickListener {
                statePickerBuilder.show()
            }

            binding.firstNameContainer.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    // Clearing the error on every edit means a validation message lasts only until
                    // the user changes that field, and the listener has to call the show method
                    // again to bring it back.
                    binding.firstNameContainer.textInput.error = null
                    // A null Editable is forwarded as an empty string, so the listener always
                    // receives non-null text.
                    actionsListener.onFirstNameValueChanged(editable?.toString() ?: "")
                }
            })

            binding.lastNameContainer.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.lastNameContainer.textInput.error = null
                    actionsListener.onLastNameValueChanged(editable?.toString() ?: "")
                }
            })

            binding.emailContainer.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.emailContainer.textInput.error = null
                    actionsListener.onEmailValueChanged(editable?.toString() ?: "")
                }
            })

            binding.cityContainer.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.cityContainer.textInput.error = null
                    actionsListener.onCityValueChanged(editable?.toString() ?: "")
                }
            })

            binding.phoneContainer.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.phoneContainer.textInput.error = null
                    actionsListener.onPhoneValueChanged(editable?.toString() ?: "")
                }
            })

            binding.emailContainer.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.emailContainer.textInput.error = null
                    actionsListener.onEmailValueChanged(editable?.toString() ?: "")
                }
            })

            binding.address1Container.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.address1Container.textInput.error = null
                    actionsListener.onAddress1ValueChanged(editable?.toString() ?: "")
                }
            })

            binding.address2Container.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.address2Container.textInput.error = null
                    actionsListener.onAddress2ValueChanged(editable?.toString() ?: "")
                }
            })

            binding.zipCodeContainer.entry.addTextChangedListener(object :
                AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    binding.zipCodeContainer.textInput.error = null
                    actionsListener.onZipCodeValueChanged(editable?.toString() ?: "")
                }
            })

            // Keep the button holder above the system navigation bar
            binding.buttonHolder.doOnApplyWindowInsets { _, windowInsets, _ ->
                buttonHolder.setContentPadding(0, 0, 0, windowInsets.systemWindowInsetBottom)
            }
        }
    }

    /**
     * Calls super first, then builds a new picker on every call, so the dialog always lists the
     * states of the latest view model.
     */
    override fun displayData(data: RewardShippingViewModel) {
        super.displayData(data)
        initStatedDialog(data.usStates)

        // The reward name is placed into the formatted string resource and styled bold, for
        // example a name passed as rewardName appears bold in place of the string's placeholder.
        binding.shippingHeader.text = spannableString(viewContext, R.string.please_fill_in_the_form_for_S) {
            stringPart(data.rewardName) {
                bold()
            }
        }
    }

    /**
     * Uses a modal alert with only an OK button that dismisses it, so the user must acknowledge
     * the failed claim before going on.
     */
    override fun showFailedClaimMessage() {
        AlertDialogHelper.create(
            viewContext, R.string.reward_error_failed_claim_title,
            R.string.reward_error_failed_claim_text
        )
            .setPositiveOkDismissButton().setModal().show()
    }

    /**
     * Empty and invalid input get separate methods and messages, so the listener decides which
     * case applies and this view only shows the matching text.
     */
    override fun showEmptyFirstNameError() {
        binding.firstNameContainer.textInput.error = viewContext.getString(R.string.please_enter_your_first_name)
    }

    override fun showInvalidFirstNameError() {
        binding.firstNameContainer.textInput.error =
            viewContext.getString(R.string.validator_first_name_no_special_chars)
    }

    override fun showEmptyLastNameError() {
        binding.lastNameContainer.textInput.error = viewContext.getString(R.string.please_enter_your_last_name)
    }

    override fun showInvalidLastNameError() {
        binding.lastNameContainer.textInput.error =
            viewContext.getString(R.string.validator_last_name_no_special_chars)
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

    override fun showInvalidAddress1Error() {
        binding.address1Container.textInput.error = viewContext.getString(R.string.error_invalid_street_address)
    }

    /**
     * Both address lines share the same invalid street address message, each shown on its own
     * input layout.
     */
    override fun showInvalidAddress2Error() {
        binding.address2Container.textInput.error = viewContext.getString(R.string.error_invalid_street_address)
    }

    override fun showInvalidCityError() {
        binding.cityContainer.textInput.error = viewContext.getString(R.string.error_invalid_city_name)
    }

    /**
     * The state field is a button rather than a text input, so its error goes into a separate text
     * view that is made visible here and hidden again in the picker's click handler.
     */
    override fun showEmptyStateError() {
        binding.stateContainer.errorText.apply {
            text = viewContext.getString(R.string.error_empty_state)
            setVisible()
        }
    }

    override fun showInvalidZipCodeError() {
        binding.zipCodeContainer.textInput.error = viewContext.getString(R.string.error_invalid_zip_code)
    }

    /**
     * Replaces any earlier builder; the Cancel button only dismisses the dialog and leaves the
     * current selection and error state unchanged.
     */
    private fun initStatedDialog(states: List<String>) {
        statePickerBuilder = AlertDialog.Builder(viewContext)
        statePickerBuilder.setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }

        // Items appear in the dialog in the same order as the states list, which keeps adapter
        // positions aligned with list indices.
        val statesAdapter = ArrayAdapter<String>(viewContext, R.layout.rewards_dialog_list_item_state)
        states.let {
            statesAdapter.addAll(it)
        }

        // which is the tapped item's position in the adapter; because the adapter was filled from
        // states, it indexes states directly, so tapping the third row gives which = 2 and
        // states[2].
        statePickerBuilder.setAdapter(statesAdapter,
            DialogInterface.OnClickListener { _: DialogInterface?, which: Int ->
                binding.stateContainer.apply {
                    // Picking any state hides a previously shown empty state error before the new
                    // value is reported.
                    errorText.setGone()
                    btnHomeClub.text = states[which]
                }
                // Reports the value read back from the button text, which at this point equals
                // states[which].
                actionsListener.onStateValueChanged(binding.stateContainer.btnHomeClub.text.toString())
            })
    }
}
