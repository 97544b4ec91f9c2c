/*
 * Two loaders run side by side, id 0 for the product and id 1 for its related offers, both keyed
 * by one product id from the intent. A product parcelled in the intent supplies that id and goes
 * to the product loader as a prefetched value. Otherwise the id extra is read, with -1 when it is
 * absent. Results go to showProduct and to the related offers view, whose clicks open another
 * product page or a brochure.
 */
package com.brivitro.android.product;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.brivitro.android.R;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.entity.Product;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * One product with its store, and the offers related to it. Started with the product itself
 * ("product") or its id ("product_id", optionally "company_id").
 */
public class ProductActivity extends SimpleActivity {
    public static final String ARG_PRODUCT = "product";
    public static final String ARG_PRODUCT_ID = "product_id";
    public static final String ARG_COMPANY_ID = "company_id";

    @Inject ProductLoaderFactory productLoaderFactory;
    @Inject RelatedOffersLoaderFactory relatedOffersLoaderFactory;

    private ProductView productView;
    private RelatedOffersView relatedOffersView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        productView = findViewById(R.id.product_view);
        relatedOffersView = findViewById(R.id.related_offers_view);

        relatedOffersView.setProductClickListener(product ->
                startActivity(new Intent(this, ProductActivity.class).putExtra(ARG_PRODUCT, product)));
        relatedOffersView.setBrochureClickListener((brochure, page, preview) ->
                activityLauncher.brochureActivity(brochure, page.getNumber() - 1, preview, this).start());
        relatedOffersView.setOfferImpressionListener(offer -> trackingManager.trackImpression(offer, getTitle(), null));

        final Product prefetched = getIntent().getParcelableExtra(ARG_PRODUCT);
        final long productId = prefetched != null ? prefetched.getId() : getIntent().getLongExtra(ARG_PRODUCT_ID, -1);
        // Without the company extra the loader receives null, not -1.
        final Long companyId = getIntent().hasExtra(ARG_COMPANY_ID) ? getIntent().getLongExtra(ARG_COMPANY_ID, -1) : null;

        load(0, () -> productLoaderFactory.create(productId, prefetched, companyId), this::showProduct);
        load(1, () -> relatedOffersLoaderFactory.create(productId), relatedOffersView::setOffers);
    }

    private void showProduct(Product product) {
        setTitle(product.getTitle());
        productView.setProduct(product);
    }

    private <T> void load(int id, Supplier<Loader<T>> loader, Consumer<T> onResult) {
        // initLoader reuses a loader that already exists for the id, for example after rotation,
        // and calls onCreateLoader only when there is none. The callbacks are new each time, so
        // results reach this activity instance.
        LoaderManager.getInstance(this).initLoader(id, null, new LoaderManager.LoaderCallbacks<T>() {
            @NonNull
            @Override
            public Loader<T> onCreateLoader(int id, Bundle args) {
                return loader.get();
            }

            @Override
            public void onLoadFinished(@NonNull Loader<T> l, T data) {
                onResult.accept(data);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<T> l) {
            }
        });
    }
}
