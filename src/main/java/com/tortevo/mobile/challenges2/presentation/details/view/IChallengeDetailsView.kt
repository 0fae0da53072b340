/*
 * The details view as a data view that displays a ChallengeDetailsViewModel.
 */
package com.tortevo.mobile.challenges2.presentation.details.view

import com.tortevo.mobile.challenges2.presentation.details.viewmodel.ChallengeDetailsViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface IChallengeDetailsView : IDataView2<ChallengeDetailsViewModel>
