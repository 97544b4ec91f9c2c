package com.brivitro.android.modules;

import com.brivitro.android.receiver.NotificationsReceiver;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_NotificationsReceiver.NotificationsReceiverSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_NotificationsReceiver {
  private InjectorsModule_NotificationsReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationsReceiverSubcomponent
      extends AndroidInjector<NotificationsReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsReceiver> {}
  }
}
