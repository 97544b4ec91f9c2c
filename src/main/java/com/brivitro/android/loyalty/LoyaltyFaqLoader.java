/*
 * Loads the loyalty FAQ list from CimService on an IO thread, delivers it on the main thread and
 * keeps the last successful list. onStartLoading subscribes and holds the Disposable, and
 * onStopLoading, onCancelLoad and onReset dispose it. The canceled flag tells the dispose callback
 * whether a stop counts as a cancellation. Failures are logged and shown to the user, and they
 * deliver no result.
 */
package com.brivitro.android.loyalty;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/** A loader that fetches a list of {@link LoyaltyFaq LoyaltyFaqs} from cim. */
@AutoFactory
public class LoyaltyFaqLoader extends Loader<List<LoyaltyFaq>> {
    private final Mixpanel.ImpressionManager.ContentLoadStatus loadStatus;
    private final CimService cimService;
    private final Toaster toaster;

    /**
     * Subscription of the current request; null before the first start and again after a reset.
     */
    private Disposable disposable;
    private List<LoyaltyFaq> faqs;
    /**
     * Set by onCancelLoad and cleared by onStopLoading just before disposing, so only a cancel
     * reaches deliverCancellation.
     */
    private boolean canceled;

    public LoyaltyFaqLoader(Mixpanel.ImpressionManager.ContentLoadStatus loadStatus, @Provided Context context,
                            @Provided CimService cimService, @Provided Toaster toaster) {
        super(context);

        this.loadStatus = loadStatus;
        this.cimService = cimService;
        this.toaster = toaster;
    }

    @Override
    protected void onStartLoading() {
        // A list cached from an earlier success is shown at once, and the fresh request below
        // still runs and replaces it when it succeeds.
        if (faqs != null) deliverResult(faqs);

        disposable = cimService.getLoyaltyFaqs()
                .compose(ApiUtils.withLoadTracking(loadStatus))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    if (canceled) deliverCancellation();
                })
                .subscribe(loyaltyFaqs -> {
                    faqs = loyaltyFaqs;
                    deliverResult(faqs);
                }, t -> {
                    // On failure faqs keeps its previous value and nothing is delivered.
                    Utils.logThrowable(t, "Failed to fetch loyalty faqs");
                    toaster.informUserOfRequestError(t);
                });
    }

    @Override
    protected void onStopLoading() {
        if (disposable != null) {
            canceled = false;
            disposable.dispose();
        }
    }

    @Override
    protected boolean onCancelLoad() {
        if (disposable != null) {
            canceled = true;
            disposable.dispose();
            // True tells the framework a cancellation was started; false means no request was ever
            // subscribed.
            return true;
        }
        return false;
    }

    @Override
    protected void onReset() {
        if (disposable != null) disposable.dispose();
        disposable = null;
        canceled = false;
        faqs = null;
    }
}
