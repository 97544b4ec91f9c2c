package com.brivitro.android.storemap;

import com.brivitro.android.misc.Toaster;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.sybelix.feature.Toggles;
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
public final class StorecardInfosTabView_MembersInjector implements MembersInjector<StorecardInfosTabView> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppUriMatcher> appUriMatcherProvider;

  private final Provider<Toggles> togglesProvider;

  public StorecardInfosTabView_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Tracker> trackerProvider, Provider<AppUriMatcher> appUriMatcherProvider,
      Provider<Toggles> togglesProvider) {
    this.toasterProvider = toasterProvider;
    this.trackerProvider = trackerProvider;
    this.appUriMatcherProvider = appUriMatcherProvider;
    this.togglesProvider = togglesProvider;
  }

  public static MembersInjector<StorecardInfosTabView> create(Provider<Toaster> toasterProvider,
      Provider<Tracker> trackerProvider, Provider<AppUriMatcher> appUriMatcherProvider,
      Provider<Toggles> togglesProvider) {
    return new StorecardInfosTabView_MembersInjector(toasterProvider, trackerProvider, appUriMatcherProvider, togglesProvider);
  }

  @Override
  public void injectMembers(StorecardInfosTabView instance) {
    injectToaster(instance, toasterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAppUriMatcher(instance, appUriMatcherProvider.get());
    injectToggles(instance, togglesProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.storemap.StorecardInfosTabView.toaster")
  public static void injectToaster(StorecardInfosTabView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.storemap.StorecardInfosTabView.tracker")
  public static void injectTracker(StorecardInfosTabView instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.storemap.StorecardInfosTabView.appUriMatcher")
  public static void injectAppUriMatcher(StorecardInfosTabView instance,
      AppUriMatcher appUriMatcher) {
    instance.appUriMatcher = appUriMatcher;
  }

  @InjectedFieldSignature("com.brivitro.android.storemap.StorecardInfosTabView.toggles")
  public static void injectToggles(StorecardInfosTabView instance, Toggles toggles) {
    instance.toggles = toggles;
  }
}
