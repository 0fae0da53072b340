package com.tortevo.mobile.social.widget.tabbed.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.tortevo.mobile.social.R
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The widget's two pages: page 0 the club feed, page 1 my feed (the order SocialWidgetTabbedView selects by). */
@ScreenScope
class SocialWidgetTabbedAdapter : PagerAdapter() {

    private val pages = intArrayOf(R.string.social_club_feed_description, R.string.social_my_feed_description)

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TextView(container.context).apply {
                setPadding(16, 16, 16, 16)
                setText(pages[position])
                container.addView(this)
            }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
