/*
 * Loads a single Product for display, completing it with a store or a full company when needed,
 * and keeps the result for later restarts. A prefetched product that already has a store skips the
 * product request; otherwise it is fetched with or without the user's last location. If a company
 * id was given, a failed product request falls back to that company's single product. A partial
 * company is then replaced by a fetched one, and the finished product is delivered on the main
 * thread.
 */
package com.brivitro.android.product;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Product;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.rest.OfferService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@AutoFactory
public class ProductLoader extends Loader<Product> {
    private final long productId;
    private final Product prefetchedProduct;
    private final Long companyId;
    private final OfferService offerService;
    private final CompanyService companyService;
    private final LocationManager locationManager;
    private final Toaster toaster;

    private Disposable disposable;
    /**
     * The finished product; once set, restarts redeliver it and onCancelLoad refuses to cancel.
     */
    private Product productWithStoreOrCompany;
    /**
     * Set by onCancelLoad just before it disposes so the dispose handler can report a
     * cancellation; cleared only in onReset.
     */
    private boolean canceled = false;

    public ProductLoader(long productId, Product prefetchedProduct,
                         Long companyId, @Provided Context context,
                         @Provided OfferService offerService,
                         @Provided CompanyService companyService,
                         @Provided LocationManager locationManager,
                         @Provided Toaster toaster) {
        super(context);

        this.productId = productId;
        this.prefetchedProduct = prefetchedProduct;
        this.companyId = companyId;
        this.offerService = offerService;
        this.companyService = companyService;
        this.locationManager = locationManager;
        this.toaster = toaster;
    }

    @Override
    protected void onStartLoading() {
        if (productWithStoreOrCompany != null) {
            deliverResult(productWithStoreOrCompany);
            return;
        }

        final Single<Product> productSingle;
        // A prefetched product counts only when it has a store; one without a store is requested
        // again.
        if (prefetchedProduct != null && prefetchedProduct.getStore() != null) {
            productSingle = Single.just(prefetchedProduct);
        } else {
            productSingle = fetchProduct();
        }

        final Single<Product> fallbackProductSingle;
        if (companyId != null) {
            // Any error from the product source switches to the company lookup; without a company
            // id the error goes straight to the subscriber.
            fallbackProductSingle = productSingle.onErrorResumeNext(fetchFallbackProduct(companyId));
        } else {
            fallbackProductSingle = productSingle;
        }

        /*
            fetch the full company if the product only carries a partial one
        */
        disposable = fallbackProductSingle
                .flatMap(product -> {
                    // A company with a title counts as complete, and a product without a company is
                    // kept as is. Otherwise it is fetched by id and set on the product.
                    if (product.getCompany() == null || hasFullCompany(product)) {
                        return Single.just(product);
                    }

                    // The fetched company is set on the same product object before that product is
                    // passed on.
                    return fetchCompany(product.getCompany().id).map(company -> {
                        product.setCompany(company);
                        return product;
                    });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    // Reports a cancellation only while the canceled flag is set, which
                    // onCancelLoad does right before disposing.
                    if (canceled) {
                        deliverCancellation();
                    }
                })
                .subscribe(product -> {
                    productWithStoreOrCompany = product;
                    deliverResult(product);
                }, error -> {
                    // On failure nothing is delivered; the user is told through the toaster and
                    // the error is logged.
                    toaster.informUserOfRequestError(error);
                    Utils.logThrowable(error, "Failed to fetch prefetchedProduct");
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
        // Clearing both fields makes the next start run the whole chain again.
        canceled = false;
        productWithStoreOrCompany = null;
    }

    @Override
    protected boolean onCancelLoad() {
        if (productWithStoreOrCompany == null && disposable != null) {  // Don't cancel the loader when we have completely fetched the Product already.
            // Set before dispose so the doOnDispose handler already sees it and delivers the
            // cancellation.
            canceled = true;
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }

    private Single<Product> fetchProduct() {
        final UserLocation lastLocation = locationManager.getLastLocation();
        // With a known last location the request carries a geo value and asks for the product with
        // its store; otherwise the plain product is requested.
        Single<Product> productSingle = lastLocation != null ? offerService.getProductWithStoreById(productId, ApiUtils.getGeo(lastLocation)) : offerService.getProductById(productId);
        return productSingle.subscribeOn(Schedulers.io());
    }

    private Single<Product> fetchFallbackProduct(long companyId) {
        final UserLocation lastLocation = locationManager.getLastLocation();
        Single<OfferResult> offerResultSingle = lastLocation != null ? offerService.getProductWithStoreByCompanyId(companyId, ApiUtils.getGeo(lastLocation)) : offerService.getProductByCompanyId(companyId);
        // The result must hold exactly one offer and it must be a Product: an empty or longer list
        // makes singleOrError fail, and any other offer type fails the cast.
        return offerResultSingle
                .flattenAsObservable(OfferResult::getOffers)
                .cast(Product.class)
                .singleOrError()
                .subscribeOn(Schedulers.io());
    }

    private Single<Company> fetchCompany(long id) {
        return companyService.getCompanyById(id)
                .subscribeOn(Schedulers.io());
    }

    private boolean hasFullCompany(Product product) {
        Company company = product.getCompany();
        // A company counts as full once its title is present; a null company is not full, though
        // onStartLoading checks for null before calling this.
        return company != null && company.title != null;
    }
}
