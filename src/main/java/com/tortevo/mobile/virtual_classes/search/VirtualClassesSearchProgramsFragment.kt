/*
 * Hosts a search results screen as a fragment, wiring its view and presenter through BaseFragment2
 * and Dagger's AndroidSupportInjection. It forwards the host's query and filters to the presenter.
 * It also acts as the presenter's navigation, opening the program or video details activity with
 * the tapped item's id and icon.
 */
package com.tortevo.mobile.virtual_classes.search

import androidx.core.os.bundleOf
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.search.navigation.IVirtualClassesSearchNavigation
import com.tortevo.mobile.virtual_classes.search.presenter.VirtualClassesSearchPresenter
import com.tortevo.mobile.virtual_classes.search.view.VirtualClassesSearchView
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import dagger.android.support.AndroidSupportInjection

/** Search results for programs or videos; the hosting screen hands it the query and the chosen filters. */
class VirtualClassesSearchProgramsFragment : BaseFragment2<VirtualClassesSearchView, VirtualClassesSearchPresenter>(),
    IVirtualClassesSearchNavigation {

    companion object {
        /**
         * Bundle key under which newInstance stores the showProgramData flag.
         */
        const val ARG_SHOW_PROGRAM_DATA = "show_program_data"

        fun newInstance(showProgramData: Boolean) =
            VirtualClassesSearchProgramsFragment().apply { arguments = bundleOf(ARG_SHOW_PROGRAM_DATA to showProgramData) }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    fun search(query: String) = presenter.search(query)

    fun setFilters(filters: List<String>) = presenter.setFilters(filters)

    override fun goToProgramDetails(id: String, icon: String) =
        startActivity(VirtualClassesProgramDetailsActivity.createIntent(requireContext(), id, icon))

    override fun goToVideoDetails(videoId: String, iconUrl: String) =
        startActivity(VirtualClassVideoDetailsActivity.createIntent(requireContext(), videoId, iconUrl))
}
