package com.tortevo.mobile.inject.modules

import android.app.Activity

/** Base of the modules of a screen hosted by an activity of type [A]. */
open class BaseActivityFeatureModule<A : Activity?>
