package com.brivitro.android.modules;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class NotificationsModule_WorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public NotificationsModule_WorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return workManager(contextProvider.get());
  }

  public static NotificationsModule_WorkManagerFactory create(Provider<Context> contextProvider) {
    return new NotificationsModule_WorkManagerFactory(contextProvider);
  }

  public static WorkManager workManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.workManager(context));
  }
}
