/*
 * Decides where the loyalty onboarding leads. A completed flag stored in Settings makes onStart
 * skip straight to the overview. The finish and rules buttons set that flag and then open either
 * the overview or the FAQ screen. Every route ends by finishing the current screen, nothing
 * happens while no view is attached, and no state is kept across recreation.
 */
package com.brivitro.android.loyalty;

import android.os.Bundle;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.presenter.Presenter;

public final class LoyaltyOnboardingPresenter extends Presenter<LoyaltyOnboardingPresenter.View> {
    private final Settings settings;

    public LoyaltyOnboardingPresenter(Settings settings) {
        this.settings = settings;
    }

    @Override public Bundle assembleState() {
        return new Bundle();
    }

    @Override public void parseState(Bundle state) {
    }

    public void onStart() {
        // Skipping passes immediateEligible false, while both button clicks pass true.
        if (hasSeenLoyaltyOnboarding()) {
            goToNextActivity(false);
        }
    }

    public void onFinishOnboardingClick() {
        setOnboardingShown();
        goToNextActivity(true);
    }

    public void onRulesButtonClick() {
        setOnboardingShown();
        goToNextActivity(true, true);
    }

    private void setOnboardingShown() {
        settings.setBoolean("LOYALTY_ONBOARDING_COMPLETED", true);
    }

    private boolean hasSeenLoyaltyOnboarding() {
        return settings.getBoolean("LOYALTY_ONBOARDING_COMPLETED");
    }

    private void goToNextActivity(boolean immediateEligible) {
        goToNextActivity(immediateEligible, false);
    }

    private void goToNextActivity(boolean immediateEligible, boolean forRules) {
        // Callers write the flag first, so a click without an attached view still marks onboarding
        // as done.
        if (hasViewAttached()) {
            if (forRules) {
                getView().startLoyaltyFaq(immediateEligible);
            } else {
                getView().startLoyaltyOverview(immediateEligible);
            }

            getView().finishActivity();
        }
    }

    interface View {
        void startLoyaltyOverview(boolean immediateEligible);

        void startLoyaltyFaq(boolean immediateEligible);

        void finishActivity();
    }
}
