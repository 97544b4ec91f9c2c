package com.brivitro.android.offers;

import com.brivitro.android.startup.ActivityLauncher;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class OffersGridView_MembersInjector implements MembersInjector<OffersGridView> {
  private final Provider<ActivityLauncher> activityLauncherProvider;

  public OffersGridView_MembersInjector(Provider<ActivityLauncher> activityLauncherProvider) {
    this.activityLauncherProvider = activityLauncherProvider;
  }

  public static MembersInjector<OffersGridView> create(
      Provider<ActivityLauncher> activityLauncherProvider) {
    return new OffersGridView_MembersInjector(activityLauncherProvider);
  }

  @Override
  public void injectMembers(OffersGridView instance) {
    injectActivityLauncher(instance, activityLauncherProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.offers.OffersGridView.activityLauncher")
  public static void injectActivityLauncher(OffersGridView instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }
}
