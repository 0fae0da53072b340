package com.tortevo.mobile.trialpass.adapter

/** What the form holds: the typed fields and the chosen home club's name. */
data class TrialPassAdapterArguments(val firstName: String,
                                     val lastName: String,
                                     val phone: String,
                                     val email: String,
                                     val locationName: String)
