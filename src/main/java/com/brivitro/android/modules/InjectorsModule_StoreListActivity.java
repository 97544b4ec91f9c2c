/*
 * Registers the member injector for StoreListActivity with Dagger Android. The bound factory goes
 * into the class-keyed injector map, where a dispatching injector looks it up by
 * StoreListActivity.class and builds this subcomponent to inject the activity's fields.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.StoreListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_StoreListActivity.StoreListActivitySubcomponent.class)
public abstract class InjectorsModule_StoreListActivity {
    private InjectorsModule_StoreListActivity() {}

    @Binds
    @IntoMap
    @ClassKey(StoreListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreListActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface StoreListActivitySubcomponent extends AndroidInjector<StoreListActivity> {
        /**
         * Dagger generates the implementation; its create method takes the activity instance and
         * returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreListActivity> {}
    }
}
