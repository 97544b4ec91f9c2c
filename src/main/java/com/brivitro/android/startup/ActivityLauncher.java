/*
 * Turns navigation requests into Launch objects, each pairing an Intent with an optional starting
 * Activity and transition options. Targets are addressed from the injected Context, either by
 * class or by class name through named(). The brochure methods choose among three viewer classes
 * in brochureIntent() using RuntimeToggles. withPreview() adds a shared-element transition when
 * the preview view has a transition name. Launch.start() starts from the given Activity with its
 * options, or else from the Context with FLAG_ACTIVITY_NEW_TASK.
 */
package com.brivitro.android.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.brivitro.android.activity.DebugActivity;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.brivitro.android.misc.BrochureUtils;
import com.brivitro.android.next_brochure_view.BrochureActivity;
import com.brivitro.android.offer_collection.GalraTraActivity;
import com.sybelix.feature.RuntimeToggles;

import javax.inject.Inject;

/**
 * Builds the intents of the app's screens. Nothing opens until start() is called on the result.
 */
public class ActivityLauncher {
    /**
     * Builds every intent and starts every Launch that has no Activity; the NEW_TASK flag added
     * then lets it be a non-Activity context.
     */
    private final Context context;
    private final RuntimeToggles runtimeToggles;

    @Inject
    public ActivityLauncher(Context context, RuntimeToggles runtimeToggles) {
        this.context = context;
        this.runtimeToggles = runtimeToggles;
    }

    public Launch startscreenActivity() {
        return new Launch(new Intent(context, StartscreenActivity.class));
    }

    public Launch debugActivity() {
        return new Launch(new Intent(context, DebugActivity.class));
    }

    // Screens addressed by name are resolved through the manifest when started.
    public Launch geoDebugActivity() {
        return new Launch(named("com.checkitmobile.geocampaignframework.GeoDebugActivity"));
    }

    public Launch storeActivity(Store store) {
        // putExtra resolves by type, so Store and Product are passed through one of the Parcelable
        // or Serializable overloads.
        return new Launch(named("com.brivitro.android.storemap.StoremapActivity").putExtra("store", store));
    }

    public Launch productActivity(Product product) {
        return new Launch(named("com.brivitro.android.product.ProductActivity").putExtra("product", product));
    }

    public Launch locationActivity(int source) {
        return new Launch(named("com.brivitro.android.activity.LocationActivity").putExtra("source", source));
    }

    /**
     * The id goes under the brochure viewer's own key, together with the expired flag.
     */
    public Launch brochureLoadErrorActivity(long brochureId, boolean expired) {
        return new Launch(named("com.brivitro.android.activity.BrochureLoadErrorActivity")
                .putExtra(BrochureActivity.ARG_BROCHURE_ID, brochureId)
                .putExtra("expired", expired));
    }

    public Launch offerListActivityForSingleOffers() {
        // OfferListActivity chooses its content from ARG_MODE; the store variant also carries the
        // Store.
        return new Launch(new Intent(context, OfferListActivity.class)
                .putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_PRODUCTS));
    }

    public Launch offerListActivityForStore(Store store) {
        return new Launch(new Intent(context, OfferListActivity.class)
                .putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_STORE_OFFERS)
                .putExtra(OfferListActivity.ARG_STORE, store));
    }

    public Launch companyActivity(long companyId) {
        // The same DetailActivity serves a company id here and a search query below.
        return new Launch(new Intent(context, DetailActivity.class).putExtra(DetailActivity.ARG_COMPANY_ID, companyId));
    }

    public Launch searchResultActivity(String query) {
        return new Launch(new Intent(context, DetailActivity.class).putExtra(DetailActivity.ARG_QUERY, query));
    }

    public Launch forUri(Uri uri) {
        // No component is set, so the system resolves any activity that handles this URI.
        return new Launch(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Both preview overloads keep the caller's Activity, so they start from it even when no
     * transition is made.
     */
    public Launch brochureActivity(Brochure brochure, int startPage, SharedBrochurePreview preview, Activity activity) {
        return withPreview(brochureIntent(brochure, runtimeToggles.hasGalraTra())
                .putExtra(BrochureActivity.ARG_START_PAGE, startPage), preview, activity);
    }

    /**
     * The previous brochures go under GalraTraActivity's key even when brochureIntent() picks
     * another viewer.
     */
    public Launch brochureActivity(Brochure brochure, long[] previousBrochures, SharedBrochurePreview preview, Activity activity) {
        return withPreview(brochureIntent(brochure, runtimeToggles.hasGalraTra())
                .putExtra(GalraTraActivity.ARG_PREVIOUS_BROCHURES, previousBrochures), preview, activity);
    }

    /**
     * Boxed arguments make both extras optional, and a null leaves its extra out. No Activity is
     * kept, so start() uses the Context with a new task.
     */
    public Launch brochureActivity(Brochure brochure, Integer startPage, Long companyId) {
        Intent intent = brochureIntent(brochure, runtimeToggles.hasGalraTra());
        if (startPage != null) intent.putExtra(BrochureActivity.ARG_START_PAGE, (int) startPage);
        if (companyId != null) intent.putExtra(BrochureActivity.ARG_COMPANY_ID, (long) companyId);
        return new Launch(intent);
    }

    /**
     * Passing false rules out GalraTraActivity whatever the toggle, and the skip flag is set under
     * BrochureFragment's key.
     */
    public Launch brochureActivitySkippingGalraTra(Brochure brochure, int startPage) {
        return new Launch(brochureIntent(brochure, false).putExtra(BrochureActivity.ARG_START_PAGE, startPage)
                .putExtra(com.brivitro.android.brochure.BrochureFragment.ARG_SKIP_OFFER_COLLECTION, true));
    }

    /**
     * Brochures with a layout open in the offer collection while that feature is on; tile-out
     * brochures open in the newer viewer.
     */
    private Intent brochureIntent(Brochure brochure, boolean galraTra) {
        // Example: GalraTra on and a brochure with a layout gives GalraTraActivity. Otherwise the
        // iteration toggle or a tile-out brochure gives the next_brochure_view BrochureActivity.
        // With neither, the brochure package's BrochureActivity is used.
        Class<?> target = galraTra && brochure.hasLayout() ? GalraTraActivity.class
                : runtimeToggles.hasBrochureviewIteration() || BrochureUtils.isTileOutBrochure(brochure)
                ? BrochureActivity.class : com.brivitro.android.brochure.BrochureActivity.class;
        // The Brochure and its id are added under the same keys whichever class was chosen.
        return new Intent(context, target)
                .putExtra(BrochureActivity.ARG_BROCHURE, brochure)
                .putExtra(BrochureActivity.ARG_BROCHURE_ID, brochure.getId());
    }

    private Launch withPreview(Intent intent, SharedBrochurePreview preview, Activity activity) {
        // Any missing piece falls back to a plain start from the Activity with no options.
        if (preview == null || preview.view == null || ViewCompat.getTransitionName(preview.view) == null) {
            return new Launch(intent, activity, null);
        }
        // The wait flag is added only together with a preview that carries a transition.
        intent.putExtra(GalraTraActivity.ARG_PREVIEW, preview)
                .putExtra(BrochureActivity.ARG_WAIT_FOR_SHARED_ELEMENT, true);
        // The view's transition name doubles as the shared-element name in the options Bundle.
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, preview.view,
                ViewCompat.getTransitionName(preview.view)).toBundle();
        return new Launch(intent, activity, options);
    }

    private Intent named(String className) {
        // Only the class name is set, so an unknown name fails with ActivityNotFoundException at
        // start(), not here.
        return new Intent().setClassName(context, className);
    }

    /**
     * An inner class rather than a static one, so start() can reach the launcher's Context.
     */
    public final class Launch {
        private final Intent intent;
        private final Activity activity;
        private final Bundle options;

        /**
         * Without an Activity, start() falls back to the Context with a new task.
         */
        Launch(Intent intent) {
            this(intent, null, null);
        }

        Launch(Intent intent, Activity activity, Bundle options) {
            this.intent = intent;
            this.activity = activity;
            this.options = options;
        }

        public void start() {
            if (activity != null) {
                // options is null for every launch without a transition, which starts with no
                // animation bundle.
                activity.startActivity(intent, options);
            } else {
                // Started from the application context, outside any task.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
