package com.tortevo.mobile.findaclass.pdf_schedule.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.tortevo.mobile.core.TortevoUrl

/** A club's PDF schedule, opened from the server's files at its path; the PDF, which a web view cannot show, opens in the app that views it. */
class ClubPdfScheduleFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            WebView(inflater.context).apply {
                webViewClient = WebViewClient()
                setDownloadListener { url, _, _, _, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                loadUrl(TortevoUrl.getBase() + requireArguments().getString(ARG_PATH).orEmpty())
            }

    companion object {
        const val ARG_CLUB_UUID = "ARG_CLUB_UUID"
        const val ARG_PATH = "ARG_PATH"

        @JvmStatic
        fun createInstance(clubUuid: String, path: String) = ClubPdfScheduleFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CLUB_UUID, clubUuid)
                putString(ARG_PATH, path)
            }
        }
    }
}
