/*
 * Fills a BrochureActivity from twelve providers kept since construction, passing every value to
 * the static setters of SharedBaseActivity_MembersInjector and BaseActivity_MembersInjector;
 * BrochureActivity gets no field of its own here. Nothing is resolved when the injector is built:
 * each injectMembers call asks every provider for one value and writes it straight into the
 * instance.
 */
package com.brivitro.android.next_brochure_view;

import com.brivitro.android.activity.BaseActivity_MembersInjector;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.base.SharedBaseActivity_MembersInjector;
import com.sybelix.feature.Toggles;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets the inherited SharedBaseActivity and BaseActivity fields.
 */
public final class BrochureActivity_MembersInjector implements MembersInjector<BrochureActivity> {
  /**
   * Read once per injectMembers call, like every provider here.
   */
  private final Provider<Toggles> togglesProvider;

  /**
   * Feeds SharedBaseActivity's settings field; BaseActivity's separate Settings field is fed from
   * baseSettingsProvider.
   */
  private final Provider<Settings> settingsProvider;

  /**
   * Its value is stored through SharedBaseActivity_MembersInjector.injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<PopupControl> popupControlProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Permissions> permissionsProvider;

  /**
   * Same type as settingsProvider but bound to BaseActivity's settings field, so the two must not
   * be swapped.
   */
  private final Provider<Settings> baseSettingsProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  /**
   * Only stores the providers. Both Settings parameters share a type, so passing them in the wrong
   * order still compiles but crosses the two settings fields.
   */
  public BrochureActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider,
      Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Settings> baseSettingsProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ActivityLauncher> activityLauncherProvider) {
    this.togglesProvider = togglesProvider;
    this.settingsProvider = settingsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.popupControlProvider = popupControlProvider;
    this.toasterProvider = toasterProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.permissionsProvider = permissionsProvider;
    this.baseSettingsProvider = baseSettingsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackerProvider = trackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<BrochureActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider,
      Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Settings> baseSettingsProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ActivityLauncher> activityLauncherProvider) {
    return new BrochureActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, baseSettingsProvider, mixpanelProvider, trackingManagerProvider, trackerProvider, activityLauncherProvider);
  }

  /**
   * Calls get() on each provider in field order and hands the result to its setter; no value is
   * cached, so injecting the same activity again fetches and overwrites all twelve. If a get()
   * throws, the setters after it never run and those fields stay unset.
   */
  @Override
  public void injectMembers(BrochureActivity instance) {
    // The three SharedBaseActivity fields come first: toggles, settings and fragment injector.
    SharedBaseActivity_MembersInjector.injectToggles(instance, togglesProvider.get());
    SharedBaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // Then the nine BaseActivity fields.
    BaseActivity_MembersInjector.injectPopupControl(instance, popupControlProvider.get());
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    BaseActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get());
    // BaseActivity's settings comes from baseSettingsProvider, not from the settingsProvider used
    // above.
    BaseActivity_MembersInjector.injectSettings(instance, baseSettingsProvider.get());
    BaseActivity_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseActivity_MembersInjector.injectActivityLauncher(instance, activityLauncherProvider.get());
  }
}
