/*
 * Supplies the trial pass screen's parts: the adapter that shows the form, the use case that sends
 * the request, a use case that opens the home club finder and turns its result into a Company, and
 * a blocking progress dialog. The finder result comes back through the activity's
 * ShadowActivityResult under SELECT_HOME_CLUB_KEY.
 */
package com.tortevo.mobile.trialpass

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.trialpass.adapter.ITrialPassAdapter
import com.tortevo.mobile.trialpass.adapter.TrialPassAdapter
import com.tortevo.mobile.trialpass.usecase.ITrialPassUseCase
import com.tortevo.mobile.trialpass.usecase.TrialPassUseCase
import com.tortevo.mobile.trialpass.view.TrialPassView
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Supplies the trial pass screen's adapter, use cases and home club picker. */
class TrialPassModule : BaseActivityFeatureModule<TrialPassActivity>() {

    fun provideAdapter(view: TrialPassView, context: Context): ITrialPassAdapter = TrialPassAdapter(view, context)

    /**
     * The use case gets a Provider, so network state is read each time it is asked for rather than
     * once here.
     */
    fun provideUseCase(coroutineScope: CoroutineScope, networkInfoProvider: Provider<NetworkInfo>,
                       exerciserApi: ExerciserApi): ITrialPassUseCase =
        TrialPassUseCase(coroutineScope, networkInfoProvider, exerciserApi)

    /** Opens the home club finder; its "EXTRA_HOME_CLUB" extra is the chosen club, absent when none was chosen. */
    fun provideSelectLocationsUseCase(shadowActivityResult: ShadowActivityResult,
                                      context: Context): ActivityResultUseCase<Void?, Company> {
        // The key tells this use case's result apart from others passing through the same
        // ShadowActivityResult.
        return object : ActivityResultUseCase<Void?, Company>(SELECT_HOME_CLUB_KEY, shadowActivityResult) {
            // Named by class until register.ui.HomeClubFinderActivity (createIntent(context, false)) is built.
            override fun convertModelToIntent(inputData: Void?): Intent =
                Intent().setClassName(context, HOME_CLUB_FINDER_ACTIVITY)

            /**
             * No result data, or no club extra, yields null.
             */
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): Company? =
                inputData.data?.getParcelableExtra(EXTRA_HOME_CLUB)
        }
    }

    /** A spinner in a dialog that cannot be cancelled, shown while the request is sent. */
    fun provideProgressing(activity: TrialPassActivity): Progressing = object : Progressing {
        private var dialog: AlertDialog? = null

        override fun showProgress() {
            // Showing twice keeps the first dialog instead of stacking a second.
            if (dialog == null) dialog = AlertDialog.Builder(activity).setView(ProgressBar(activity)).setCancelable(false).show()
        }

        override fun hideProgress() {
            // Hiding with no dialog shown does nothing; clearing the field lets the next
            // showProgress build a new one.
            dialog?.dismiss()
            dialog = null
        }
    }

    companion object {
        const val EXTRA_HOME_CLUB = "EXTRA_HOME_CLUB"
        private const val SELECT_HOME_CLUB_KEY = "selectTrialPassHomeClub"
        /**
         * The finder is named by a class string, so renaming or moving that class breaks the
         * picker only when it is opened at run time.
         */
        private const val HOME_CLUB_FINDER_ACTIVITY = "com.tortevo.mobile.register.ui.HomeClubFinderActivity"
    }
}
