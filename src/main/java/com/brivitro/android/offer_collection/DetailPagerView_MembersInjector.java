/*
 * Fills the four @Inject fields of DetailPagerView from providers. injectMembers takes one value
 * from each provider per call, in the order adapter, tracker, settings, timer, and writes it
 * through the matching static setter. The setters write the fields directly, so those fields must
 * not be private. DetailPagerView's constructor relies on this running before it uses the adapter.
 */
package com.brivitro.android.offer_collection;

import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DetailPagerView_MembersInjector implements MembersInjector<DetailPagerView> {
  /**
   * The providers are kept, and get() is called only in injectMembers, once for each view being
   * injected.
   */
  private final Provider<DetailPagerAdapter> adapterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SessionTimer> productDurationProvider;

  public DetailPagerView_MembersInjector(Provider<DetailPagerAdapter> adapterProvider,
      Provider<Tracker> trackerProvider, Provider<Settings> settingsProvider,
      Provider<SessionTimer> productDurationProvider) {
    this.adapterProvider = adapterProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.productDurationProvider = productDurationProvider;
  }

  /**
   * Static factory that passes the four providers to the constructor unchanged.
   */
  public static MembersInjector<DetailPagerView> create(
      Provider<DetailPagerAdapter> adapterProvider, Provider<Tracker> trackerProvider,
      Provider<Settings> settingsProvider, Provider<SessionTimer> productDurationProvider) {
    return new DetailPagerView_MembersInjector(adapterProvider, trackerProvider, settingsProvider, productDurationProvider);
  }

  @Override
  public void injectMembers(DetailPagerView instance) {
    injectAdapter(instance, adapterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectProductDuration(instance, productDurationProvider.get());
  }

  /**
   * The annotation names the field this setter writes.
   */
  @InjectedFieldSignature("com.brivitro.android.offer_collection.DetailPagerView.adapter")
  public static void injectAdapter(DetailPagerView instance, DetailPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.DetailPagerView.tracker")
  public static void injectTracker(DetailPagerView instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.DetailPagerView.settings")
  public static void injectSettings(DetailPagerView instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.DetailPagerView.productDuration")
  public static void injectProductDuration(DetailPagerView instance,
      SessionTimer productDuration) {
    instance.productDuration = productDuration;
  }
}
