/*
 * Registers the member injector for ThirdPartyWebviewActivity with Dagger Android. Binding the
 * subcomponent factory into the multibound map under ThirdPartyWebviewActivity.class lets a
 * dispatching injector create this subcomponent and inject the activity's fields whenever that
 * class is injected.
 */
package com.brivitro.android.modules;

import com.brivitro.android.webview.ThirdPartyWebviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_ThirdPartyWebviewActivity.ThirdPartyWebviewActivitySubcomponent.class)
public abstract class InjectorsModule_ThirdPartyWebviewActivity {
    private InjectorsModule_ThirdPartyWebviewActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ThirdPartyWebviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThirdPartyWebviewActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface ThirdPartyWebviewActivitySubcomponent extends AndroidInjector<ThirdPartyWebviewActivity> {
        /**
         * Dagger generates this factory; create receives the activity instance and returns the
         * injector subcomponent for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThirdPartyWebviewActivity> {}
    }
}
