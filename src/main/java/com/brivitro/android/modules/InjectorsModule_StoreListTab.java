/*
 * Registers the member injector for StoreListActivity.StoreListTab with Dagger Android. The
 * factory is bound into the class-keyed multibound map, and a dispatching injector uses that entry
 * to create the subcomponent and inject each StoreListTab instance.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.StoreListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_StoreListTab.StoreListTabSubcomponent.class)
public abstract class InjectorsModule_StoreListTab {
    private InjectorsModule_StoreListTab() {}

    @Binds
    @IntoMap
    @ClassKey(StoreListActivity.StoreListTab.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreListTabSubcomponent.Factory factory);

    @Subcomponent
    public interface StoreListTabSubcomponent extends AndroidInjector<StoreListActivity.StoreListTab> {
        /**
         * Implemented by Dagger; create takes the StoreListTab instance and returns the injector
         * built for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreListActivity.StoreListTab> {}
    }
}
