/*
 * Declares an activity-scoped subcomponent for ProductCard and binds its Factory as an
 * AndroidInjector.Factory; the private constructor keeps the holder class from being instantiated.
 */
package com.brivitro.android.dagger.modules;

import com.brivitro.android.dagger.components.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class InjectorsModule_ProductCard {
  private InjectorsModule_ProductCard() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductCardSubcomponent.Factory builder);

  @ActivityScope
  public interface ProductCardSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
