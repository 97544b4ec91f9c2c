package com.brivitro.android.modules;

import com.brivitro.android.activity.OfferListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_OfferListTab.OfferListTabSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_OfferListTab {
  private InjectorsModule_OfferListTab() {}

  @Binds
  @IntoMap
  @ClassKey(OfferListActivity.OfferListTab.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferListTabSubcomponent.Factory builder);

  @Subcomponent
  public interface OfferListTabSubcomponent
      extends AndroidInjector<OfferListActivity.OfferListTab> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferListActivity.OfferListTab> {}
  }
}
