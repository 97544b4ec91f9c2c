package com.brivitro.android.modules;

import com.brivitro.android.cim_notifications.RegistrationIntentService;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_RegistrationIntentService.RegistrationIntentServiceSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_RegistrationIntentService {
  private InjectorsModule_RegistrationIntentService() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationIntentServiceSubcomponent
      extends AndroidInjector<RegistrationIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationIntentService> {}
  }
}
