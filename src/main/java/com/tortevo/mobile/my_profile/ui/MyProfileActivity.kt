package com.tortevo.mobile.my_profile.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.TortevoApplication

/** My profile in its plainest form: the signed-in user's name, e-mail and home club. */
class MyProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = TortevoApplication.getComponent().userCredentialsUseCase().userCredentials
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = listOfNotNull(listOfNotNull(user?.firstName, user?.lastName).joinToString(" "), user?.username, user?.homeClubName)
                    .joinToString("\n")
        })
    }
}
