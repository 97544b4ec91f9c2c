package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.BrochurestreamTabFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_OffersGridFragment.BrochurestreamTabFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_OffersGridFragment {
  private InjectorsModule_OffersGridFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrochurestreamTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochurestreamTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochurestreamTabFragmentSubcomponent
      extends AndroidInjector<BrochurestreamTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrochurestreamTabFragment> {}
  }
}
