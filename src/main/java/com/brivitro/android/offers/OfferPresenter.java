package com.brivitro.android.offers;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;

import javax.inject.Inject;

/**
 * Shows a loaded offer preview or its empty state, and opens the offer tapped in it.
 */
public class OfferPresenter {
    private View view;

    @Inject
    public OfferPresenter() {
    }

    public void attachView(View view) {
        this.view = view;
    }

    /**
     * Null, as delivered by a failed loader, counts as no offers.
     */
    public void showOffers(OfferList offers) {
        if (offers == null || offers.isEmpty()) {
            view.showNoOffersAvailable();
        } else {
            view.showOffers(offers);
        }
    }

    public void onBrochurecClick(Brochure brochure, Brochure.PageList.Page page, int position, SimpleDraweeView thumbnail, String previewUrl) {
        view.startBrochureActivity(brochure, page, thumbnail, previewUrl);
    }

    public void onProductClick(Product product) {
        view.startProductActivity(product);
    }

    public interface View {
        void showOffers(OfferList offers);

        void showNoOffersAvailable();

        void startBrochureActivity(Brochure brochure, Brochure.PageList.Page page, SimpleDraweeView thumbnail, String previewUrl);

        void startProductActivity(Product product);
    }
}
