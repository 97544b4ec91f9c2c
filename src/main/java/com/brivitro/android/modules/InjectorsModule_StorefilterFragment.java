/*
 * Registers the member injector for StorefilterFragment with Dagger Android. The binding places
 * this subcomponent's factory in the map keyed by StorefilterFragment.class, so injecting that
 * fragment resolves to this subcomponent.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.StorefilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_StorefilterFragment.StorefilterFragmentSubcomponent.class)
public abstract class InjectorsModule_StorefilterFragment {
    /**
     * Never instantiated; Dagger reads only the annotations and the abstract binding.
     */
    private InjectorsModule_StorefilterFragment() {}

    @Binds
    @IntoMap
    @ClassKey(StorefilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StorefilterFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface StorefilterFragmentSubcomponent extends AndroidInjector<StorefilterFragment> {
        /**
         * Dagger supplies the implementation, whose create method takes the fragment and returns
         * its injector subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StorefilterFragment> {}
    }
}
