/*
 * A Dagger module for the widget's screen that binds each interface the feature asks for to one
 * implementation. The adapter and the use case are bound to their concrete classes. Navigation is
 * bound to the widget instance being injected, so navigation calls land on that widget.
 */
package com.tortevo.mobile.guest_pass.widget

import com.tortevo.mobile.guest_pass.widget.adapter.GuestPassWidgetDataAdapter
import com.tortevo.mobile.guest_pass.widget.adapter.IGuestPassWidgetDataAdapter
import com.tortevo.mobile.guest_pass.widget.navigation.IGuestPassWidgetNavigation
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.usecase.LoadGuestPassUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Module
import dagger.Provides

@Module
class GuestPassWidgetModule: BaseFragmentFeatureModule<GuestPassWidget>() {

    @Provides
    fun provideAdapter(adapter: GuestPassWidgetDataAdapter): IGuestPassWidgetDataAdapter {
        return adapter
    }

    /**
     * Returns the same widget passed in, not a new object, so activities start from the live
     * fragment.
     */
    @Provides
    fun provideNavigation(widget: GuestPassWidget): IGuestPassWidgetNavigation{
        return widget
    }

    @Provides
    fun provideUseCase(useCase: LoadGuestPassUseCase): ILoadGuestPassUseCase {
        return useCase
    }
}
