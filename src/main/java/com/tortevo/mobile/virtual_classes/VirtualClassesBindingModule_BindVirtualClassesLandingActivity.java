/*
 * Dagger module that puts a factory for a screen-scoped subcomponent injecting
 * VirtualClassesLandingActivity into the map dagger.android uses. dagger.android looks up the
 * activity's injector in that map by class. The subcomponent named in the module's subcomponents
 * attribute is built through its Factory for each injection, so ScreenScope bindings live as long
 * as that one activity injection.
 */
package com.tortevo.mobile.virtual_classes;

import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualClassesBindingModule_BindVirtualClassesLandingActivity.VirtualClassesLandingActivitySubcomponent.class
)
public abstract class VirtualClassesBindingModule_BindVirtualClassesLandingActivity {
  /**
   * Private so the module is never instantiated. Dagger reads only its annotations and the
   * abstract binding.
   */
  private VirtualClassesBindingModule_BindVirtualClassesLandingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VirtualClassesLandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VirtualClassesLandingActivitySubcomponent.Factory builder);

  /**
   * Screen-scoped injector subcomponent for the landing activity.
   */
  @Subcomponent
  @ScreenScope
  public interface VirtualClassesLandingActivitySubcomponent extends AndroidInjector<VirtualClassesLandingActivity> {
    /**
     * Dagger generates the implementation, and the map entry above exposes it under the activity's
     * class key.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualClassesLandingActivity> {
    }
  }
}
