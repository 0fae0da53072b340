/*
 * Supplies the Dagger bindings for the virtual classes list screen by mapping interfaces to
 * concrete types. The presenter type is returned for three listener interfaces, so paging-item,
 * list-item and video-selection callbacks all resolve to VirtualClassesListPresenter. The activity
 * serves as navigation, and the use case and view are bound to their interfaces.
 */
package com.tortevo.mobile.virtual_classes.list

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.common.view.IVirtualClassesErrorLoadingView
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesPagingListItemActionListener
import com.tortevo.mobile.virtual_classes.list.navigation.IVirtualClassesListNavigation
import com.tortevo.mobile.virtual_classes.list.presenter.VirtualClassesListPresenter
import com.tortevo.mobile.virtual_classes.list.usecase.IVirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.list.usecase.VirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.list.view.VirtualClassesListView
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListArguments
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener

import dagger.Module
import dagger.Provides

@Module
class VirtualClassesListModule : BaseActivityFeatureModule<VirtualClassesListActivity>() {

    /**
     * Builds the screen arguments with the fixed value true on each call.
     */
    @Provides
    fun provideScreenArguments(): VirtualClassesMyListArguments {
        return VirtualClassesMyListArguments(true)
    }

    /**
     * Paging list item actions resolve to the presenter.
     */
    @Provides
    fun provideActionsListener(presenter: VirtualClassesListPresenter): IVirtualClassesPagingListItemActionListener {
        return presenter
    }

    /**
     * Plain list item actions resolve to the same presenter type.
     */
    @Provides
    fun provideListItemActionsListener(presenter: VirtualClassesListPresenter): IVirtualClassesListItemActionListener {
        return presenter
    }

    /**
     * Navigation calls resolve to the activity, which starts the detail screens.
     */
    @Provides
    fun provideNavigation(activity: VirtualClassesListActivity): IVirtualClassesListNavigation {
        return activity
    }

    /**
     * Dagger constructs the concrete use case itself, and consumers see only the interface.
     */
    @Provides
    fun provideUsecase(usecase: VirtualClassesListUsecase): IVirtualClassesListUsecase {
        return usecase
    }

    /**
     * Video selections also resolve to the presenter type.
     */
    @Provides
    fun provideVideoSelectedListener(presenter: VirtualClassesListPresenter): IVideoSelectedListener {
        return presenter
    }

    /**
     * Error and loading display requests go to the list view.
     */
    @Provides
    fun provideView(view: VirtualClassesListView): IVirtualClassesErrorLoadingView {
        return view
    }
}
