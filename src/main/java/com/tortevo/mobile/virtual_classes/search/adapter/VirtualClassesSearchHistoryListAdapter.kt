/*
 * Shows past search queries as plain text rows followed by one clear-history row, all replaced at
 * once through setData. Item count and view type both come from the entries list: positions below
 * its size are entry rows, and the one after them is the clear row.
 */
package com.tortevo.mobile.virtual_classes.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ListViewItemClearSearchHistoryBinding

/** Past searches, newest first, then a "clear history" row; nothing while there are none. */
class VirtualClassesSearchHistoryListAdapter(
    private val onEntrySelected: (String) -> Unit,
    private val onClearHistory: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var entries = emptyList<String>()

    fun setData(entries: List<String>) {
        this.entries = entries
        notifyDataSetChanged()
    }

    /**
     * Three entries give four rows and none give zero, so the clear row never shows alone.
     */
    override fun getItemCount() = if (entries.isEmpty()) 0 else entries.size + 1

    override fun getItemViewType(position: Int) = if (position < entries.size) ENTRY else CLEAR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == ENTRY) inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        else DataBindingUtil.inflate<ListViewItemClearSearchHistoryBinding>(inflater, R.layout.list_view_item_clear_search_history, parent, false)
            .apply { setListener(OnSelectedListener { onClearHistory() }) }.root
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Nothing is bound for the clear row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < entries.size) (holder.itemView as TextView).apply {
            text = entries[position]
            // The position is captured at bind time, and the entry is read from the current list
            // when the row is tapped.
            setOnClickListener { onEntrySelected(entries[position]) }
        }
    }

    private companion object {
        const val ENTRY = 0
        const val CLEAR = 1
    }
}
