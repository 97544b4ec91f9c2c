package com.brivitro.android.loyalty;

import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new presenter and reads Settings from the provider again.
 */
public final class LoyaltyOnboardingPresenter_Factory implements Factory<LoyaltyOnboardingPresenter> {
    private final Provider<Settings> settingsProvider;

    public LoyaltyOnboardingPresenter_Factory(Provider<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public LoyaltyOnboardingPresenter get() {
        return new LoyaltyOnboardingPresenter(settingsProvider.get());
    }

    /**
     * Only wraps the provider; it is not read here.
     */
    public static LoyaltyOnboardingPresenter_Factory create(Provider<Settings> settingsProvider) {
        return new LoyaltyOnboardingPresenter_Factory(settingsProvider);
    }

    /** Proxies {@link LoyaltyOnboardingPresenter#LoyaltyOnboardingPresenter(Settings)}. */
    public static LoyaltyOnboardingPresenter newInstance(Settings settings) {
        return new LoyaltyOnboardingPresenter(settings);
    }
}
