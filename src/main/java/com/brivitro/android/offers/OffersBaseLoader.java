/*
 * Pages offers into one accumulated OfferList for a Loader. onStartLoading fetches page 0 and
 * delivers a copy; callers then subscribe to loadNextPage for pages 1, 2 and so on, whose results
 * are appended to the same list but not delivered by the loader. Subclasses supply fetchPage and
 * can build requests with getGeo and getLimit. The loadingNextPage flag and currentPage counter
 * block overlapping next-page calls and roll back when one fails.
 */
package com.brivitro.android.offers;

import android.content.Context;

import androidx.annotation.StringDef;
import androidx.loader.content.Loader;

import com.brivitro.android.entity.OfferList;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.OfferService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class OffersBaseLoader extends Loader<OfferList> {
    @StringDef({SORT_PRICE, SORT_RELEVANCE, SORT_VISIBLE_FROM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sort {}
    public static final String SORT_PRICE = "price";
    public static final String SORT_RELEVANCE = "relevance";
    public static final String SORT_VISIBLE_FROM = "visible_from";

    @StringDef({ORDER_ASC, ORDER_DESC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Order {}
    public static final String ORDER_ASC = "asc";
    public static final String ORDER_DESC = "desc";

    /**
     * Pages hold a fixed 30 offers; getLimit derives each request window from it.
     */
    protected static final int PAGE_SIZE = 30;

    /**
     * Accumulates every fetched page; appends take its own lock, and results leave the loader only
     * as copies.
     */
    private final OfferList offerList = new OfferList();
    private Disposable disposable;
    private boolean loadingNextPage;
    /**
     * Number of the last page requested; page 0 comes from onStartLoading, so the first
     * loadNextPage asks for page 1.
     */
    private int currentPage = 0;

    protected final OfferService offerService;
    protected final LocationManager locationManager;
    protected final String sort;

    public OffersBaseLoader(Context context, OfferService offerService, LocationManager locationManager, @Sort String sort, @Order String secondarySort) {
        super(context);
        this.offerService = offerService;
        this.locationManager = locationManager;

        // Joins sort and order into one value: price with asc gives price,asc; a null sort with
        // desc gives desc; price with a null order stays price.
        if ((sort != null) && (secondarySort != null)) {
            sort = sort + "," + secondarySort;
        } else if (secondarySort != null) {
            sort = secondarySort;
        }
        this.sort = sort;
    }

    protected abstract Single<OfferList> fetchPage(int page);

    public Single<OfferList> loadNextPage() {
        // A Single that never emits is returned while the loader is stopped, all offers are held,
        // or a page is already pending, so callers get no duplicate page.
        if (!isStarted() || offerList.hasAllOffers() || loadingNextPage) {
            return Single.never();
        }

        // Reset in onFinishedLoadingPage on success, and on error so a later call can retry.
        loadingNextPage = true;

        // The counter is advanced before the request so the page number is fixed; the error
        // handler steps it back so a retry asks for the same page. Nothing is fetched until the
        // caller subscribes.
        return fetchPage(++currentPage)
                .doOnSuccess(offers -> onFinishedLoadingPage(offers))
                .doOnError(error -> {
                    currentPage--;
                    loadingNextPage = false;
                });
    }

    @Override
    protected void onStartLoading() {
        // A restart with data already held redelivers a copy instead of fetching again.
        if (!offerList.isEmpty()) {
            deliverResult(new OfferList(offerList));
            return;
        }

        // The subscription is kept so stop, reset and cancel can dispose the first-page request.
        disposable = fetchPage(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offers -> {
                    onFinishedLoadingPage(offers);
                    // A copy, as on restart, since later pages are added to offerList off the main
                    // thread.
                    deliverResult(new OfferList(offerList));
                }, error -> {
                    Utils.logThrowable(error, "Error while fetching offers.");
                    // A failed first page delivers null rather than an empty list.
                    deliverResult(null);
                });
    }

    @Override
    protected void onReset() {
        // Clearing the list makes the next start fetch page 0 again.
        offerList.clear();

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onStopLoading() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected boolean onCancelLoad() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;

            // True only when a subscription was held and has now been disposed.
            return true;
        }
        return false;
    }

    protected String getGeo(int radiusInMeters) {
        return ApiUtils.getGeo(locationManager.getLastLocation(), radiusInMeters);
    }

    protected String getLimit(int page) {
        // Page 2, for example, passes 60 and 30 to ApiUtils.getLimit.
        return ApiUtils.getLimit(page * PAGE_SIZE, PAGE_SIZE);
    }

    private void onFinishedLoadingPage(OfferList offerList) {
        loadingNextPage = false;

        // Pages from loadNextPage may arrive on a background thread, so the append runs under the
        // list's lock; the parameter shadows the field, hence this.offerList.
        synchronized (this.offerList) {
            this.offerList.concat(offerList);
        }
    }
}
