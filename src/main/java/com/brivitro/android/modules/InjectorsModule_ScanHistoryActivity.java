package com.brivitro.android.modules;

import com.brivitro.android.scan.ScanHistoryActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_ScanHistoryActivity.ScanHistoryActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_ScanHistoryActivity {
  private InjectorsModule_ScanHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScanHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ScanHistoryActivitySubcomponent extends AndroidInjector<ScanHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanHistoryActivity> {}
  }
}
