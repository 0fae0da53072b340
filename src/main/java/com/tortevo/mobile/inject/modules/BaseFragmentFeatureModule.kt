package com.tortevo.mobile.inject.modules

import androidx.fragment.app.Fragment

/** Base of the modules of a screen hosted by a fragment of type [F]. */
open class BaseFragmentFeatureModule<F : Fragment>
