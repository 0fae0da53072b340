package com.tortevo.mobile.start

import com.tortevo.mobile.start.ui.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Test
    fun starts() {
        Robolectric.buildActivity(StartActivity::class.java).setup()
    }
}
