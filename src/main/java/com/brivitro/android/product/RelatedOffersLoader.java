/*
 * Loads up to 30 related offers for one product as an androidx Loader. It delivers any cached list
 * first, then starts a fresh request. onStartLoading uses a geo-aware request when a last location
 * is known and a plain one otherwise, runs it on the io scheduler and delivers on the main thread.
 * onStopLoading, onReset and onCancelLoad all stop it through the one shared disposable. The
 * canceled flag lets onCancelLoad's disposal be reported as a cancellation.
 */
package com.brivitro.android.product;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.OfferService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@AutoFactory
public class RelatedOffersLoader extends Loader<OfferList> {
  /**
   * Passed to ApiUtils.getLimit with offset 0 to cap how many offers one request asks for.
   */
  private static final int RELATED_OFFER_COUNT = 30;

  @Nullable
  private OfferList offers;
  /**
   * Set by onCancelLoad before it disposes, so the doOnDispose hook can tell a cancel apart from a
   * stop or reset.
   */
  private boolean canceled = false;
  @Nullable
  private Disposable disposable;

  private final long productId;
  private final OfferService offerService;
  private final LocationManager locationManager;
  private final Toaster toaster;
  private final RuntimeToggles runtimeToggles;

  public RelatedOffersLoader(long productId, @Provided Context context, @Provided OfferService offerService, @Provided LocationManager locationManager, @Provided Toaster toaster, @Provided RuntimeToggles runtimeToggles) {
    super(context);
    this.productId = productId;
    this.offerService = offerService;
    this.locationManager = locationManager;
    this.toaster = toaster;
    this.runtimeToggles = runtimeToggles;
  }

  @Override
  protected void onStartLoading() {
    // A result from an earlier run is shown at once, so the UI has data while the new request
    // runs.
    if (offers != null) {
      deliverResult(offers);
    }

    final String limit = ApiUtils.getLimit(0, RELATED_OFFER_COUNT);
    final UserLocation userLocation = locationManager.getLastLocation();
    final Single<OfferResult> offersSingle = userLocation != null
        ? offerService.getRelatedOffersWithStoreForProductById(productId, limit, ApiUtils.getGeo(userLocation))
        : offerService.getRelatedOffersForProductById(productId, limit);

    disposable = offersSingle
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnDispose(() -> {
          // Reports a cancellation to the Loader framework when disposal follows onCancelLoad
          // having set canceled.
          if (canceled) deliverCancellation();
        })
        .subscribe(offerResult -> deliverResult(offers = new OfferList(
              ApiUtils.filterCompanies(offerResult.getOffers(), runtimeToggles.getHiddenCompanies()),
              offerResult.getOffers().getTotal()
            )),
            e -> {
              toaster.informUserOfRequestError(e);
              Utils.logThrowable(e, "Failed to fetch related offers for product");
            });
  }

  @Override
  protected void onStopLoading() {
    if (disposable != null) {
      disposable.dispose();
      disposable = null;
    }
  }

  @Override
  protected void onReset() {
    if (disposable != null) {
      disposable.dispose();
      disposable = null;
    }
    offers = null;
  }

  @Override
  protected boolean onCancelLoad() {
    // Returns false, meaning nothing was cancelled, when a result is already cached or no request
    // is running.
    if (offers != null || disposable == null) return false;

    canceled = true;
    disposable.dispose();
    return true;
  }
}
