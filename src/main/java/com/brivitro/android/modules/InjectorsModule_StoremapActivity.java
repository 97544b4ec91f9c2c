/*
 * Registers the member injector for StoremapActivity with Dagger Android. The factory is
 * contributed into the class-keyed injector map, where a dispatching injector finds it by
 * StoremapActivity.class and builds this subcomponent to inject the activity.
 */
package com.brivitro.android.modules;

import com.brivitro.android.storemap.StoremapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_StoremapActivity.StoremapActivitySubcomponent.class)
public abstract class InjectorsModule_StoremapActivity {
    private InjectorsModule_StoremapActivity() {}

    @Binds
    @IntoMap
    @ClassKey(StoremapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoremapActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface StoremapActivitySubcomponent extends AndroidInjector<StoremapActivity> {
        /**
         * Generated by Dagger; create takes the activity and returns the subcomponent that injects
         * it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoremapActivity> {}
    }
}
