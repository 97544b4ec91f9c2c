package com.brivitro.android.next_brochure_view;

import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;
import com.sybelix.feature.RuntimeToggles;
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
public final class BrochurePager_MembersInjector implements MembersInjector<BrochurePager> {
  private final Provider<BrochurePagerPresenter> presenterProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UrlService> urlServiceProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<ShoppingListHelper> shoppingListHelperProvider;

  public BrochurePager_MembersInjector(Provider<BrochurePagerPresenter> presenterProvider,
      Provider<Toggles> togglesProvider, Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<UrlService> urlServiceProvider,
      Provider<Toaster> toasterProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.togglesProvider = togglesProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.toasterProvider = toasterProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.shoppingListHelperProvider = shoppingListHelperProvider;
  }

  public static MembersInjector<BrochurePager> create(
      Provider<BrochurePagerPresenter> presenterProvider, Provider<Toggles> togglesProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<UrlService> urlServiceProvider,
      Provider<Toaster> toasterProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider) {
    return new BrochurePager_MembersInjector(presenterProvider, togglesProvider, runtimeTogglesProvider, trackingManagerProvider, urlServiceProvider, toasterProvider, mixpanelProvider, shoppingListHelperProvider);
  }

  @Override
  public void injectMembers(BrochurePager instance) {
    injectPresenter(instance, presenterProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectUrlService(instance, urlServiceProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectShoppingListHelper(instance, shoppingListHelperProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.presenter")
  public static void injectPresenter(BrochurePager instance, BrochurePagerPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.toggles")
  public static void injectToggles(BrochurePager instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.runtimeToggles")
  public static void injectRuntimeToggles(BrochurePager instance, RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.trackingManager")
  public static void injectTrackingManager(BrochurePager instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.urlService")
  public static void injectUrlService(BrochurePager instance, UrlService urlService) {
    instance.urlService = urlService;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.toaster")
  public static void injectToaster(BrochurePager instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.mixpanel")
  public static void injectMixpanel(BrochurePager instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochurePager.shoppingListHelper")
  public static void injectShoppingListHelper(BrochurePager instance,
      ShoppingListHelper shoppingListHelper) {
    instance.shoppingListHelper = shoppingListHelper;
  }
}
