/*
 * Hosts the loyalty onboarding screen. After injection it builds a LoyaltyOnboardingView, lays it
 * out full screen under a tinted status bar and connects it to the presenter, which may finish the
 * activity at once if onboarding was already completed.
 */
package com.brivitro.android.loyalty;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brivitro.android.R;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public final class LoyaltyOnboardingActivity extends FragmentActivity {

    @Inject LoyaltyOnboardingPresenter presenter;
    @Inject Settings settings;
    @Inject RuntimeToggles runtimeToggles;
    @Inject Mixpanel mixpanel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the presenter and settings are set before the
        // view is built from them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        final LoyaltyOnboardingView view = new LoyaltyOnboardingView(this, settings);
        setContentView(view);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black_25));

        // The view must be attached before onStart, since the presenter only navigates and
        // finishes while a view is attached.
        presenter.attachView(view);
        presenter.onStart();

        view.setPresenter(presenter);
    }

    @Override protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

}
