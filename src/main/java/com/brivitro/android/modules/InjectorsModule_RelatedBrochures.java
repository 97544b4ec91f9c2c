package com.brivitro.android.modules;

import com.brivitro.android.next_brochure_view.RelatedBrochures;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_RelatedBrochures.RelatedBrochuresSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_RelatedBrochures {
  private InjectorsModule_RelatedBrochures() {}

  @Binds
  @IntoMap
  @ClassKey(RelatedBrochures.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RelatedBrochuresSubcomponent.Factory builder);

  @Subcomponent
  public interface RelatedBrochuresSubcomponent extends AndroidInjector<RelatedBrochures> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RelatedBrochures> {}
  }
}
