/*
 * Shows what is known about one scanned code. onCreate reads the PI, PINS and country extras and
 * passes them to a view model built by a factory that hands over the injected repository, the use
 * cases and the inherited toaster. For each summary that the view model's LiveData publishes, the
 * activity swaps its one RxJava subscription to that summary's changes. show then rebuilds the
 * title, the status line and both lists on the main thread. Rows open a product or brochure
 * screen, and onDestroy disposes the last subscription.
 */
package com.brivitro.android.product_summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitro.android.R;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.product.ProductActivity;
import com.sybelix.product_summary.ProductSummary;
import com.sybelix.repository.ProductSummaryRepository;
import com.sybelix.use_case.BrochureUseCase;
import com.sybelix.use_case.ProductUseCase;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * What is known about a scanned code ("PI", "PINS", "C"): the product's title, offers for it near
 * the user and brochures that carry it. Tapping one opens it.
 */
public class ProductSummaryActivity extends SimpleActivity {
    public static final String ARG_PI = "PI";
    public static final String ARG_PINS = "PINS";
    public static final String ARG_COUNTRY = "C";

    /**
     * These fields stay null until AndroidInjection.inject runs in onCreate.
     */
    @Inject ProductSummaryRepository productSummaryRepository;
    @Inject BrochureUseCase brochureUsecase;
    @Inject ProductUseCase productUsecase;
    @Inject LocationManager locationManager;

    private TextView title;
    private TextView status;
    private ViewGroup offers;
    private ViewGroup brochures;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come first, because the factory below reads these fields when it
        // creates the view model.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_summary);
        title = findViewById(R.id.product_summary_title);
        status = findViewById(R.id.product_summary_status);
        offers = findViewById(R.id.product_summary_offers);
        brochures = findViewById(R.id.product_summary_brochures);

        ProductSummaryViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ProductSummaryViewModel(productSummaryRepository, brochureUsecase, productUsecase, toaster);
            }
        }).get(ProductSummaryViewModel.class);

        // A newly published summary replaces the old one, so the old subscription is disposed
        // first and cannot redraw the screen any more; a null summary leaves nothing subscribed.
        viewModel.getProductSummary().observe(this, summary -> {
            if (disposable != null) disposable.dispose();
            if (summary != null) {
                // show touches views, so emissions are moved to the main thread.
                disposable = summary.changes().observeOn(AndroidSchedulers.mainThread()).subscribe(this::show);
            }
        });
        viewModel.loadProductSummary(getIntent().getStringExtra(ARG_PI), getIntent().getStringExtra(ARG_PINS),
                getIntent().getStringExtra(ARG_COUNTRY), locationManager);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    private void show(ProductSummary summary) {
        ProductSummary.Entity entity = summary.getEntity();
        // When there is no entity or no title, the raw PI stands in: with entity null and PI
        // "4001234", the title shows "4001234". The window title copies whichever text was chosen.
        title.setText(entity != null && entity.getTitle() != null ? entity.getTitle() : summary.getPi());
        setTitle(title.getText());

        // Failure is shown only when both failure flags are set. Loading is shown while neither an
        // entity nor an offer list has arrived, so an empty but non-null offer list clears the
        // status.
        if (summary.isBarcooFailed() && summary.isMarktjagdFailed()) {
            status.setText(R.string.product_summary_failed);
        } else if (entity == null && summary.getOffers() == null) {
            status.setText(R.string.product_summary_loading);
        } else {
            status.setText(null);
        }

        // Every emission rebuilds the list, so old rows are removed to avoid duplicates; a null
        // list leaves the section empty.
        offers.removeAllViews();
        if (summary.getOffers() != null) {
            for (Product product : summary.getOffers()) {
                addLine(offers, product.getTitle(), product.getStore() != null ? product.getStore().getTitle() : null,
                        v -> startActivity(new Intent(this, ProductActivity.class).putExtra(ProductActivity.ARG_PRODUCT, product)));
            }
        }

        brochures.removeAllViews();
        if (summary.getBrochures() != null) {
            for (Offer offer : summary.getBrochures()) {
                // Entries are typed as Offer and cast to Brochure, so each one must be a Brochure
                // instance.
                Brochure brochure = (Brochure) offer;
                addLine(brochures, brochure.getTitle(), brochure.getCompany() != null ? brochure.getCompany().title : null,
                        v -> activityLauncher.brochureActivity(brochure, null, null).start());
            }
        }
    }

    /**
     * The row is inflated against parent to get its layout params without being attached, then
     * added here; a null second text leaves that line blank.
     */
    private void addLine(ViewGroup parent, String first, String second, View.OnClickListener onClick) {
        View line = LayoutInflater.from(this).inflate(R.layout.item_product_summary_line, parent, false);
        ((TextView) line.findViewById(R.id.first_text_line)).setText(first);
        ((TextView) line.findViewById(R.id.second_text_line)).setText(second);
        line.setOnClickListener(onClick);
        parent.addView(line);
    }
}
