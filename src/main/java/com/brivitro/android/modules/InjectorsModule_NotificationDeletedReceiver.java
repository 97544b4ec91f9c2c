package com.brivitro.android.modules;

import com.brivitro.android.receiver.NotificationDeletedReceiver;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_NotificationDeletedReceiver.NotificationDeletedReceiverSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_NotificationDeletedReceiver {
  private InjectorsModule_NotificationDeletedReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationDeletedReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationDeletedReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationDeletedReceiverSubcomponent
      extends AndroidInjector<NotificationDeletedReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDeletedReceiver> {}
  }
}
