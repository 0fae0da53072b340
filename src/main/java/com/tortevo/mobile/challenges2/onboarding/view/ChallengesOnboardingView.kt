package com.tortevo.mobile.challenges2.onboarding.view

import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.presenter.ChallengesOnboardingActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/** The toolbar over the container the steps open in. */
class ChallengesOnboardingView :
    DataBindingView<ViewDataBinding, Any, ChallengesOnboardingActionsListener>(R.layout.activity_challenges_onboarding), IChallengesOnboardingView
