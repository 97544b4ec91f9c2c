/*
 * Builds one ProductSummary from three parallel requests: product details from cimService, offers
 * matched by pi near the user, and brochures searched by the summary's title and industry
 * whitelist. onStartLoading creates the summary if needed and starts all three requests on the io
 * scheduler while finishedLoading is below two. It then delivers the summary at once, and the
 * handlers change that same object in place. The shared CompositeDisposable lets stop, cancel and
 * reset drop every running request.
 */
package com.brivitro.android.product_summary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Product;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.rest.OfferService;
import com.sybelix.product_summary.ProductSummary;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@AutoFactory
class ProductSummaryLoader extends Loader<ProductSummary> {
  /**
   * Passed to ApiUtils.getLimit with offset 0 for each brochure search.
   */
  private static final int BROCHURE_OFFER_LIMIT = 30;

  private final String pi;
  private final String pins;
  private final String country;
  private final CimService cimService;
  private final OfferService offerService;
  private final LocationManager locationManager;
  private final Toaster toaster;
  @Nullable
  private ProductSummary product;
  /**
   * Atomic because the handlers run on io threads while onStartLoading reads it on its own thread.
   */
  private final AtomicInteger finishedLoading = new AtomicInteger(0);
  private final CompositeDisposable disposables = new CompositeDisposable();

  public ProductSummaryLoader(String pi, String pins, String country, @Provided Context context, @CimBackendScope @Provided CimService cimService, @Provided OfferService offerService, @Provided LocationManager locationManager, @Provided Toaster toaster) {
    super(context);
    this.pi = pi;
    this.pins = pins;
    this.country = country;
    this.cimService = cimService;
    this.offerService = offerService;
    this.locationManager = locationManager;
    this.toaster = toaster;
  }

  @Override
  protected void onStartLoading() {
    // The summary survives stop and restart and only onReset nulls it, so a new one is made only
    // on first start or after a reset.
    if (product == null) {
      product = new ProductSummary(pi, pins, country);
      finishedLoading.set(0);
    }

    // The product and offer handlers raise the count, and at two nothing is restarted and the
    // existing summary is delivered again. For example, after a stop with only the product loaded
    // the count is 1, so all three requests start again.
    if (finishedLoading.get() < 2) {
      disposables.add(fetchProduct()
          .subscribeOn(Schedulers.io())
          .subscribe(this::updateProduct, this::onBarcooError));

      disposables.add(fetchOffers()
          .subscribeOn(Schedulers.io())
          .subscribe(this::updateProduct, this::onMarktjagdError));

      disposables.add(fetchBrochures()
          .subscribeOn(Schedulers.io())
          .subscribe(this::updateProductBrochures, this::onBrochuresError));
    }

    // Delivered before any request returns; later updates change this same object rather than
    // delivering a new one.
    deliverResult(product);
  }

  @Override
  protected void onReset() {
    product = null;
    disposables.clear();
    finishedLoading.set(0);
  }

  @Override
  protected void onStopLoading() {
    disposables.clear();
  }

  @Override
  protected boolean onCancelLoad() {
    disposables.clear();
    return true;
  }

  private Single<ProductSummary.Entity> fetchProduct() {
    return cimService.getProduct(pi, pins, country);
  }

  private Single<List<Product>> fetchOffers() {
    final UserLocation userLocation = locationManager.getLastLocation();

    // With no last location the Single never emits, so no offers or error arrive and the count
    // does not advance.
    return (userLocation != null ? offerService.getProductsByEan(pi, ApiUtils.getGeo(userLocation)) : Single.<OfferResult>never())
        .flattenAsObservable(OfferResult::getOffers)
        .cast(Product.class)
        .toList();
  }

  private Observable<OfferList> fetchBrochures() {
    final UserLocation userLocation = locationManager.getLastLocation();

    // Reads the product field, so it needs the summary that onStartLoading creates. Through
    // switchMapSingle, each new title and whitelist pair replaces any search still in flight.
    return Observable.combineLatest(product.searchTitle(), product.industryIdWhitelist(), Pair::new)
        .switchMapSingle(p -> {
          final String q = p.first;
          // An empty whitelist becomes null rather than an empty list, and Long ids are narrowed
          // to int.
          final List<Integer> industries = p.second.isEmpty() ? null : p.second.stream().map(Long::intValue).collect(Collectors.toList());
          final String limit = ApiUtils.getLimit(0, BROCHURE_OFFER_LIMIT);

          return (userLocation != null
              ? offerService.searchBrochuresWithStore(q, industries, limit, ApiUtils.getGeo(userLocation))
              : Single.<OfferResult>never())
            .map(OfferResult::getOffers);
        });
  }

  private void updateProduct(ProductSummary.Entity entity) {
    // A result arriving after onReset cleared the summary is dropped.
    if (product == null) return;
    product.updateFrom(entity);
    finishedLoading.incrementAndGet();
  }

  private void updateProduct(List<Product> offers) {
    if (product == null) return;
    product.updateFrom(offers);
    finishedLoading.incrementAndGet();
  }

  private void updateProductBrochures(OfferList brochures) {
    if (product == null) return;
    product.updateBrochures(brochures);
  }

  private void onBarcooError(Throwable t) {
    Utils.logThrowable(t, "Failed to fetch product from Barcoo");
    new Handler(Looper.getMainLooper()).post(() -> toaster.informUserOfRequestError(t));
    // Counts a failed product request as finished for the restart check in onStartLoading.
    product.setBarcooFailed();
    finishedLoading.incrementAndGet();
  }

  private void onMarktjagdError(Throwable t) {
    Utils.logThrowable(t, "Failed to fetch product from Marktjagd");
    new Handler(Looper.getMainLooper()).post(() -> toaster.informUserOfRequestError(t));
    product.setMarktjagdFailed();
  }

  private void onBrochuresError(Throwable t) {
    Utils.logThrowable(t, "Failed to fetch brochures");
    // use empty list for UI
    product.updateBrochures(new OfferList());
  }
}
