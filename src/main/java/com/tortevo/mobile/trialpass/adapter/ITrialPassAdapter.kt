package com.tortevo.mobile.trialpass.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/** Turns the form's values into the trial pass view model and shows it. */
interface ITrialPassAdapter : IDataAdapter<TrialPassAdapterArguments>
