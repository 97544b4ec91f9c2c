package com.brivitro.android.misc;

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
public final class SessionTimer_Factory implements Factory<SessionTimer> {
  @Override
  public SessionTimer get() {
    return newInstance();
  }

  public static SessionTimer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionTimer newInstance() {
    return new SessionTimer();
  }

  private static final class InstanceHolder {
    static final SessionTimer_Factory INSTANCE = new SessionTimer_Factory();
  }
}
