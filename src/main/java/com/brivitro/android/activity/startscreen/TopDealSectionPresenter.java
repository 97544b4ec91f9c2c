/*
 * Keeps only the offers from the base slider presenter's fetch that are products with a
 * special-price percentage, and titles the section with the top-deals string. Every dependency is
 * passed unchanged to the base class.
 */
package com.brivitro.android.activity.startscreen;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.R;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.slider.ForYouSectionOffersSliderPresenter;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.use_case.ProductUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-deals section: the popular products near the user that are sold below the
 * manufacturer's price.
 */
@AutoFactory
public class TopDealSectionPresenter extends ForYouSectionOffersSliderPresenter {
    public TopDealSectionPresenter(@Provided ProductUseCase productUsecase, @Provided LocationManager locationManager,
                                   @Provided ActivityLauncher activityLauncher, @Provided Tracker tracker) {
        super(productUsecase, locationManager, activityLauncher, tracker);
    }

    @Override
    protected int getTitle() {
        return R.string.startscreen_section_top_deals;
    }

    @Override
    protected Single<OfferList> fetchOffers() {
        return super.fetchOffers().map(offers -> {
            List<Offer> deals = new ArrayList<>();
            for (Offer offer : offers) {
                // Non-products and products with a null percentage are dropped: from [product at
                // 20%, product without a percentage, plain offer] only the first is kept.
                if (offer instanceof Product && ((Product) offer).getSpecialPricePercent() != null) deals.add(offer);
            }
            // The total is the filtered size, not the base list's total, so a result holding one
            // deal reports a total of one.
            return new OfferList(deals, deals.size());
        });
    }
}
