/*
 * Dagger MembersInjector that fills the four @Inject fields of LoyaltyOnboardingActivity.
 * injectMembers calls get once on each provider, in the order presenter, settings, runtime
 * toggles, Mixpanel, and hands each value to a static setter. The static setters can also be
 * called one by one to set a single field. The fields are assigned directly, so they must stay
 * non-private and in this package.
 */
package com.brivitro.android.loyalty;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyOnboardingActivity_MembersInjector implements MembersInjector<LoyaltyOnboardingActivity> {
    private final Provider<LoyaltyOnboardingPresenter> presenterProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<RuntimeToggles> runtimeTogglesProvider;

    private final Provider<Mixpanel> mixpanelProvider;

    public LoyaltyOnboardingActivity_MembersInjector(
            Provider<LoyaltyOnboardingPresenter> presenterProvider, Provider<Settings> settingsProvider, Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Mixpanel> mixpanelProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
        this.runtimeTogglesProvider = runtimeTogglesProvider;
        this.mixpanelProvider = mixpanelProvider;
    }

    public static MembersInjector<LoyaltyOnboardingActivity> create(
            Provider<LoyaltyOnboardingPresenter> presenterProvider, Provider<Settings> settingsProvider, Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Mixpanel> mixpanelProvider) {
        return new LoyaltyOnboardingActivity_MembersInjector(presenterProvider, settingsProvider, runtimeTogglesProvider, mixpanelProvider);
    }

    @Override
    public void injectMembers(LoyaltyOnboardingActivity instance) {
        // Each injectMembers call asks every provider again, so whether activities share instances
        // depends on how the providers are scoped.
        injectPresenter(instance, presenterProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectRuntimeToggles(instance, runtimeTogglesProvider.get());
        injectMixpanel(instance, mixpanelProvider.get());
    }

    /**
     * Plain assignment: a null argument is stored as is, with no check.
     */
    public static void injectPresenter(
            LoyaltyOnboardingActivity instance, LoyaltyOnboardingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSettings(
            LoyaltyOnboardingActivity instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectRuntimeToggles(
            LoyaltyOnboardingActivity instance, RuntimeToggles runtimeToggles) {
        instance.runtimeToggles = runtimeToggles;
    }

    public static void injectMixpanel(
            LoyaltyOnboardingActivity instance, Mixpanel mixpanel) {
        instance.mixpanel = mixpanel;
    }
}
