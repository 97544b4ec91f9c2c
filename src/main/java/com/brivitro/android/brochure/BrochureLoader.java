/*
 * Loads one brochure by id for the given location. The request runs on the RxJava io scheduler and
 * delivers a Result on the main thread. A successful brochure is cached, so later starts deliver
 * it at once without a request, while errors are not cached and the next start fetches again.
 * Stop, reset and cancel all dispose the subscription, and only a cancel makes that disposal
 * report a cancellation.
 */
package com.brivitro.android.brochure;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.OfferService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@AutoFactory
public class BrochureLoader extends Loader<BrochureLoader.Result> {
    private final long brochureId;
    private final OfferService offerService;
    private final LocationManager locationManager;
    /**
     * Marks that disposal came from onCancelLoad, so doOnDispose reports a cancellation only then
     * and not on stop or reset.
     */
    private boolean canceled = false;
    private Brochure brochure = null;
    private Disposable disposable;

    public BrochureLoader(@NonNull Context context, long id,
                          @Provided @NonNull final OfferService offerService,
                          @Provided @NonNull final LocationManager locationManager) {
        super(context);

        brochureId = id;
        this.offerService = offerService;
        this.locationManager = locationManager;
    }

    @Override
    protected void onStartLoading() {
        if (brochure != null) {
            deliverResult(new Result(brochure));
            return;
        }

        // The location sent is whatever LocationManager last knew, converted by ApiUtils.getGeo.
        disposable = offerService.getBrochureById(brochureId, ApiUtils.getGeo(locationManager
                .getLastLocation()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    if (canceled) {
                        deliverCancellation();
                    }
                })
                .subscribe(brochure -> {
                    this.brochure = brochure;
                    deliverResult(new Result(brochure));
                }, throwable -> {
                    Utils.logThrowable(throwable, "Failed to fetch brochure");
                    // The error is wrapped, not cached, so the next onStartLoading retries.
                    deliverResult(new Result(throwable));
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
        // Once a brochure is cached there is nothing to cancel, so false is returned and no
        // cancellation is delivered.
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

    /**
     * Holds either a brochure or an error; isError is true only when the error is set and the
     * brochure is null.
     */
    public static class Result {
        private final Brochure brochure;
        private final Throwable error;

        public Result(final Brochure brochure) {
            this.brochure = brochure;
            this.error = null;
        }

        public Result(final Throwable error) {
            this.brochure = null;
            this.error = error;
        }

        public boolean isError() {
            return error != null && brochure == null;
        }

        public Brochure getBrochure() {
            return brochure;
        }

        public Throwable getError() {
            return error;
        }
    }
}
