/*
 * Activity hosting brochure viewing. On first creation it places a BrochureFragment built from the
 * intent extras in the content view; later brochures either replace that fragment here or start a
 * new BrochureActivity. When the intent carries a NextBrochureModel, it builds a
 * NextBrochureManager, which is saved and restored with the instance state. Back presses go to the
 * current fragment first, and the ids of brochures already shown are collected and passed to each
 * new fragment.
 */
package com.brivitro.android.brochure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.activity.BaseActivity;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.misc.NextBrochureManager;
import com.brivitro.android.brochure.SharedBrochurePreview;

import dagger.android.AndroidInjection;

/**
 * Hosts one BrochureFragment in android.R.id.content. Brochures opened from within the viewer
 * replace it; with a NextBrochureModel extra the brochures of the list it came from can be paged.
 */
public class BrochureActivity extends BaseActivity implements BrochureFragment.ActivityCallbacks {
    public static final String ARG_NEXT_BROCHURE_MODEL = "next_brochure_model";
    private static final String STATE_NEXT_BROCHURE_MANAGER = "next_brochure_manager";

    // Set by BrochureActivity_ViewBinding for layouts that hold these views.
    ViewPager pager;
    ProgressBar progressBar;
    SimpleDraweeView imagePreview;
    int blackColor;
    int primaryColor;
    int primaryDarkColor;

    /**
     * Null selects single-brochure mode.
     */
    NextBrochureManager nextBrochureManager;

    /**
     * Ids of the brochures replaced in this activity; ArraySet keeps each id once, however often
     * that brochure is revisited.
     */
    private final ArraySet<Long> previousBrochures = new ArraySet<>();
    private View onboardingOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so fragments the framework restores there find the
        // activity's fields already set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black_10, null));

        // A restored manager takes precedence over the intent, so paging state survives
        // recreation; with neither, nextBrochureManager stays null.
        if (savedInstanceState != null) {
            nextBrochureManager = savedInstanceState.getParcelable(STATE_NEXT_BROCHURE_MANAGER);
        } else if (getIntent().hasExtra(ARG_NEXT_BROCHURE_MODEL)) {
            NextBrochureModel model = (NextBrochureModel) getIntent().getSerializableExtra(ARG_NEXT_BROCHURE_MODEL);
            nextBrochureManager = new NextBrochureManager(model.sortBy);
            // The loaded range starts as the single page the list was on; page 3 gives a minimum
            // and maximum of 3.
            nextBrochureManager.setMinimumPageLoaded(model.page);
            nextBrochureManager.setMaximumPageLoaded(model.page);
        }

        // After recreation the fragment manager restores the fragment, so replacing it here would
        // discard the restored fragment and its state.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            Fragment fragment = new BrochureFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_NEXT_BROCHURE_MANAGER, nextBrochureManager);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof OnBackPressListener && ((OnBackPressListener) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showBrochure(Brochure brochure, SharedBrochurePreview preview, boolean showPageOnLoad, boolean finishOnLaunch) {
        showBrochure(brochure, preview, showPageOnLoad, finishOnLaunch, false, false);
    }

    /**
     * finishOnLaunch opens the brochure in a new activity (the caller finishes this one); otherwise
     * it replaces the current brochure here. showPageOnLoad keeps the current one on the back
     * stack; brochures reached through the next button replace it.
     */
    @Override
    public void showBrochure(Brochure brochure, SharedBrochurePreview preview, boolean showPageOnLoad,
                             boolean finishOnLaunch, boolean preferred, boolean isFromNextButton) {
        // The new activity receives only the brochure and preview, with no NextBrochureModel, so
        // it runs in single-brochure mode.
        if (finishOnLaunch) {
            startActivity(new Intent(this, BrochureActivity.class)
                    .putExtra(BrochureFragment.ARG_BROCHURE, brochure)
                    .putExtra(BrochureFragment.ARG_PREVIEW, preview));
            return;
        }
        // A commit after the state is saved would throw, so the request is dropped.
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) return;

        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BrochureFragment) {
            // The outgoing brochure's id is recorded before it is replaced, and the whole set is
            // passed on as a long array in ArraySet iteration order.
            previousBrochures.add(((BrochureFragment) fragment).getBrochureId());
        }
        long[] previous = new long[previousBrochures.size()];
        int i = 0;
        for (Long id : previousBrochures) previous[i++] = id;

        Bundle args = new Bundle();
        args.putParcelable(BrochureFragment.ARG_BROCHURE, brochure);
        args.putParcelable(BrochureFragment.ARG_PREVIEW, preview);
        args.putLongArray(BrochureFragment.ARG_PREVIOUS_BROCHURES, previous);
        fragment = new BrochureFragment();
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Back returns to the previous brochure only when a page is shown and the request did not
        // come from the next button; next-button steps replace without a back-stack entry.
        if (showPageOnLoad && !isFromNextButton) transaction.addToBackStack(null);
        transaction.replace(android.R.id.content, fragment).commit();
        // Runs the replacement now, so the new fragment is in place when this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Shows the next-brochure onboarding with its hole at the given window position.
     */
    public void showOnBoard(int x, int y, boolean continuous, OnboardingNextBrochureOverlay.OnButtonClickListener listener) {
        // Only one overlay is shown at a time; later calls are ignored until it is dismissed.
        if (onboardingOverlay != null) return;
        OnboardingNextBrochureOverlay overlay = new OnboardingNextBrochureOverlay(this, continuous);
        overlay.setPosition(x, y);
        // A click removes the overlay and clears the field before calling the listener, so the
        // listener may show it again.
        overlay.setOnButtonClickListener(() -> {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            onboardingOverlay = null;
            listener.onClick();
        });
        // Added at full size to the decor view, so it covers the whole window.
        onboardingOverlay = overlay;
        ((ViewGroup) getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
