/*
 * Shows each company from the server as a checkbox and returns the checked uuids. The starting
 * selection comes in through EXTRA_CLUB_UUIDS and lives in one set that the checkboxes edit. Each
 * change rebuilds the apply button's view model, and applyFilter hands the set back under the same
 * extra. The club list arrives after a background load, so the list starts empty and redraws when
 * the load lands.
 */
package com.tortevo.mobile.findaclass2.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.databinding.ActivityClassesFilterBinding
import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** The class list's filter: the clubs whose classes it shows ([EXTRA_CLUB_UUIDS], in and out). */
class ClassesFilterActivity : AppCompatActivity(), IClassesFilterActionsListener {

    /**
     * Cancelled in onDestroy, which stops the club load if the screen closes first.
     */
    private val scope = MainScope()
    private lateinit var binding: ActivityClassesFilterBinding
    /**
     * Keeps insertion order and holds no duplicates. Uuids that are not in the loaded list, such
     * as ones passed in, stay selected and are returned.
     */
    private val selected = linkedSetOf<String>()
    /**
     * Pairs of uuid and name, empty until the company load finishes.
     */
    private var clubs: List<Pair<String, String>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.filter)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_classes_filter, null, false)
        setContentView(binding.root)
        binding.setVariable(com.tortevo.mobile.BR.listener, this)
        // A missing extra starts the filter with nothing selected.
        selected.addAll(intent.getStringArrayListExtra(EXTRA_CLUB_UUIDS).orEmpty())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ClubsAdapter()
        // Runs before the load so the apply button already matches the passed selection.
        showSelection()
        val component = TortevoApplication.getComponent()
        scope.runWithCoroutine(object : BaseObserver<Unit>() {}) {
            val json = runAsyncAwait(component.networkInfo()) {
                component.objectMapper().readTree(Call(component.okHttpClient()).acceptJson().url("/np/companies").executeGet().verify().body)
            }
            // Jackson's path and asText give an empty string for a missing field, so an entry
            // without a name shows a blank checkbox instead of failing.
            clubs = json.map { it.path("uuid").asText() to it.path("name").asText() }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun showSelection() {
        binding.setVariable(com.tortevo.mobile.BR.viewModel, ClassesFilterViewModel(selected.isNotEmpty()))
        binding.executePendingBindings()
    }

    override fun applyFilter() {
        // Wraps the set in the ArrayList the extra needs. Passed-in uuids come first, then the
        // others in the order they were checked.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_CLUB_UUIDS, ArrayList(selected)))
        finish()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private inner class ClubsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = clubs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (uuid, name) = clubs[position]
            (holder.itemView as CheckBox).apply {
                // A recycled checkbox still holds the listener for its previous club. Clearing it
                // first keeps the isChecked change below from adding or removing that other uuid.
                setOnCheckedChangeListener(null)
                text = name
                isChecked = uuid in selected
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selected.add(uuid) else selected.remove(uuid)
                    showSelection()
                }
            }
        }
    }

    companion object {
        const val EXTRA_CLUB_UUIDS = "EXTRA_CLUB_UUIDS"

        @JvmStatic
        fun createIntent(context: Context, clubUuids: List<String>): Intent =
            Intent(context, ClassesFilterActivity::class.java).putStringArrayListExtra(EXTRA_CLUB_UUIDS, ArrayList(clubUuids))
    }
}
