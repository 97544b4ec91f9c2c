/*
 * Shows the user's loyalty coin balance and two pager tabs, rewards and challenges, filled from a
 * LoyaltyOverview loaded through a restartable loader. onCreate injects dependencies, binds views,
 * puts progress placeholders in both tabs and calls load. load resets the balance and the
 * placeholders and restarts the loader; onLoadFinished then replaces each tab with content, an
 * error view or a fallback. Swipe-to-refresh, a tap on the error view, and a resume after the
 * reward tab marked content stale all call load again.
 */
package com.brivitro.android.loyalty;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.brivitro.android.R;
import com.brivitro.android.activity.NavigationMenuActivity;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.widget.BottomNavigation;
import com.brivitro.android.widget.StaticPagerAdapter;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

public class LoyaltyOverviewActivity extends NavigationMenuActivity {
    /**
     * Fixed id passed on every restartLoader call, so every load targets the same loader slot.
     */
    private static final int LOADER_ID = 1;
    /**
     * Page positions in the adapter. They must match the order of the views and titles given in
     * onCreate.
     */
    private static final int REWARDS_TAB = 0;
    private static final int CHALLENGES_TAB = 1;

    /**
     * Set by the reward tab's callback and cleared in onResume, so one mark causes at most one
     * reload.
     */
    private boolean reloadOnResume = false;

    @BindColor(R.color.ci_primary_dark)
    int primaryDark;

    @BindColor(R.color.ci_grey)
    int grey;

    @BindDimen(R.dimen.text_size_huge)
    int hugeTextSize;

    @BindDimen(R.dimen.text_size_small)
    int smallTextSize;

    @BindView(R.id.loyalty_faq)
    View faq;

    @BindView(R.id.loyalty_overview_header)
    AppBarLayout header;

    @BindView(R.id.loyalty_points)
    TextView points;

    @BindView(R.id.loyalty_overview_pager)
    ViewPager pager;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private StaticPagerAdapter pagerAdapter;

    @Inject
    LoyaltyOverviewLoaderFactory loaderFactory;

    @Inject
    OEWATracker oewaTracker;

    @Inject
    Mixpanel mixpanel;

    @Inject
    Settings settings;

    @Inject
    RuntimeToggles runtimeToggles;

    @Inject
    LoyaltyBackend loyaltyBackend;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the @Inject fields are filled before the rest
        // of onCreate uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loyalty_overview);

        // Binding must follow setContentView, since the bound views come from that layout.
        ButterKnife.bind(this);

        faq.setOnClickListener(Debounce.debounce(v -> {
            Intent intent = new Intent(LoyaltyOverviewActivity.this, LoyaltyFaqActivity.class);
            startActivity(intent);
        }));

        // Both tabs start as spinners; load and onLoadFinished later swap in other views at the
        // same positions.
        pagerAdapter = new StaticPagerAdapter(
                new View[] {buildProgressbar(), buildProgressbar()},
                new String[] {getString(R.string.loyalty_vouchers), getString(R.string.loyalty_challenges)});
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page switch is reported to the tracker as a new view.
                oewaTracker.trackView();
            }
        });

        // Refresh is enabled only at offset 0, the fully expanded header, so pulling down while
        // the header is partly collapsed does not start a refresh.
        header.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) ->
                refreshLayout.setEnabled(verticalOffset == 0)
        );

        refreshLayout.setOnRefreshListener(() -> {
            load();
            // The swipe spinner is hidden right away because load shows its own progress views in
            // the tabs.
            refreshLayout.setRefreshing(false);
        });

        load();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading so later resumes do not reload again.
        if (reloadOnResume) {
            reloadOnResume = false;
            load();
        }

        oewaTracker.trackView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.loyalty, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_support :
                Utils.sendLoyaltySupportMail(this);
                return true;
            default :
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any subscriptions collected in disposables when the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void setActiveNavigationMenuItem(BottomNavigation nav) {
        nav.setCurrentItem(R.id.action_loyalty);
    }

    private void load() {
        // A balance of 0 renders as a dash, so the previous balance is hidden while loading.
        updatePoints(0);

        pagerAdapter.setView(REWARDS_TAB, buildProgressbar());
        pagerAdapter.setView(CHALLENGES_TAB, buildProgressbar());

        // A fresh load-status handle under the myloyaltypoints key is created for each load and
        // handed to the loader factory.
        final Mixpanel.ImpressionManager.ContentLoadStatus status =
                mixpanel.impressions().contentLoadStatus("myloyaltypoints");

        // The lambda builds the loader and onLoadFinished receives its result. A null result is
        // shown as a load error in both tabs.
        LoaderUtil.restartLoader(this, LOADER_ID,
                () -> loaderFactory.create(status),
                this::onLoadFinished
        );
    }

    private void onLoadFinished(final Loader<LoyaltyOverview> loader,
                                @Nullable LoyaltyOverview loyaltyOverview) {
        if (loyaltyOverview != null) {
            updatePoints(loyaltyOverview.points);

            // An empty reward list shows the load error view, while an empty challenge list gets
            // the fallback view below.
            if (!loyaltyOverview.rewards.isEmpty()) {
                // The last argument is the reward tab's callback; setting reloadOnResume makes the
                // next onResume call load.
                pagerAdapter.setView(REWARDS_TAB, new LoyaltyRewardTab(
                        LoyaltyOverviewActivity.this,
                        loyaltyOverview.points,
                        loyaltyOverview.rewards,
                        () -> reloadOnResume = true)
                );
            } else {
                pagerAdapter.setView(REWARDS_TAB, buildLoadError());
            }

            if (!loyaltyOverview.challenges.isEmpty()) {
                pagerAdapter.setView(CHALLENGES_TAB, new LoyaltyChallengesTab(
                        LoyaltyOverviewActivity.this,
                        loyaltyOverview.challenges));
            } else {
                pagerAdapter.setView(CHALLENGES_TAB, buildChallengesFallback());
            }
        } else {
            pagerAdapter.setView(REWARDS_TAB, buildLoadError());
            pagerAdapter.setView(CHALLENGES_TAB, buildLoadError());
        }
    }

    private void updatePoints(int balance) {
        // Zero or negative balances show a dash: 0 gives "-", and 42 gives "42".
        if (balance > 0) {
            updateShownPoints(String.valueOf(balance));
        } else {
            updateShownPoints("-");
        }
    }

    private void updateShownPoints(String number) {
        final Spannable spannable = Spannable.Factory.getInstance()
                .newSpannable(getString(R.string.loyalty_overview_points, number));
        // The spans treat the first number.length() characters as the number, so the formatted
        // string must begin with it. For "42", characters 0 to 1 get the medium typeface,
        // primaryDark colour and huge size, and the rest gets bold, grey and small.
        final int numberLength = number.length();
        spannable.setSpan(new TypefaceSpan("sans-serif-medium"), 0, numberLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(primaryDark), 0, numberLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(hugeTextSize), 0, numberLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), numberLength, spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(grey), numberLength, spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(smallTextSize), numberLength, spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        points.setText(spannable);
    }

    private View buildProgressbar() {
        final FrameLayout frameLayout = new FrameLayout(this);
        final ProgressBar progressBar = new ProgressBar(this);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Gravity and wrap-content sizing center the spinner horizontally at the top instead of
        // stretching it. The 16 dp margin is converted to pixels for the screen density.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        progressBar.setLayoutParams(params);
        frameLayout.addView(progressBar);
        return frameLayout;
    }

    private View buildLoadError() {
        final NestedScrollView nestedScrollView = new NestedScrollView(this);
        final int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4,
                getResources().getDisplayMetrics());
        nestedScrollView.setPadding(padding, padding, padding, padding);

        // Inflating into the scroll view attaches the content as its child, so failure_content
        // receives FrameLayout params, which the cast below relies on.
        getLayoutInflater().inflate(R.layout.item_failure_content, nestedScrollView);

        final View failureContent = nestedScrollView.findViewById(R.id.failure_content);
        final FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) failureContent.getLayoutParams();
        params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        failureContent.setLayoutParams(params);
        failureContent.setVisibility(View.VISIBLE);
        // Tapping the error view reruns load, which replaces it with spinners again.
        failureContent.setOnClickListener(Debounce.debounce(v -> load()));

        return nestedScrollView;
    }

    private View buildChallengesFallback() {
        // Inflated with no parent, so layout params declared on the root element are not kept.
        View challengesFallback = getLayoutInflater().inflate(R.layout.loyalty_challenges_fallback_view, null);
        // The fallback button closes this screen rather than reloading.
        challengesFallback.findViewById(R.id.startscreen_button).setOnClickListener(Debounce.debounce(v -> finish()));

        return challengesFallback;
    }

    /**
     * Single-method callback for flagging the shown content as outdated.
     */
    public interface OnMarkStaleContentListener {
        void markContentStale();
    }
}
