package com.brivitro.android.modules;

import com.brivitro.android.provider.MarktjagdProvider;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_MarktjagdProvider.MarktjagdProviderSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_MarktjagdProvider {
  private InjectorsModule_MarktjagdProvider() {}

  @Binds
  @IntoMap
  @ClassKey(MarktjagdProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarktjagdProviderSubcomponent.Factory builder);

  @Subcomponent
  public interface MarktjagdProviderSubcomponent extends AndroidInjector<MarktjagdProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarktjagdProvider> {}
  }
}
