/*
 * The injector passes this view to the presenter as its Progressing, so the progress indicator
 * shows while an accept call runs.
 */
package com.tortevo.mobile.privacy.locked.view

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener
import com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM

/** The consent texts, whose links are tappable, and accept. */
@ScreenScope
class PrivacyLockedView<B : ViewDataBinding>(@LayoutRes layoutRes: Int) :
        DataBindingView<B, PrivacyLockedVM, IPrivacyLockedActionListener>(layoutRes), Progressing {

    override fun initViewComponents(rootView: View) {
        // These three texts carry links. Without LinkMovementMethod the link spans show but do not
        // respond to taps. Each id must exist in the layout, because requireViewById throws
        // otherwise.
        listOf(R.id.gdpr_consent, R.id.mirror_consent, R.id.revoke_info).forEach {
            rootView.requireViewById<TextView>(it).movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showProgress() = rootView.requireViewById<View>(R.id.progress).setVisible()

    override fun hideProgress() = rootView.requireViewById<View>(R.id.progress).setGone()
}
