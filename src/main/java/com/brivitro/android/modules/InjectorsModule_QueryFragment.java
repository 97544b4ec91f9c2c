package com.brivitro.android.modules;

import com.brivitro.android.fragment.QueryFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_QueryFragment.QueryFragmentSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_QueryFragment {
  private InjectorsModule_QueryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QueryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QueryFragmentSubcomponent extends AndroidInjector<QueryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueryFragment> {}
  }
}
