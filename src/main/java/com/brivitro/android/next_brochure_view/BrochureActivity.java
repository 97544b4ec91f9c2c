/*
 * Hosts one BrochureFragment at a time in the window's content area and lets the fragment swap in
 * another brochure through the ActivityCallbacks overloads. Each swap records the outgoing
 * fragment's brochure id in a set and passes the whole set to the new fragment as a long array.
 * The first fragment takes the launching intent's extras. Later ones get a fresh bundle with the
 * campaign, the brochure, the preview URL and the id history. Back presses go to the current
 * fragment first.
 */
package com.brivitro.android.next_brochure_view;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brivitro.android.R;
import com.brivitro.android.activity.BaseActivity;
import com.brivitro.android.brochure.OnBackPressListener;
import com.brivitro.android.entity.Brochure;

public class BrochureActivity extends BaseActivity implements BrochureFragment.ActivityCallbacks {

    public final static int BROCHURE_TRANSITION_DURATION = 200;

    public static final String ARG_COMPANY_ID = "company_id";
    public static final String ARG_BROCHURE_ID = "brochure_id";
    public static final String ARG_BROCHURE = "brochure";
    public static final String ARG_PREVIEW_URL = "preview_url";
    public static final String ARG_CAMPAIGN = "campaign";
    public static final String ARG_START_PAGE = "start_page";
    public static final String ARG_FROM_NOTIFICATION = "from_notification";

    public static final String ARG_WAIT_FOR_SHARED_ELEMENT = "wait_for_shared_element";

    /**
     * Ids of brochures already replaced in this activity; a set, so revisiting a brochure adds no
     * duplicate. It lives only in memory.
     */
    private ArraySet<Long> previousBrochures = new ArraySet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays content out behind the status bar so the brochure can use the full screen; the
        // status bar is then tinted translucent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black_10, null));

        // Holds the window's enter transition until startPostponedEnterTransition is called, so it
        // can wait for the fragment's content.
        postponeEnterTransition();
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            Fragment brochureFragment = new BrochureFragment();
            Bundle intentExtras = getIntent().getExtras();
            intentExtras.putLongArray("previous_brochures", getPreviousBrochures());
            brochureFragment.setArguments(intentExtras);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, brochureFragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The fragment gets the first chance; when it reports the press as handled, the activity
        // does not pop or finish.
        if (fragment instanceof OnBackPressListener && ((OnBackPressListener)fragment).onBackPressed()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showBrochure(Brochure brochure, String previewUrl) {
        showBrochure(brochure, previewUrl, true);
    }

    @Override
    public void showBrochure(Brochure brochure, String previewUrl, boolean addBackStack) {
        showBrochure(brochure, previewUrl, addBackStack, false);
    }

    @Override
    public void showBrochure(Brochure brochure, String previewUrl, boolean addBackStack, boolean clearCompanyId) {
        // Commits after the state is saved throw IllegalStateException, and a finishing or
        // destroyed activity has no use for a new fragment, so the request is dropped silently.
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) { return; }

        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null && fragment instanceof BrochureFragment) {
            // The current brochure id is recorded before replacement, so the new fragment's
            // history includes the one just left.
            previousBrochures.add(((BrochureFragment)fragment).getBrochureId());
        }
        fragment = new BrochureFragment();
        Bundle args = new Bundle();
        // The campaign is copied from the launching intent, so every swapped-in brochure keeps the
        // campaign the activity was opened with.
        args.putString(ARG_CAMPAIGN, getIntent().getStringExtra(ARG_CAMPAIGN));
        args.putParcelable(ARG_BROCHURE, brochure);
        args.putLongArray("previous_brochures", getPreviousBrochures());
        args.putString(ARG_PREVIEW_URL, previewUrl);
        if (clearCompanyId) args.remove(ARG_COMPANY_ID);
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // With a back stack entry, Back restores the previous brochure; without it, the previous
        // one is replaced for good.
        if (addBackStack) transaction.addToBackStack(null);
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
        // Runs the transaction now rather than later, so findFragmentById returns the new fragment
        // as soon as this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Copies the set into a primitive array for the bundle. For example, after showing brochure 7
     * and then 3 and then another, it returns a length-2 array. The order follows the set's own
     * iteration, not necessarily the order of visits.
     */
    private long[] getPreviousBrochures() {
        long[] brochures = new long[previousBrochures.size()];
        int i = 0;
        for (Long id : previousBrochures) {
            brochures[i++] = id;
        }
        return brochures;
    }
}
