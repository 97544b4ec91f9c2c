package com.brivitro.android.next_brochure_view;

import com.brivitro.android.misc.Toaster;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;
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
public final class RelatedBrochures_MembersInjector implements MembersInjector<RelatedBrochures> {
  private final Provider<RelatedBrochuresLoaderFactory> loaderFactoryProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RelatedBrochures_MembersInjector(
      Provider<RelatedBrochuresLoaderFactory> loaderFactoryProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Toaster> toasterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.toasterProvider = toasterProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<RelatedBrochures> create(
      Provider<RelatedBrochuresLoaderFactory> loaderFactoryProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Toaster> toasterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RelatedBrochures_MembersInjector(loaderFactoryProvider, mixpanelProvider, toasterProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(RelatedBrochures instance) {
    injectLoaderFactory(instance, loaderFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.RelatedBrochures.loaderFactory")
  public static void injectLoaderFactory(RelatedBrochures instance,
      RelatedBrochuresLoaderFactory loaderFactory) {
    instance.loaderFactory = loaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.RelatedBrochures.mixpanel")
  public static void injectMixpanel(RelatedBrochures instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.RelatedBrochures.toaster")
  public static void injectToaster(RelatedBrochures instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.RelatedBrochures.trackingManager")
  public static void injectTrackingManager(RelatedBrochures instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
