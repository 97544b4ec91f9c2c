package com.brivitro.android.modules;

import com.brivitro.android.cim_notifications.FirebaseMessagingService;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_FirebaseMessagingService {
  private InjectorsModule_FirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(FirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FirebaseMessagingServiceSubcomponent
      extends AndroidInjector<FirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebaseMessagingService> {}
  }
}
