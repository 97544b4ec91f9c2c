package com.brivitro.android.modules;

import com.brivitro.android.activity.PrivacyActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_PrivacyActivity.PrivacyActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_PrivacyActivity {
  private InjectorsModule_PrivacyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyActivity> {}
  }
}
