package com.brivitro.android.modules;

import com.brivitro.android.notifications.DelayedNotificationWorker;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_DelayedNotificationWorker.DelayedNotificationWorkerSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_DelayedNotificationWorker {
  private InjectorsModule_DelayedNotificationWorker() {}

  @Binds
  @IntoMap
  @ClassKey(DelayedNotificationWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DelayedNotificationWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface DelayedNotificationWorkerSubcomponent
      extends AndroidInjector<DelayedNotificationWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DelayedNotificationWorker> {}
  }
}
