/*
 * Sets up one tab of the classes widget on a data-binding view. At init it attaches the injected
 * adapter to the tab's list and fills the empty-state texts from the setup view model.
 */
package com.tortevo.mobile.findaclass2.widget.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewClassesTabWidgetBinding
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetListAdapter
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetSetupViewModel
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

/** A tab of the classes widget: its class list, or progress, the empty text or the error with retry. */
@ScreenScope
class ClassesTabWidgetView(
        private val listAdapter: ClassesWidgetListAdapter,
        private val setupViewModel: ClassesTabWidgetSetupViewModel
) : DataBindingView<ViewClassesTabWidgetBinding, ClassesTabWidgetStateViewModel, IClassesTabWidgetActionsListener>(
        R.layout.view_classes_tab_widget), IClassesTabWidgetView {

    /**
     * Calls super first, because binding has to exist before its children are touched.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Uses a vertical linear layout built from the view's own context, so the rows stack one
        // per line in adapter order.
        binding.list.layoutManager = LinearLayoutManager(viewContext)
        binding.list.adapter = listAdapter
        // The empty texts are set once here from the setup view model, so changing them later
        // needs a new view.
        binding.emptyTitle.text = setupViewModel.title
        binding.emptyDescription.text = setupViewModel.description
    }
}
