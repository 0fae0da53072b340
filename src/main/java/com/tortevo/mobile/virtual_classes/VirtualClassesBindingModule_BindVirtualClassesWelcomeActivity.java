/*
 * Dagger module that registers the Factory of a ScreenScope subcomponent for
 * VirtualClassesWelcomeActivity. The binding goes into the class-keyed AndroidInjector.Factory
 * map, where dagger.android looks up an injector by the activity's class. Each lookup builds a new
 * subcomponent through that Factory, which then injects the welcome activity.
 */
package com.tortevo.mobile.virtual_classes;

import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualClassesBindingModule_BindVirtualClassesWelcomeActivity.VirtualClassesWelcomeActivitySubcomponent.class
)
public abstract class VirtualClassesBindingModule_BindVirtualClassesWelcomeActivity {
  /**
   * Private so the module is never instantiated. Dagger reads only its annotations and the
   * abstract binding.
   */
  private VirtualClassesBindingModule_BindVirtualClassesWelcomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VirtualClassesWelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VirtualClassesWelcomeActivitySubcomponent.Factory builder);

  /**
   * Screen-scoped injector subcomponent for the welcome activity.
   */
  @Subcomponent
  @ScreenScope
  public interface VirtualClassesWelcomeActivitySubcomponent extends AndroidInjector<VirtualClassesWelcomeActivity> {
    /**
     * Dagger generates the implementation, and the map entry above exposes it under the welcome
     * activity's class key.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualClassesWelcomeActivity> {
    }
  }
}
