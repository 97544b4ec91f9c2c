/*
 * Loader that fetches the brochures related to one brochure, optionally passing a single
 * next-related id, near the device's last known location. The request runs on the io scheduler and
 * lands on the main thread. Its offer result is flattened into brochures, filtered by the hidden
 * companies from the runtime toggles and cached, so later starts redeliver the cached list without
 * a new request. Stop, cancel and reset dispose the running request; a failure delivers null.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;

import androidx.annotation.Nullable;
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
    @Nullable private final Long nextRelatedBrochureId;
    private final OfferService offerService;
    private final LocationManager locationManager;
    private final RuntimeToggles runtimeToggles;

    private Disposable disposable;
    /**
     * Set only by onCancelLoad, so disposal from stop or reset does not report a cancellation.
     */
    private boolean canceled = false;
    /**
     * Cached filtered result; null means not loaded yet, or reset.
     */
    private List<Brochure> brochures;

    public RelatedBrochuresLoader(long brochureId,
            @Nullable Long nextRelatedBrochureId,
            @Provided Context context,
            @Provided OfferService offerService,
            @Provided LocationManager locationManager,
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
        if (brochures != null) {

            deliverResult(brochures);

        } else {
            // The API takes an array: one element when a next id exists, otherwise null.
            long[] ids = nextRelatedBrochureId != null ? new long[] { nextRelatedBrochureId } : null;
            disposable = offerService.getRelatedBrochuresForBrochureById(brochureId, ids, ApiUtils.getGeo(locationManager.getLastLocation()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(() -> {
                        if (canceled) {
                            deliverCancellation();
                        }
                    })
                    .flattenAsObservable(OfferResult::getOffers)
                    .cast(Brochure.class)
                    .toList()
                    .subscribe(brochures -> {
                        this.brochures = ApiUtils.filterCompanies(brochures, runtimeToggles.getHiddenCompanies());
                        deliverResult(this.brochures);
                    }, throwable -> {
                        Utils.logThrowable(throwable, "Failed to load related brochures");
                        // Null tells the fragment the request failed; nothing is cached, so the
                        // next start retries.
                        deliverResult(null);
                    });
        }
    }

    @Override
    protected void onStopLoading() {
        dispose();
    }

    @Override
    protected boolean onCancelLoad() {
        // Nothing is cancelled once a result is cached, and returning false reports that.
        if (brochures != null) {
            return false;
        } else {
            canceled = true;
            dispose();
            return true;
        }
    }

    @Override
    protected void onReset() {
        // Clearing the cache forces a fresh request on the next start.
        brochures = null;
        canceled = false;
        dispose();
    }

    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
