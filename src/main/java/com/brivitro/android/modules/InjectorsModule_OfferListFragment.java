package com.brivitro.android.modules;

import com.brivitro.android.activity.OfferListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_OfferListFragment.OfferListFragmentSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_OfferListFragment {
  private InjectorsModule_OfferListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OfferListActivity.OfferListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfferListFragmentSubcomponent
      extends AndroidInjector<OfferListActivity.OfferListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferListActivity.OfferListFragment> {}
  }
}
