package com.tortevo.mobile.social.widget.tabbed.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedPresenter
import com.tortevo.mobile.challenges2.presentation.social_feed.view.SocialFeedView
import com.tortevo.mobile.social.R
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The widget's two pages: page 0 the club feed, page 1 my feed (the order SocialWidgetTabbedView selects by). My feed
 * is the user's own activities by day; this app has no source for the club feed, so its page says it is empty.
 */
@ScreenScope
class SocialWidgetTabbedAdapter(
        private val myFeedView: SocialFeedView,
        private val myFeedPresenter: SocialFeedPresenter
) : PagerAdapter() {

    override fun getCount(): Int = 2

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = if (position == 1) {
            myFeedView.initViewComponents(container.context, container)
            myFeedPresenter.setView(myFeedView)
            myFeedView.rootView
        } else TextView(container.context).apply {
            setPadding(16, 16, 16, 16)
            setText(R.string.social_club_feed_empty)
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
