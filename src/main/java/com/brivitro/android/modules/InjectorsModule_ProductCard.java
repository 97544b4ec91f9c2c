package com.brivitro.android.modules;

import com.brivitro.android.offer_collection.ProductCard;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_ProductCard.ProductCardSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_ProductCard {
  private InjectorsModule_ProductCard() {}

  @Binds
  @IntoMap
  @ClassKey(ProductCard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCardSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductCardSubcomponent extends AndroidInjector<ProductCard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCard> {}
  }
}
