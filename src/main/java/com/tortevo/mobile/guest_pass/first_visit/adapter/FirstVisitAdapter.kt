/*
 * Shows the presenter's flat item list in a RecyclerView. Day view models become
 * FirstVisitParentItemView rows, and slot intervals become plain padded TextViews showing a time
 * range. The presenter replaces items whenever a day opens or closes. Taps on either kind of row
 * go back to it through listener.
 */
package com.tortevo.mobile.guest_pass.first_visit.adapter

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemView
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The days and, under an expanded day, its slots as plain text rows. */
@ScreenScope
class FirstVisitAdapter : RecyclerView.Adapter<FirstVisitAdapter.Holder>() {
    lateinit var listener: FirstVisitListPresenter

    var items: List<Any> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows; with no diffing, opening one day rebinds the
            // whole list.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * Type 0 is a day row; anything else, slots included, gets type 1.
     */
    override fun getItemViewType(position: Int) = if (items[position] is FirstVisitParentItemViewModel) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Slot rows have no day view, so day is null; the padding is in pixels and is larger on
        // the left, so slots sit indented under their day.
        if (viewType == 1) return Holder(TextView(parent.context).apply { setPadding(64, 32, 32, 32) }, null)
        val day = FirstVisitParentItemView()
        day.initViewComponents(parent.context, parent, false)
        return Holder(day.rootView, day)
    }

    /**
     * Slot rows use DateUtils.formatDateRange with FORMAT_SHOW_TIME, so they show only the start
     * and end times, in the device's locale.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        if (item is FirstVisitParentItemViewModel) {
            // day is non-null here: a day item gets view type 0, and only type 0 holders are built
            // with a day view. Listeners are set again on each bind, so a recycled holder acts on
            // its current item.
            holder.day!!.setActionsListener(OnSelectedListener { listener.onDaySelected(item) })
            holder.day.displayData(item)
        } else if (item is FirstVisitTimeInterval) {
            (holder.itemView as TextView).text = DateUtils.formatDateRange(holder.itemView.context, item.start, item.end, DateUtils.FORMAT_SHOW_TIME)
            holder.itemView.setOnClickListener { listener.onSlotSelected(item) }
        }
    }

    class Holder(view: View, val day: FirstVisitParentItemView?) : RecyclerView.ViewHolder(view)
}
