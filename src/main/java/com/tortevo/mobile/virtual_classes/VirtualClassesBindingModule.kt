/*
 * Registers each virtual classes screen with Dagger's Android injection so that screen can receive
 * members injection when it is created. The annotation processor turns every abstract method below
 * into a generated subcomponent for that method's return type. Each method is also tagged with the
 * screen scope. The module has no effect until it is installed in a component that Dagger Android
 * uses for injection.
 */
package com.tortevo.mobile.virtual_classes

import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.filter.VirtualClassesFilterActivity
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.my_list.VirtualClassesMyListActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.search.VirtualClassesSearchProgramsFragment
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedActivity
import com.tortevo.mobile.virtual_classes.upgrade.VirtualClassesUpgradeActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.video_details.full_screen_video.VirtualClassesFullScreenVideoActivity
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VirtualClassesBindingModule {

    /**
     * A scope placed on a contributes method applies to the generated subcomponent, so
     * screen-scoped bindings are created once per injected screen instance and are not shared
     * between screens.
     */
    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesWelcomeActivity(): VirtualClassesWelcomeActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassDetailsActivity(): VirtualClassVideoDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesListActivity(): VirtualClassesListActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesProgramDetailsActivity(): VirtualClassesProgramDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesTabbedActivity(): VirtualClassesTabbedActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesFullScreenVideoActivity(): VirtualClassesFullScreenVideoActivity

    /**
     * This is the only fragment in the list. Its generated subcomponent is keyed on the fragment
     * class, so it is looked up separately from the one for its host activity.
     */
    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesSearchProgramsFragment(): VirtualClassesSearchProgramsFragment

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesMyListActivity(): VirtualClassesMyListActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesLandingActivity(): VirtualClassesLandingActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesFilterActivity(): VirtualClassesFilterActivity

    @ScreenScope
    @ContributesAndroidInjector
    abstract fun bindVirtualClassesUpgradeActivity(): VirtualClassesUpgradeActivity
}
