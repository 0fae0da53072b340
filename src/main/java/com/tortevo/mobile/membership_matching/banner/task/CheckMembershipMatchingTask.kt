package com.tortevo.mobile.membership_matching.banner.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.login.task.ReloginTask

/** Reads the user's standing from the server again, so a membership matched to the changed profile reaches the app. */
class CheckMembershipMatchingTask : UseCaseTask {
    override fun execute(context: TortevoApplication) = ReloginTask().execute(context)
}
