package com.tortevo.mobile.my_profile.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.edit_profile.adapter.EditProfileAdapter
import com.tortevo.mobile.my_profile.widget.egym_linking.adapter.EGymLinkingWidgetAdapter
import dagger.android.AndroidInjection
import kotlinx.coroutines.MainScope

/** My profile in its plainest form: the user's profile in the edit-profile form and the eGym linking row. */
class MyProfileActivity : AppCompatActivity() {

    lateinit var editProfileAdapter: EditProfileAdapter
    lateinit var eGymLinkingWidgetAdapter: EGymLinkingWidgetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)
        val app = TortevoApplication.getInstance()
        MainScope().runWithCoroutine {
            val profile = runAsyncAwait { app.loadUserProfile() } ?: return@runWithCoroutine
            val homeClub = TortevoApplication.getComponent().companiesDao().getCompanyByUuid(profile.getHomeClubUuuid())
            editProfileAdapter.setData(EditProfileAdapter.Arguments(profile, homeClub))
            eGymLinkingWidgetAdapter.setData(profile.getEgymLinkingStatus())
        }
    }
}
