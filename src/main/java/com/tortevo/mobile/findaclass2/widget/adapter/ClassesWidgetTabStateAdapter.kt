/*
 * Derives the classes tab widget's display state from its class list and its loading and failure
 * flags.
 */
package com.tortevo.mobile.findaclass2.widget.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.findaclass2.widget.view.ClassesTabWidgetView
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ClassesWidgetTabStateAdapter(view: ClassesTabWidgetView) : Adapter<IClassesWidgetTabStateAdapter.Args, ClassesTabWidgetStateViewModel>(view), IClassesWidgetTabStateAdapter {

    /**
     * Exactly one flag is true: content whenever classes exist, even while loading or after a
     * failure. With an empty list the state is loading, then empty if not failed, otherwise
     * failed.
     */
    override fun getViewModel(data: IClassesWidgetTabStateAdapter.Args): ClassesTabWidgetStateViewModel {
        return ClassesTabWidgetStateViewModel(
            data.classes.isNotEmpty(),
            data.classes.isEmpty() && data.isDataLoading,
            data.classes.isEmpty() && !data.isDataLoading && !data.isLoadFailed,
            data.classes.isEmpty() && !data.isDataLoading && data.isLoadFailed
        )
    }
}
