/*
 * Stacks sliders of affiliate products vertically, one slider per category that returns offers,
 * beneath a progress bar. Each time the view is attached, it asks the offer service for every
 * category the runtime toggles list for the company that is not yet done, and it passes along the
 * last known location. Each response marks its category done, hides the progress bar and, if there
 * are offers, appends a titled slider. Detaching cancels pending requests, so those categories are
 * requested again on the next attach. Size changes re-fit every slider to the new width, and
 * product taps go through launchAffiliateSingleOffer.
 */
package com.brivitro.android.offers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.slider.ProductsSliderAdapter;
import com.brivitro.android.slider.SliderSnapHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

@SuppressLint("ViewConstructor")
public class AffiliateSingleOffersView extends LinearLayout {
    /**
     * Holds the requests for the current attachment; clear() disposes them but leaves the
     * container usable for the next attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final long companyId;
    private final RuntimeToggles runtimeToggles;
    private final OfferService offerService;
    private final LocationManager locationManager;
    private final TrackingManager trackingManager;
    private final Mixpanel mixpanel;
    /**
     * Added first in the constructor, so it stays child 0 and the sliders come after it.
     */
    private final ProgressBar progressBar;
    /**
     * Categories whose request has finished, so re-attaching fetches only the others.
     */
    private final Set<String> doneCategories = new HashSet<>();

    public AffiliateSingleOffersView(Context context,
                                     long companyId,
                                     RuntimeToggles runtimeToggles,
                                     OfferService offerService,
                                     LocationManager locationManager,
                                     TrackingManager trackingManager,
                                     Mixpanel mixpanel
    ) {
        super(context);
        this.companyId = companyId;
        this.runtimeToggles = runtimeToggles;
        this.offerService = offerService;
        this.locationManager = locationManager;
        this.trackingManager = trackingManager;
        this.mixpanel = mixpanel;
        setOrientation(VERTICAL);

        progressBar = new ProgressBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        progressBar.setLayoutParams(params);
        addView(progressBar);
    }

    /**
     * Launch the given affiliate single offer product by opening the targeting URL and tracking the click and lead
     * with the tracking manager.
     * @param search The search term that was used to find the offer (may be null).
     * @param path The path that lead to this screen.
     * @param context The context this method was called from. Used to start an activity.
     */
    public static void launchAffiliateSingleOffer(Product product, String search, String path, Context context, TrackingManager trackingManager, Mixpanel mixpanel) {
        // Parsed before tracking because trackLead takes the URI and the view intent opens the
        // same URI.
        final Uri uri = Uri.parse(product.getUrl());

        trackingManager.trackClick(product, product.getTitle(), search);
        trackingManager.trackLead(product, product.getTitle(), uri);

        // The current impression is discarded and then finished before the external view intent is
        // started.
        mixpanel.impressions().discardCurrent();
        mixpanel.impressions().finishCurrent();

        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests still pending at detach were cleared; they are restarted here, while finished
        // categories are skipped.

        for (String category : runtimeToggles.getAffiliateProductCategories(companyId)) {
            if (doneCategories.contains(category)) {
                continue;
            }
            disposables.add(
                    offerService.getProductsByCompanyAndSearch(companyId, category, ApiUtils.getGeo(locationManager.getLastLocation()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                // The first response of any kind hides the bar, even if other
                                // categories are still loading. Sliders are appended in the order
                                // responses arrive, not the order of the categories.
                                progressBar.setVisibility(GONE);
                                doneCategories.add(category);
                                // A category with a total of 0 adds no slider but still counts as
                                // done.
                                if (result.getOffers().getTotal() > 0) {
                                    addSlider(category, result.getOffers());
                                }
                            }, e -> {
                                progressBar.setVisibility(GONE);
                                // A failure also marks the category done, so a re-attach does not
                                // retry it.
                                doneCategories.add(category);
                                Utils.logThrowable(e, "Couldn't fetch single offers for " + companyId + " - " + category);
                            })
            );
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled requests never reached doneCategories, so onAttachedToWindow fetches them
        // again.
        disposables.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Existing sliders are re-fitted to the new width. Only children holding a slider
        // RecyclerView are handled, so the progress bar is skipped.
        for(int i = 0; i < getChildCount(); i++) {
            // Only slider rows contain R.id.slider; for the progress bar this lookup returns null,
            // and the instanceof check skips it.
            View child = getChildAt(i).findViewById(R.id.slider);
            if (child instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) child;
                // This cast relies on addSlider setting a ProductsSliderAdapter on every slider.
                ProductsSliderAdapter productsSliderAdapter = (ProductsSliderAdapter) recyclerView.getAdapter();
                productsSliderAdapter.setItemMinimumForParentWidth(w, getResources().getDisplayMetrics());
            }
        }
    }

    private void addSlider(String category, OfferList offers) {
        // Passing this as parent with attach=false gives the row its layout params; the row is
        // then appended by the addView call below.
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.affiliate_offers_slider, this, false);

        TextView titleView = root.findViewById(R.id.title);
        RecyclerView sliderView = root.findViewById(R.id.slider);

        final String categoryTitle = runtimeToggles.getAbAffiliateProductCategoryTitle(category);
        titleView.setText(categoryTitle);

        SliderSnapHelper.setupRecyclerViewAsSlider(sliderView);
        sliderView.setNestedScrollingEnabled(false);

        ProductsSliderAdapter adapter = new ProductsSliderAdapter(runtimeToggles);
        adapter.setOffers(offers);
        adapter.setOfferImpressionListener(offer ->
                trackingManager.trackImpression(offer, offer.getTitle())
        );
        adapter.setAffiliateProductClickListener(offer ->
                launchAffiliateSingleOffer(offer, null, categoryTitle, getContext(), trackingManager, mixpanel));
        sliderView.setAdapter(adapter);

        // Before the first layout the measured width is 0, so fitting is skipped here and left to
        // onSizeChanged. Once laid out, for example at 1080 px, the new adapter is fitted right
        // away.
        if (getMeasuredWidth() > 0) {
            adapter.setItemMinimumForParentWidth(getMeasuredWidth(), getResources().getDisplayMetrics());
        }

        addView(root);
    }

}
