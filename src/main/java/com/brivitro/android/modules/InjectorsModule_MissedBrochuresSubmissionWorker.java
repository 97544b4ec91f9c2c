package com.brivitro.android.modules;

import com.brivitro.android.brochure.MissedBrochuresSubmissionWorker;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_MissedBrochuresSubmissionWorker.MissedBrochuresSubmissionWorkerSubcomponent
          .class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_MissedBrochuresSubmissionWorker {
  private InjectorsModule_MissedBrochuresSubmissionWorker() {}

  @Binds
  @IntoMap
  @ClassKey(MissedBrochuresSubmissionWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MissedBrochuresSubmissionWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface MissedBrochuresSubmissionWorkerSubcomponent
      extends AndroidInjector<MissedBrochuresSubmissionWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MissedBrochuresSubmissionWorker> {}
  }
}
