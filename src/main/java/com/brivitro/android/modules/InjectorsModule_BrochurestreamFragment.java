/*
 * Makes BrochurestreamFragment injectable by binding its subcomponent factory into the map that
 * dagger-android consults by component class.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.BrochurestreamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_BrochurestreamFragment.BrochurestreamFragmentSubcomponent.class
)
public abstract class InjectorsModule_BrochurestreamFragment {
  private InjectorsModule_BrochurestreamFragment() {}

  /**
   * BrochurestreamTabFragment is a distinct type with its own entry in InjectorsModule
   * (offersGridFragment); this key covers only BrochurestreamFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BrochurestreamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochurestreamFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochurestreamFragmentSubcomponent extends AndroidInjector<BrochurestreamFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrochurestreamFragment> {}
  }
}
