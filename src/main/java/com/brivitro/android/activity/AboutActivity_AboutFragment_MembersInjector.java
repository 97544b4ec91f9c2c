package com.brivitro.android.activity;

import com.brivitro.android.tracking.Tracker;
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
public final class AboutActivity_AboutFragment_MembersInjector implements MembersInjector<AboutActivity.AboutFragment> {
  private final Provider<Tracker> trackerProvider;

  public AboutActivity_AboutFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AboutActivity.AboutFragment> create(
      Provider<Tracker> trackerProvider) {
    return new AboutActivity_AboutFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(AboutActivity.AboutFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.AboutActivity.AboutFragment.tracker")
  public static void injectTracker(AboutActivity.AboutFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
