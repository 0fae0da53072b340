package com.tortevo.mobile.challenges2.onboarding.fragments

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.Progressing

/** The step's progress bar (R.id.progress in its layout), shown while its answer is awaited. */
class StepProgress(private val fragment: Fragment) : Progressing {
    override fun showProgress() = show(View.VISIBLE)

    override fun hideProgress() = show(View.GONE)

    private fun show(visibility: Int) {
        fragment.view?.findViewById<ProgressBar>(R.id.progress)?.visibility = visibility
    }
}
