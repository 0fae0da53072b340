/*
 * Passes every edit of the nickname field, and each tap on continue, to the actions listener. In
 * return the presenter can set the text, enable continue, toggle the duplicate-name error and show
 * progress. The error and progress are shown or hidden by visibility.
 */
package com.tortevo.mobile.privacy.nickname.view

import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewNicknameBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener

/** The nickname field with its inline error, and continue, which saves the typed name. */
@ScreenScope
class NicknameView : DataBindingView<ViewNicknameBinding, Any, NicknameActionsListener>(R.layout.view_nickname),
        INicknameView, Progressing {

    override fun initViewComponents(rootView: View) {
        // Fires after every change to the text, including one made by setNickname, so text set by
        // the presenter also reaches onNicknameTextChanged.
        binding.nickname.doAfterTextChanged { actionsListener.onNicknameTextChanged(it.toString()) }
        // The name is read from the field at tap time, not taken from the last change event.
        binding.continueButton.setOnClickListener { actionsListener.onSaveNickname(binding.nickname.text.toString()) }
    }

    override fun setNickname(nickname: String) {
        binding.nickname.setText(nickname)
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        binding.continueButton.isEnabled = isEnabled
    }

    override fun showNicknameDuplicateError() {
        binding.nicknameError.setVisible()
    }

    override fun hideNicknameDuplicateError() {
        binding.nicknameError.setGone()
    }

    override fun showProgress() {
        binding.progress.setVisible()
    }

    override fun hideProgress() {
        binding.progress.setGone()
    }
}
