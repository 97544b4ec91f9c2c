package com.brivitro.android.popup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PopupControl_Factory implements Factory<PopupControl> {
  @Override
  public PopupControl get() {
    return newInstance();
  }

  public static PopupControl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupControl newInstance() {
    return new PopupControl();
  }

  private static final class InstanceHolder {
    static final PopupControl_Factory INSTANCE = new PopupControl_Factory();
  }
}
