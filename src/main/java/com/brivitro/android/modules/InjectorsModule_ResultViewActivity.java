package com.brivitro.android.modules;

import com.brivitro.android.webview.ResultViewActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_ResultViewActivity.ResultViewActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_ResultViewActivity {
  private InjectorsModule_ResultViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResultViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResultViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ResultViewActivitySubcomponent extends AndroidInjector<ResultViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultViewActivity> {}
  }
}
