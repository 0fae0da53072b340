/*
 * Shows the country-code picker. The search box sends each edit to the listener, and every show
 * method goes through show, which sets the list, the progress indicator and the message text
 * together.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.presentation.view.listeners.ISearchViewListener
import com.tortevo.mobile.databinding.ActivityCountriesListBinding
import com.tortevo.mobile.guest_pass.coutry_codes.adapter.CountriesListAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The country-code picker: a search box over the list; one of list, progress and message shows at a time. */
@ScreenScope
class CountriesListView(private val countriesAdapter: CountriesListAdapter) :
    DataBindingView<ActivityCountriesListBinding, Any, ISearchViewListener>(R.layout.activity_countries_list), ICountriesListView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.recyclerView.adapter = countriesAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        // Every text change is sent to onQueryTextChange as it happens.
        binding.search.doAfterTextChanged { actionsListener.onQueryTextChange(it.toString()) }
    }

    override fun showLoadingView() = show(progress = true)

    override fun showDataView() = show(list = true)

    override fun showEmptyView() = show(message = R.string.no_countries)

    /**
     * An empty search keeps the list visible and adds the no-results message.
     */
    override fun showEmptySearchView() = show(list = true, message = R.string.no_countries_found)

    override fun showErrorView() = show(message = R.string.error_could_not_load_data)

    /**
     * A message of 0 means no message. For example, showEmptySearchView shows the list, hides
     * progress and shows no_countries_found.
     */
    private fun show(list: Boolean = false, progress: Boolean = false, message: Int = 0): Unit = with(binding) {
        if (list) recyclerView.setVisible() else recyclerView.setGone()
        if (progress) this.progress.setVisible() else this.progress.setGone()
        // The text is set before the message is shown, so an old message never appears.
        if (message == 0) this.message.setGone() else this.message.apply { setText(message); setVisible() }
    }
}
