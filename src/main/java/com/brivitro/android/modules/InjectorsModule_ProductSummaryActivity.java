package com.brivitro.android.modules;

import com.brivitro.android.product_summary.ProductSummaryActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_ProductSummaryActivity.ProductSummaryActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_ProductSummaryActivity {
  private InjectorsModule_ProductSummaryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProductSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductSummaryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProductSummaryActivitySubcomponent
      extends AndroidInjector<ProductSummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSummaryActivity> {}
  }
}
