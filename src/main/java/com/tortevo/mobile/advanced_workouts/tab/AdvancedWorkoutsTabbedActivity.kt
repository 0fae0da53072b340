/*
 * Shows the workouts title over one padded text view holding the fixed workouts description.
 * Callers build the launch intent with createIntent, which addresses this activity and adds a
 * boolean under EXTRA_SHOW_MORE.
 */
package com.tortevo.mobile.advanced_workouts.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.advanced_workouts.R

/** The workouts home that the widgets open (and stack under the screens they lead to). */
class AdvancedWorkoutsTabbedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.workouts)
        setContentView(TextView(this).apply {
            // setPadding takes raw pixels, not dp, so the margin looks smaller on denser screens.
            setPadding(48, 48, 48, 48)
            setText(R.string.workouts_description)
        })
    }

    companion object {
        const val EXTRA_SHOW_MORE = "EXTRA_SHOW_MORE"

        @JvmStatic
        fun createIntent(context: Context, showMore: Boolean): Intent =
                Intent(context, AdvancedWorkoutsTabbedActivity::class.java).putExtra(EXTRA_SHOW_MORE, showMore)
    }
}
