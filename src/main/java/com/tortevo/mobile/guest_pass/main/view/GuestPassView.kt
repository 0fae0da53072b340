/*
 * Binds the guest pass screen layout and passes user events to actionsListener: barcode render
 * failures, activation code edits and Google Pay button taps. initViewComponents wires the widgets
 * once. displayData loads the circular brand icon and, for an activated pass, places the notches
 * of ActiveGuestPassView 28dp below the days-expired text. The show methods switch between
 * progress, content and error states by toggling visibility, and problems are reported through a
 * toast or a modal dialog.
 */
package com.tortevo.mobile.guest_pass.main.view

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setInvisible
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.ViewGuestPassBinding
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener
import com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GuestPassView(
    private val barcodeFormat: BarcodeFormat,
    private val barcode: String,
    private val context: Context,
    private val toaster: IToaster
) : DataBindingView<ViewGuestPassBinding, GuestPassViewModel, GuestPassActionsListener>(
        R.layout.view_guest_pass),
        IGuestPassView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.apply {
            barcodeView.apply {
                setBarcodeFormat(barcodeFormat)
                value = barcode
                callback = object : BarcodeView.RenderCallback {
                    // The error text is dropped; only the fact that rendering failed reaches the
                    // listener.
                    override fun onBarcodeRenderFailed(errorMessage: String) {
                        actionsListener.onBarcodeRenderFailed()
                    }
                }
            }

            activationCode.addTextChangedListener(
                object : AfterTextChangedListener() {
                    override fun afterTextChanged(editable: Editable?) {
                        // Each edit sends the whole current text, and a null editable becomes the
                        // string "null" through Kotlin's nullable toString.
                        actionsListener.onActivationCodeChanged(editable.toString())
                    }
                }
            )

            // The hint uses palette white with the alpha value 40 applied by
            // UIUtils.setColorAlpha.
            activationCode.setHintTextColor(UIUtils.setColorAlpha(
                    ContextCompat.getColor(context, R.color.palette_white),
                    40))

            saveToGooglePayButton.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        actionsListener.onSaveToGooglePayButtonClick()
                    }
                }
            )

            // Clips image content to each view's outline, so the shape of its background sets the
            // visible edge.
            brandImage.clipToOutline = true
            brandIcon.clipToOutline = true

            setupActivateButton()
        }

    }

    override fun displayData(data: GuestPassViewModel) {
        // Base binding runs first, then the icon and notch setup that read the same model.
        super.displayData(data)
        setupBrandImage(data)
        // For an inactive pass, the background view is left as it is.
        if (data.isGuestPassActivated) {
            setupActivatedGuestPassBackground(data)
        }
    }

    private fun setupBrandImage(data: GuestPassViewModel) {
        // Loads data.icon, cropped to a circle, into brandIcon.
        PicassoUtils.with(viewContext)
                .load(data.icon)
                .transform(CircleCrop())
                .into(binding.brandIcon)
    }

    private fun setupActivatedGuestPassBackground(data: GuestPassViewModel) {
        val activeGuestPassBackgroundView = binding.activeGuestPassBackgroundView
        // Visibility is applied at once, so the notch radius and redraw flag change even when no
        // percent is computed.
        activeGuestPassBackgroundView.setScallopVisible(data.isBarcodeVisible)
        if (data.isBarcodeVisible) {
            // wait for the layout pass so that the measured sizes are known
            activeGuestPassBackgroundView.handler.post {
                // Runs after the current message, reads measured sizes through scallopPercent and
                // passes the result to setScallopPercent, which moves the notch.
                activeGuestPassBackgroundView.setScallopPercent(scallopPercent)
            }
        }
    }

    /**
     * Get the percentage of the scallop position from the top of the activated guest pass container.
     *
     * @return percentage from the top of the container
     */
    internal val scallopPercent: Float
        get() {
            val scallopPosition: Float
            binding.daysExpired.let {
                // Maps the drawing box of daysExpired into activatedGuestPassContainer
                // coordinates, so window.top is its offset inside that container; this requires
                // daysExpired to be a descendant of it.
                val window = Rect().apply {
                    it.getDrawingRect(this)
                    binding.activatedGuestPassContainer
                            .offsetDescendantRectToMyCoords(it, this)
                }
                // The notch centre is placed 28dp below the bottom edge of daysExpired.
                scallopPosition = (window.top + it.measuredHeight +
                        UIUtils.dpToPx(28)).toFloat()
            }
            // Example: top 300, height 60 and dpToPx(28) returning 84 give 444; in an
            // 800-pixel-tall container that is 55.5 percent.
            return scallopPosition / binding.activatedGuestPassContainer.measuredHeight * 100
        }

    override fun showProgress() {
        binding.apply {
            // Hides both pass containers as well as the content, so only the progress view
            // remains.
            content.setGone()
            activatedGuestPassContainer.setGone()
            inactiveGuestPassContainer.setGone()
            progress.setVisible()
            errorView.setGone()
        }
    }

    override fun showContent() {
        binding.apply {
            // This does not change the visibility of the two pass containers that showProgress and
            // showErrorView hide.
            content.setVisible()
            progress.setGone()
            errorView.setGone()
        }
    }

    override fun showActivationCodeError() {
        toaster.show(R.string.activation_code_incorrect)
    }

    override fun showBarcodeRenderFailedMessage(supportEmail: String) {
        // The message puts the support address into club_checkin_error_message_S.
        AlertDialogHelper.create(viewContext,
                R.string.error_title,
                getString(R.string.club_checkin_error_message_S, supportEmail))
                .setPositiveOkDismissButton()
                .setDismissListener(
                    object : DialogInterface.OnDismissListener {
                        // Fires on every dismissal, including the OK button, so the listener hears
                        // about any close.
                        override fun onDismiss(di: DialogInterface) {
                            actionsListener.onFailedRenderDialogDismiss()
                        }
                    }
                )
                .setModal()
                .show()
    }

    override fun setSaveToGooglePayButtonInvisible() {
        // Invisible rather than gone, so the button keeps its space and animatedShow can reveal it
        // without shifting the layout.
        binding.saveToGooglePayButton.setInvisible()
    }

    override fun showSaveToGooglePayButton() {
        binding.saveToGooglePayButton.animatedShow()
    }

    override fun showError() {
        showErrorView(R.string.error_could_not_load_data)
    }

    override fun showNoInternetError() {
        showErrorView(R.string.error_no_internet_connection)
    }

    private fun showErrorView(@StringRes errorMessageResId: Int) {
        binding.apply {
            // The error text is set before the error view appears; content, progress and both pass
            // containers are all hidden.
            errorMessage.setText(errorMessageResId)
            errorView.setVisible()
            content.setGone()
            progress.setGone()
            activatedGuestPassContainer.setGone()
            inactiveGuestPassContainer.setGone()
        }
    }

    private fun setupActivateButton() {
        binding.activateButton.apply {
            // State lists match in order. An enabled button gets white text on a white_15 tint; a
            // disabled one gets dark_gray text on a background_gray tint.
            setTextColor(
                    ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(-android.R.attr.state_enabled)),
                            intArrayOf(
                                    ContextCompat.getColor(context, R.color.palette_white),
                                    ContextCompat.getColor(context, R.color.dark_gray))))
            backgroundTintList =
                    ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(-android.R.attr.state_enabled)),
                            intArrayOf(
                                    ContextCompat.getColor(context, R.color.white_15),
                                    ContextCompat.getColor(context, R.color.background_gray)))
        }
    }

}
