/*
 * Shows the loyalty FAQ screen. onCreate binds the views and starts a loader built by the injected
 * LoyaltyFaqLoaderFactory; when the loader delivers, the progress view is replaced by one
 * expandable header-and-text entry per FAQ. A button opens TermsActivity, the options menu offers
 * a support mail, and each resume reports a view to the OEWA tracker.
 */
package com.brivitro.android.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitro.android.R;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.activity.TermsActivity;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.widget.ExpandableHeadedTextView;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LoyaltyFaqActivity extends SimpleActivity {

    /**
     * Filled by LoyaltyFaqActivity_MembersInjector, which writes these package-private fields
     * directly.
     */
    LoyaltyFaqLoaderFactory loaderFactory;
    LoyaltyBackend loyaltyBackend;
    OEWATracker oewaTracker;
    AppUriMatcher appUriMatcher;
    ActivityNavigationUriMatcherListenerFactory appUriListenerFactory;
    Mixpanel mixpanel;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private static final int LOADER_ID = 1;

    @BindView(R.id.faq_entries)
    LinearLayout entries;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.show_tos)
    Button showTos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // activity's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loyalty_faq);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        showTos.setOnClickListener(Debounce.debounce(v -> startActivity(new Intent(LoyaltyFaqActivity.this, TermsActivity.class))));

        // The load-status handle for "loyaltyrules" is created once here and captured by the
        // loader lambda below.
        final Mixpanel.ImpressionManager.ContentLoadStatus status = mixpanel.impressions().contentLoadStatus("loyaltyrules");
        // Starts loader id 1 with a lambda that builds the loader from the factory and that
        // status, and with onLoadFinished as the result callback.
        LoaderUtil.startLoader(this, LOADER_ID, () -> loaderFactory.create(status), this::onLoadFinished);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen counts as a new view.
        oewaTracker.trackView();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.loyalty, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_support) {
            // Returns true to mark the item handled; any other item goes to the superclass.
            Utils.sendLoyaltySupportMail(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onLoadFinished(List<LoyaltyFaq> faqs) {
        // Clears old entries first so a second delivery of results replaces the list instead of
        // appending to it.
        entries.removeAllViews();
        // The progress view is hidden even when the list is empty.
        progress.setVisibility(View.GONE);

        for (LoyaltyFaq faq : faqs) {
            entries.addView(new ExpandableHeadedTextView(this, faq.header, faq.content, appUriMatcher, appUriListenerFactory));
        }
    }
}
