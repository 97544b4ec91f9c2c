/*
 * Binds a titled horizontal slider of up to eight popular products into a section view, fetching
 * them near the last known location when one is available. attachView() wires a
 * ProductsSliderAdapter for clicks, impressions and tile width, then reuses the cached OfferList
 * or subscribes to fetchOffers(). The result is delivered on the main thread and cached for later
 * binds. getTitle() and fetchOffers() are protected hooks, so a subclass can change the heading
 * and the query and keep the same binding.
 */
package com.brivitro.android.slider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.R;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.use_case.ProductUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A start-screen section: a titled slider of the most popular products near the user. The
 * products are loaded once and shown again whenever the section is bound.
 */
@AutoFactory
public class ForYouSectionOffersSliderPresenter {
    /**
     * Page size passed to ApiUtils.getLimit with offset 0, so the first eight results are
     * requested.
     */
    static final int OFFERS_COUNT = 8;

    protected final ProductUseCase productUsecase;
    protected final LocationManager locationManager;
    private final ActivityLauncher activityLauncher;
    private final Tracker tracker;
    /**
     * Set only by a successful fetch; while it is null, each attachView() starts a new request,
     * and once set it is never refreshed.
     */
    private OfferList offers;
    /**
     * The pending subscription, disposed before a new one replaces it so that at most one fetch
     * runs at a time.
     */
    private Disposable disposable;

    public ForYouSectionOffersSliderPresenter(@Provided ProductUseCase productUsecase, @Provided LocationManager locationManager,
                                              @Provided ActivityLauncher activityLauncher, @Provided Tracker tracker) {
        this.productUsecase = productUsecase;
        this.locationManager = locationManager;
        this.activityLauncher = activityLauncher;
        this.tracker = tracker;
    }

    protected int getTitle() {
        return R.string.startscreen_section_for_you;
    }

    protected Single<OfferList> fetchOffers() {
        // A null geo string selects the location-free query below; both branches sort by
        // "popularity".
        String geo = ApiUtils.getGeo(locationManager.getLastLocation());
        String limit = ApiUtils.getLimit(0, OFFERS_COUNT);
        return geo != null ? productUsecase.getProductsWithStore(limit, geo, "popularity") : productUsecase.getProducts(limit, "popularity");
    }

    public void attachView(View sectionView) {
        TextView title = sectionView.findViewById(R.id.section_title);
        RecyclerView slider = sectionView.findViewById(R.id.section_slider);
        title.setText(getTitle());

        ProductsSliderAdapter adapter = new ProductsSliderAdapter();
        adapter.setProductClickListener(product -> activityLauncher.productActivity(product).start());
        adapter.setOfferImpressionListener(tracker::offerImpression);
        adapter.setItemMinimumForParentWidth(sectionView.getResources().getDisplayMetrics().widthPixels, sectionView.getResources().getDisplayMetrics());
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so binding
        // the same RecyclerView again skips the setup.
        if (slider.getOnFlingListener() == null) SliderSnapHelper.setupRecyclerViewAsSlider(slider);
        slider.setAdapter(adapter);

        if (offers != null) {
            adapter.setOffers(offers);
            return;
        }
        // Disposing the previous fetch stops it from filling the adapter of an earlier bind.
        if (disposable != null) disposable.dispose();
        disposable = fetchOffers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On error this never runs, so offers stays null and the next attachView()
                    // tries again.
                    offers = result;
                    adapter.setOffers(result);
                }, throwable -> Utils.logThrowable(throwable, "Failed to fetch section offers"));
    }
}
