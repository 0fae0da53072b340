/*
 * Drives the locations screen. It sets up the list with the injected adapter and a divider, and
 * tints the search hint. It then switches between five display states: list, empty search, error,
 * no data and progress. It also shows two location-permission dialogs whose positive buttons call
 * back into the actions listener, shows a snackbar when the favourites limit is reached, and shows
 * or hides the keyboard on the search field.
 */
package com.tortevo.mobile.locations.view

import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.KeyboardUtils
import com.tortevo.mobile.core.util.SnackbarHelper
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.ViewLocationsListBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.adapter.LocationsListAdapter
import com.tortevo.mobile.locations.listener.ILocationsActionsListener
import com.tortevo.mobile.locations.viewmodel.LocationsViewModel

@ScreenScope
class LocationsView(
    private val listAdapter: LocationsListAdapter,
) : DataBindingView<ViewLocationsListBinding, LocationsViewModel, ILocationsActionsListener>(
    R.layout.view_locations_list
),
    ILocationsView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.apply {
            list.adapter = listAdapter
            list.layoutManager = LinearLayoutManager(viewContext)
            // The divider colour comes from R.color.light_gray, and its 1 dp thickness is
            // converted to pixels before it is passed.
            list.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(viewContext, R.color.light_gray),
                    UIUtils.dpToPx(1), 0, 0
                )
            )

            // An alpha of 153 out of 255 is 60% opacity, so the hint appears as a dimmer version
            // of the branded action-bar text colour.
            searchView.setHintTextColor(
                ColorUtils.setAlphaComponent(
                    BrandingColorFactory.getActionbarTextDynamicColor(viewContext),
                    153
                )
            )
        }
    }

    /**
     * Each show*View method makes exactly one of the same five views visible and sets the other
     * four gone. Calling any of them therefore replaces whatever state was shown before. Adding a
     * new state view means updating all five methods.
     */
    override fun showListView() {
        with(binding) {
            list.setVisible()
            emptySearchView.setGone()
            errorGroup.setGone()
            emptyView.setGone()
            progress.setGone()
        }
    }

    override fun showEmptySearchView() {
        with(binding) {
            list.setGone()
            emptySearchView.setVisible()
            errorGroup.setGone()
            emptyView.setGone()
            progress.setGone()
        }
    }

    override fun showErrorView() {
        with(binding) {
            list.setGone()
            emptySearchView.setGone()
            errorGroup.setVisible()
            emptyView.setGone()
            progress.setGone()
        }
    }

    override fun showNoDataView() {
        with(binding) {
            list.setGone()
            emptySearchView.setGone()
            errorGroup.setGone()
            emptyView.setVisible()
            progress.setGone()
        }
    }

    override fun showProgressView() {
        with(binding) {
            list.setGone()
            emptySearchView.setGone()
            errorGroup.setGone()
            emptyView.setGone()
            progress.setVisible()
        }
    }

    override fun clearSearchView() {
        binding.searchView.text.clear()
    }

    /**
     * This dialog is used when permission can no longer be requested. Its positive button hands
     * off to the listener to open settings, and cancel only dismisses.
     */
    override fun showLocationAccessDeniedPermanent() {
        AlertDialogHelper.create(
            viewContext,
            R.string.title_permission_denied,
            R.string.android_location_permissions_denied
        )
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.open_settings) { _, _ -> actionsListener.onOpenSettings() }
            .setModal()
            .show()
    }

    override fun showLocationAccessDenied() {
        AlertDialogHelper.create(
            viewContext,
            R.string.permission_denied,
            R.string.android_location_permissions_deny_confirmation
        )
            .setNegativeButton(R.string.im_sure) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.retry) { _, _ -> actionsListener.onRequestLocationPermission() }
            .setModal()
            .show()
    }

    override fun showFavouriteLocationsLimitReachedMessage(limit: Int) {
        // limit is passed twice: first to choose the plural form, then as the format argument. For
        // example, a limit of 3 selects the plural form and fills in 3.
        SnackbarHelper.showSnackbar(rootView,
            viewContext.resources.getQuantityString(R.plurals.select_up_to_D_locations, limit, limit))
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.searchView)
    }

    override fun showKeyboard() {
        // The no-argument Handler uses the calling thread's Looper, so this method must be called
        // on a thread that has one. The 50 ms delay runs the focus request and the keyboard
        // display after the current message has been handled.
        Handler().postDelayed({
            binding.searchView.requestFocus()
            KeyboardUtils.showSoftInput(binding.searchView)
        }, 50)
    }
}
