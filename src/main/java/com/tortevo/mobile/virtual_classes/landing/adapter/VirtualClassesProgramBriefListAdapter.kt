/*
 * Feeds a list of program briefs, plus an optional loading row, into a RecyclerView and animates
 * changes between updates. setDataToDisplay turns the arguments into a flat row list with
 * transformData, diffs it against the rows now shown, swaps the shared items list in place and
 * then dispatches the diff. subadapters picks a view and binding per row type, and program taps go
 * to the list action listener. domainData and items are kept in step by that single method.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.model.LoadMore
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesProgramBriefListItemView
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesProgramBriefViewModel
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import javax.inject.Provider

@ScreenScope
class VirtualClassesProgramBriefListAdapter constructor(
    private val actionsListenerProvider: Provider<IVirtualClassesListItemActionListener>
) : MVPTransformAdapter<VirtualClassesProgramBriefAdapterArguments>() {

    override fun setDataToDisplay(data: VirtualClassesProgramBriefAdapterArguments) {
        // The new rows are built before anything is touched, so the old list is still intact for
        // the diff.
        val items = transformData(data)
        // calculateDiff runs synchronously here, while this.items still holds the old rows;
        // running it after the clear would compare the new list with itself and dispatch no
        // changes.
        val diffResult = DiffUtil.calculateDiff(
            VirtualClassesProgramListDiffCallback(this.items, items)
        )
        this.domainData = data
        this.items.also {
            it.clear()
            it.addAll(items)
        }
        // Dispatch comes last because the notify calls it makes trigger rebinds that read
        // this.items, which must already hold the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun transformData(arguments: VirtualClassesProgramBriefAdapterArguments): List<Any> {
        return mutableListOf<Any>().apply {
            // Null data counts as an empty list. When loadingMore is set, the LoadMore marker
            // goes last, so the progress row always follows the programs.
            addAll(arguments.data ?: emptyList())
            if (arguments.loadingMore) {
                this += LoadMore()
            }
        }
    }

    /**
     * Items are matched by type: VirtualClassesProgram rows show name and icon only, and the
     * position is ignored. The LoadMore marker gets the progress layout.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
            Subadapter.create(
                Function<Any, Boolean> { it is VirtualClassesProgram },
                Transformator.Functional(
                    Supplier { VirtualClassesProgramBriefListItemView() },
                    BiFunction<VirtualClassesProgram, Int, VirtualClassesProgramBriefViewModel> { program, _ ->
                        VirtualClassesProgramBriefViewModel(program.name, program.icon)
                    },
                    Function<VirtualClassesProgram, OnSelectedListener> { program ->
                        OnSelectedListener { actionsListenerProvider.get().onProgramClicked(program.id, program.icon) }
                    }
                )
            ),
            Subadapter.create(
                Function<Any, Boolean> { it is LoadMore },
                Transformator.FunctionalTrivial(
                    Supplier { DataBindingView<ViewDataBinding, LoadMore, Any>(R.layout.view_loading_data_progress) }
                )
            )
        )
    }

}
