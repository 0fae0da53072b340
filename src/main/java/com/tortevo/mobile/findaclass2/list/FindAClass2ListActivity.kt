/*
 * Loads a week of classes for the current club list and switches among four views: progress, list,
 * error and empty. The club list starts as the user's home club. It is replaced only when the
 * filter screen returns RESULT_OK, and the load then runs again. Each load builds a fresh query,
 * lets FindAClass2ListUseCase fill it, then gives the adapter the query's schedules and the
 * returned classes. Taps come back through IFindAClass2ListActionsListener.
 */
package com.tortevo.mobile.findaclass2.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.ClassesFilterActivity
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2ListAdapter
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.findaclass2.widget.upcoming.showClassDetails
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** The coming week's classes of the chosen clubs (at first the home club), by day; clubs that publish their own schedule are listed above. */
class FindAClass2ListActivity : AppCompatActivity(), IFindAClass2ListActionsListener {

    /**
     * Owned by this screen and cancelled in onDestroy, so a load still running does not touch
     * destroyed views.
     */
    private val scope = MainScope()
    private lateinit var adapter: FindAClass2ListAdapter
    private var clubUuids: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.classes)
        setContentView(R.layout.activity_find_a_class2_list)
        // The activity is the actions listener, passed both directly and through a Provider that
        // returns it.
        adapter = FindAClass2ListAdapter(LocalisationUseCase(this), this, Provider<IFindAClass2ListActionsListener> { this }, DateTimeUseCase(this))
        findViewById<RecyclerView>(R.id.list)!!.apply {
            layoutManager = LinearLayoutManager(this@FindAClass2ListActivity)
            adapter = this@FindAClass2ListActivity.adapter
        }
        // With no credentials or no home club the list is empty, and the load then queries no club
        // and gets no classes.
        clubUuids = listOfNotNull(TortevoApplication.getComponent().userCredentialsUseCase().userCredentials?.homeClubUuid)
        findViewById<View>(R.id.retry)!!.setOnClickListener { load() }
        // Passes the current clubs so the filter opens with them checked.
        findViewById<View>(R.id.filter)!!.setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(ClassesFilterActivity.createIntent(this, clubUuids), REQUEST_FILTER)
        }
        load()
    }

    /**
     * Makes exactly the given view visible and the other three gone.
     */
    private fun show(state: Int) = listOf(R.id.list, R.id.progress, R.id.error_view, R.id.empty_view).forEach {
        findViewById<View>(it)!!.visibility = if (it == state) View.VISIBLE else View.GONE
    }

    private fun load() {
        show(R.id.progress)
        val component = TortevoApplication.getComponent()
        val now = System.currentTimeMillis()
        // The window runs from now to seven days later: 7 × 86,400,000 = 604,800,000 ms after now.
        val params = CanonicalClassQueryParams(clubUuids, now, now + TimeUnit.DAYS.toMillis(PERIOD_DAYS))
        // Any failure, including every club failing in loadClasses, shows the error view, from
        // which retry reloads.
        scope.runWithCoroutine(errorHandler = object : ICoroutineErrorHandler {
            override fun handle(throwable: Throwable) = show(R.id.error_view)
        }) {
            val classes = runAsyncAwait(component.networkInfo()) { FindAClass2ListUseCase().loadClasses(params) }
            // Read after the load returns, because the use case fills params.schedules as it runs.
            adapter.setClubSchedules(params.schedules, true)
            adapter.setDataToDisplay(classes)
            // Chooses the view by the adapter's item count after both setters have run.
            show(if (adapter.itemCount == 0) R.id.empty_view else R.id.list)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            // A result without data clears the club list.
            clubUuids = data?.getStringArrayListExtra(ClassesFilterActivity.EXTRA_CLUB_UUIDS).orEmpty()
            load()
        }
    }

    override fun onClassSelected(item: CanonicalClass) = showClassDetails(item)

    override fun onScheduleSelected(schedule: Schedule) = startActivity(FindAClass2ScheduleDetailActivity.createIntent(this, schedule))

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_FILTER = 1
        private const val PERIOD_DAYS = 7L

        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, FindAClass2ListActivity::class.java)
    }
}
