package com.brivitro.android.modules;

import com.brivitro.android.cim_notifications.OgOpenReceiver;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_OpenReceiver.OgOpenReceiverSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_OpenReceiver {
  private InjectorsModule_OpenReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(OgOpenReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OgOpenReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface OgOpenReceiverSubcomponent extends AndroidInjector<OgOpenReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OgOpenReceiver> {}
  }
}
