package com.brivitro.android.modules;

import com.brivitro.android.tracking.HeartbeatService;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_HeartbeatService.HeartbeatServiceSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_HeartbeatService {
  private InjectorsModule_HeartbeatService() {}

  @Binds
  @IntoMap
  @ClassKey(HeartbeatService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HeartbeatServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface HeartbeatServiceSubcomponent extends AndroidInjector<HeartbeatService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HeartbeatService> {}
  }
}
