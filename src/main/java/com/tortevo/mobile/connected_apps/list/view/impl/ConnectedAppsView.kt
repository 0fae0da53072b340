/*
 * Implements the connected apps screen view on a data-bound layout: the list's adapter, layout
 * manager and decoration come in through the constructor and are attached once the views exist.
 * Progress and errors toggle the visibility of their own views. Each connect or disconnect result
 * becomes a long toast that names the app.
 */
package com.tortevo.mobile.connected_apps.list.view.impl

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.list.view.IConnectedAppsView
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener
import com.tortevo.mobile.connected_apps.model.AppConnectionResult
import com.tortevo.mobile.connected_apps.model.AppConnectionStatus
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.FragmentConnectedAppsBinding

/** The apps list; errors show in place of it, with a retry. */
class ConnectedAppsView(
    private val adapter: RecyclerView.Adapter<*>,
    private val decoration: RecyclerView.ItemDecoration,
    private val layoutManager: RecyclerView.LayoutManager
) : DataBindingView<FragmentConnectedAppsBinding, Any, ConnectedAppsActionsListener>(R.layout.fragment_connected_apps), IConnectedAppsView, IErrorView {

    /**
     * Wires the injected adapter, layout manager and decoration into the recycler view, so the
     * binding must already exist when this runs.
     */
    override fun initViewComponents(rootView: View) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(decoration)
    }

    override fun showProgress() = binding.progress.setVisible()

    override fun hideProgress() = binding.progress.setGone()

    /**
     * Each status picks a format string that takes the app name; for example, SUCCESS_CONNECT for
     * an app named Run gives app_connected_S filled with Run.
     */
    override fun showResult(result: AppConnectionResult) {
        val text = when (result.status()) {
            AppConnectionStatus.SUCCESS_CONNECT -> R.string.app_connected_S
            AppConnectionStatus.SUCCESS_DISCONNECT -> R.string.app_disconnected_S
            AppConnectionStatus.ERROR_CONNECT -> R.string.app_not_connected_S
            AppConnectionStatus.ERROR_DISCONNECT -> R.string.app_not_disconnected_S
        }
        Toast.makeText(viewContext, getString(text, result.app().name), Toast.LENGTH_LONG).show()
    }

    override fun showNoInternetError(retryCallback: RetryCallback?) = showError(R.string.error_no_internet_connection, retryCallback)

    override fun showGeneralError(retryCallback: RetryCallback?) = showError(R.string.general_error_message, retryCallback)

    /**
     * Each call replaces the error view's click listener, so only the latest retry callback runs.
     * A tap hides the error first and then retries. With a null callback, a tap only hides the
     * error.
     */
    private fun showError(text: Int, retryCallback: RetryCallback?) {
        binding.error.setText(text)
        binding.error.setVisible()
        binding.error.setOnClickListener {
            binding.error.setGone()
            retryCallback?.retry()
        }
    }
}
