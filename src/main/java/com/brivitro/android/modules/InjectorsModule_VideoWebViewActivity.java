/*
 * Registers the member injector for VideoWebViewActivity with Dagger Android. The factory is
 * contributed to the class-keyed injector map, and a dispatching injector uses it to build this
 * subcomponent and inject the activity.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.VideoWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_VideoWebViewActivity.VideoWebViewActivitySubcomponent.class)
public abstract class InjectorsModule_VideoWebViewActivity {
    /**
     * Never instantiated; Dagger uses only the annotations and the abstract binding method.
     */
    private InjectorsModule_VideoWebViewActivity() {}

    @Binds
    @IntoMap
    @ClassKey(VideoWebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoWebViewActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface VideoWebViewActivitySubcomponent extends AndroidInjector<VideoWebViewActivity> {
        /**
         * Dagger provides the implementation, whose create method takes the activity and returns
         * its injector subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoWebViewActivity> {}
    }
}
