package com.brivitro.android.modules;

import com.brivitro.android.activity.ShoppingListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_ShoppingListActivity.ShoppingListActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_ShoppingListActivity {
  private InjectorsModule_ShoppingListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ShoppingListActivitySubcomponent extends AndroidInjector<ShoppingListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingListActivity> {}
  }
}
