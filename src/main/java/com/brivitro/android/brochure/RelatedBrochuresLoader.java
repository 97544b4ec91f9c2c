/*
 * Loads related brochures for one brochure through the offer service and caches the list until
 * reset. The optional next related brochure is excluded from the request, and companies hidden by
 * runtime toggles are filtered out of the result. The cancel flag, the doOnDispose hook and the
 * shared dispose helper work together so that a cancellation is reported only for a cancel
 * request, not for a stop or a reset.
 */
package com.brivitro.android.brochure;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.OfferResult;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.OfferService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@AutoFactory
public class RelatedBrochuresLoader extends Loader<List<Brochure>> {
    private final long brochureId;
    private final Long nextRelatedBrochureId;
    private final OfferService offerService;
    private final LocationManager locationManager;
    private final RuntimeToggles runtimeToggles;
    private List<Brochure> brochures;
    private Disposable disposable;
    /**
     * Set only by onCancelLoad and cleared by onReset; it tells the dispose hook whether to report
     * a cancellation.
     */
    private boolean canceled = false;

    public RelatedBrochuresLoader(long brochureId, Long nextRelatedBrochureId, @Provided Context context,
                                  @Provided OfferService offerService, @Provided LocationManager locationManager,
                                  @Provided RuntimeToggles runtimeToggles) {
        super(context);
        this.brochureId = brochureId;
        this.nextRelatedBrochureId = nextRelatedBrochureId;
        this.offerService = offerService;
        this.locationManager = locationManager;
        this.runtimeToggles = runtimeToggles;
    }

    @Override
    protected void onStartLoading() {
        // Use cached result, if present
        if (brochures != null) {
            deliverResult(brochures);
            return;
        }

        // With a next related brochure id of 42 the request excludes [42]; with no such id it
        // passes null.
        final long[] excludeBrochures = nextRelatedBrochureId != null
                ? new long[] { nextRelatedBrochureId }
                : null;
        disposable = offerService.getRelatedBrochuresForBrochureById(brochureId, excludeBrochures,
                ApiUtils.getGeo(locationManager.getLastLocation()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Catch cancellations because they're not delivered as error.
                .doOnDispose(() -> {
                    // Stops and resets also dispose the subscription, but they leave the flag
                    // false, so only an explicit cancel reaches deliverCancellation.
                    if (canceled) deliverCancellation();
                })
                .flattenAsObservable(OfferResult::getOffers)
                .cast(Brochure.class)
                .toList()
                .subscribe(list -> {
                    // The filtered list is stored before delivery so a later start serves it from
                    // the cache without a new request.
                    brochures = ApiUtils.filterCompanies(list, runtimeToggles.getHiddenCompanies());
                    deliverResult(brochures);
                }, e -> {
                    Utils.logThrowable(e, "Failed to load related brochures");
                    // Delivering null tells that loading has failed
                    deliverResult(null);
                });
    }

    @Override
    protected void onStopLoading() {
        // Disposing here keeps the cache empty if nothing has arrived, so the next start requests
        // again.
        dispose();
    }

    @Override
    protected boolean onCancelLoad() {
        // Refuse to cancel if brochures are already loaded
        if (brochures != null) return false;

        // The cancellation is delivered once the subscription is disposed
        canceled = true;
        dispose();
        return true;
    }

    @Override
    protected void onReset() {
        brochures = null;
        canceled = false;
        // Clearing the flag before disposing stops the hook from reporting a cancellation during a
        // reset.
        dispose();
    }

    /**
     * Safe to call repeatedly; nulling the field makes a second call do nothing.
     */
    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
