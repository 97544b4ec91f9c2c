/*
 * Registers the member injector for StoreListActivity.StoreListFragment with Dagger Android. The
 * factory enters the class-keyed map under the nested fragment class, so injection is resolved by
 * that exact class and not by the enclosing activity's entry.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.StoreListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_StoreListFragment.StoreListFragmentSubcomponent.class)
public abstract class InjectorsModule_StoreListFragment {
    private InjectorsModule_StoreListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(StoreListActivity.StoreListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface StoreListFragmentSubcomponent extends AndroidInjector<StoreListActivity.StoreListFragment> {
        /**
         * Dagger implements this factory; create receives the fragment and yields the subcomponent
         * that fills its injected fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreListActivity.StoreListFragment> {}
    }
}
