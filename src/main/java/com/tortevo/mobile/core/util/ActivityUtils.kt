package com.tortevo.mobile.core.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.R

object ActivityUtils {
    /** Puts [fragment] into R.id.content unless a fragment with [tag] is there already (as after re-creation). */
    @JvmStatic
    fun attachSingleTypeFragment(manager: FragmentManager, fragment: Fragment, tag: String) {
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().replace(R.id.content, fragment, tag).commit()
        }
    }
}
