package com.brivitro.android.brochure;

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
public final class MissedBrochuresSubmissionWorker_MembersInjector implements MembersInjector<MissedBrochuresSubmissionWorker> {
  private final Provider<MissedBrochures> missedBrochuresProvider;

  public MissedBrochuresSubmissionWorker_MembersInjector(
      Provider<MissedBrochures> missedBrochuresProvider) {
    this.missedBrochuresProvider = missedBrochuresProvider;
  }

  public static MembersInjector<MissedBrochuresSubmissionWorker> create(
      Provider<MissedBrochures> missedBrochuresProvider) {
    return new MissedBrochuresSubmissionWorker_MembersInjector(missedBrochuresProvider);
  }

  @Override
  public void injectMembers(MissedBrochuresSubmissionWorker instance) {
    injectMissedBrochures(instance, missedBrochuresProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.MissedBrochuresSubmissionWorker.missedBrochures")
  public static void injectMissedBrochures(MissedBrochuresSubmissionWorker instance,
      MissedBrochures missedBrochures) {
    instance.missedBrochures = missedBrochures;
  }
}
