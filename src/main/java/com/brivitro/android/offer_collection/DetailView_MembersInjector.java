package com.brivitro.android.offer_collection;

import com.brivitro.android.misc.Toaster;
import com.brivitro.android.shoppinglist.ShoppingListManager;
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
public final class DetailView_MembersInjector implements MembersInjector<DetailView> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public DetailView_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<Toaster> toasterProvider) {
    this.trackerProvider = trackerProvider;
    this.shoppingListManagerProvider = shoppingListManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<DetailView> create(Provider<Tracker> trackerProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<Toaster> toasterProvider) {
    return new DetailView_MembersInjector(trackerProvider, shoppingListManagerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(DetailView instance) {
    injectTracker(instance, trackerProvider.get());
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.DetailView.tracker")
  public static void injectTracker(DetailView instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.DetailView.shoppingListManager")
  public static void injectShoppingListManager(DetailView instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.DetailView.toaster")
  public static void injectToaster(DetailView instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
