package com.brivitro.android.modules;

import com.brivitro.android.fragment.SearchProgressFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_SearchProgressFragment.SearchProgressFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_SearchProgressFragment {
  private InjectorsModule_SearchProgressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchProgressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchProgressFragmentSubcomponent
      extends AndroidInjector<SearchProgressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchProgressFragment> {}
  }
}
