package com.brivitro.android.modules;

import com.brivitro.android.notifications.NotificationDismissedReceiver;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_NotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_NotificationDismissedReceiver {
  private InjectorsModule_NotificationDismissedReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationDismissedReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationDismissedReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationDismissedReceiverSubcomponent
      extends AndroidInjector<NotificationDismissedReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDismissedReceiver> {}
  }
}
