/*
 * Loads the loyalty overview through CimService on an IO thread and hands it to the loader
 * machinery on the main thread, caching a successful result for later starts. A start subscribes
 * only when nothing is cached. Stop and cancel dispose the request, and the canceled flag decides
 * whether that disposal reports a cancellation. Reset clears both the flag and the cache, so the
 * next start reloads.
 */
package com.brivitro.android.loyalty;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@AutoFactory
public class LoyaltyOverviewLoader extends Loader<LoyaltyOverview> {
    private Disposable disposable;
    private boolean canceled = false;
    private LoyaltyOverview data;

    private final Mixpanel.ImpressionManager.ContentLoadStatus loadStatus;
    private final CimService cimService;

    public LoyaltyOverviewLoader(Mixpanel.ImpressionManager.ContentLoadStatus loadStatus, @Provided Context context, @Provided CimService cimService) {
        super(context);

        this.loadStatus = loadStatus;
        this.cimService = cimService;
    }

    @Override
    protected void onStartLoading() {
        // A cached overview is redelivered without another request; after a failure data stays
        // null, so the next start fetches again.
        if (data == null) {
            disposable = cimService.getLoyaltyOverview()
                    .compose(ApiUtils.withLoadTracking(loadStatus))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(() -> {
                        // Disposal also happens on stop and reset, where canceled is false and no
                        // cancellation is delivered.
                        if (canceled) {
                            deliverCancellation();
                        }
                    })
                    .subscribe(data -> {
                                this.data = data;
                                deliverResult(data);
                            },
                            thr -> {
                                Utils.logThrowable(thr, "Failed to load loyalty overview");

                                // A failure is delivered as a null result and is not cached.
                                deliverResult(null);
                            });
        } else {
            deliverResult(data);
        }
    }

    @Override
    protected void onStopLoading() {
        // Stopping drops an in-flight response; because data is still null, the next start issues
        // a new request.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected boolean onCancelLoad() {
        if (disposable != null) {
            // Set before dispose so the doOnDispose callback sees it and delivers the
            // cancellation.
            canceled = true;
            disposable.dispose();

            return true;
        }

        return false;
    }

    @Override
    protected void onReset() {
        canceled = false;

        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;

        data = null;
    }
}
