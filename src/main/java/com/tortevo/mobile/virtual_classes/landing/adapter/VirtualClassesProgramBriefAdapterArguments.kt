package com.tortevo.mobile.virtual_classes.landing.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram

/** The programs to show, and whether a next page is loading. */
data class VirtualClassesProgramBriefAdapterArguments(val data: List<VirtualClassesProgram>?, val loadingMore: Boolean = false)

/** Programs are the same item by id; other rows by type. */
class VirtualClassesProgramListDiffCallback(private val old: List<Any>, private val new: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val (o, n) = old[oldPosition] to new[newPosition]
        return if (o is VirtualClassesProgram && n is VirtualClassesProgram) o.id == n.id else o.javaClass == n.javaClass
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
}
