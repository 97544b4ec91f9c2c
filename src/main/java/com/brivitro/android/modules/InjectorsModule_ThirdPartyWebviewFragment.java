/*
 * Registers the member injector for ThirdPartyWebviewFragment with Dagger Android. The
 * subcomponent factory is stored in the class-keyed map under ThirdPartyWebviewFragment.class, so
 * a dispatching injector resolves this fragment's injection to this subcomponent and nothing else.
 */
package com.brivitro.android.modules;

import com.brivitro.android.webview.ThirdPartyWebviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_ThirdPartyWebviewFragment.ThirdPartyWebviewFragmentSubcomponent.class)
public abstract class InjectorsModule_ThirdPartyWebviewFragment {
    private InjectorsModule_ThirdPartyWebviewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ThirdPartyWebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThirdPartyWebviewFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ThirdPartyWebviewFragmentSubcomponent extends AndroidInjector<ThirdPartyWebviewFragment> {
        /**
         * Dagger implements this factory; create takes the fragment instance and hands back the
         * subcomponent that injects its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThirdPartyWebviewFragment> {}
    }
}
