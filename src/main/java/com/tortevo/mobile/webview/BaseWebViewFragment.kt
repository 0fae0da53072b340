/*
 * Creates a WebView with JavaScript on as the fragment's whole view, and loads the URL given to
 * newInstance.
 */
package com.tortevo.mobile.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** Shows one web page, following its links inside the view. */
class BaseWebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            WebView(inflater.context).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                // requireArguments throws, or the !! fails, when the fragment was not made through
                // newInstance with a URL.
                loadUrl(requireArguments().getString(ARG_URL)!!)
            }

    companion object {
        private const val ARG_URL = "ARG_URL"

        @JvmStatic
        fun newInstance(url: String) = BaseWebViewFragment().apply { arguments = Bundle().apply { putString(ARG_URL, url) } }
    }
}
