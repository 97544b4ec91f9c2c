package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_FavoriteBrochureStreamTabFragment
          .FavoriteBrochureStreamTabFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_FavoriteBrochureStreamTabFragment {
  private InjectorsModule_FavoriteBrochureStreamTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteBrochureStreamTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteBrochureStreamTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoriteBrochureStreamTabFragmentSubcomponent
      extends AndroidInjector<FavoriteBrochureStreamTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteBrochureStreamTabFragment> {}
  }
}
