/*
 * Finds the next brochure related to a given one, passing the ids already shown so the server can
 * exclude them. It asks for one offer at a time, starting at offset 0, and drops offers from
 * hidden companies. When a slot yields nothing, it moves on to the next offset until a brochure is
 * found or MAX_OFFSET is passed. A found brochure is cached and delivered on later starts, while
 * errors and exhaustion deliver null.
 */
package com.brivitro.android.brochure;

import android.content.Context;

import androidx.annotation.NonNull;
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

@AutoFactory
public class NextRelatedBrochureLoader extends Loader<Brochure> {
    /**
     * Offsets 0 through 50 are tried, so at most 51 requests run per load.
     */
    private static final int MAX_OFFSET = 50;

    private final long brochureId;
    private final OfferService offerService;
    private final LocationManager locationManager;
    private final RuntimeToggles runtimeToggles;
    /**
     * The same array is sent unchanged with every request in the offset walk.
     */
    private final long[] previousBrochures;
    private boolean canceled = false;
    private Brochure brochure = null;
    private Disposable disposable;

    public NextRelatedBrochureLoader(@NonNull Context context, long id, long[] previousBrochures,
                                     @Provided @NonNull final OfferService offerService,
                                     @Provided @NonNull final LocationManager locationManager,
                                     @Provided @NonNull final RuntimeToggles runtimeToggles) {
        super(context);

        brochureId = id;
        this.previousBrochures = previousBrochures;
        this.offerService = offerService;
        this.locationManager = locationManager;
        this.runtimeToggles = runtimeToggles;
    }

    @Override
    protected void onStartLoading() {
        if (brochure != null) {
            deliverResult(brochure);
            return;
        }

        fetch(0);
    }

    private void fetch(int offset) {
        // Each request asks ApiUtils.getLimit for a page of size 1 at the current offset.
        disposable = offerService.getNextRelatedBrochure(brochureId, previousBrochures,
                ApiUtils.getGeo(locationManager.getLastLocation()), ApiUtils.getLimit(offset, 1))
                .flattenAsObservable(OfferResult::getOffers)
                .compose(ApiUtils.filterCompanies(runtimeToggles.getHiddenCompanies()))
                .singleElement()
                .cast(Brochure.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    if (canceled) {
                        deliverCancellation();
                    }
                })
                .subscribe(brochure -> {
                    this.brochure = brochure;
                    deliverResult(brochure);
                }, throwable -> {
                    Utils.logThrowable(throwable, "Failed to fetch next related brochure");
                    deliverResult(null);
                }, () -> {
                    if (offset < MAX_OFFSET) {
                        // Each recursive fetch replaces disposable, so dispose always targets the
                        // request currently running.
                        fetch(offset + 1);
                    } else {
                        deliverResult(null);
                    }
                });
    }

    @Override
    protected void onReset() {
        brochure = null;
        dispose();
        canceled = false;
    }

    @Override
    protected void onStopLoading() {
        dispose();
    }

    @Override
    protected boolean onCancelLoad() {
        // Same rule as the brochure loader: a cached result cannot be canceled, so false is
        // returned.
        if (brochure != null) return false;
        canceled = true;
        dispose();
        return true;
    }

    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
