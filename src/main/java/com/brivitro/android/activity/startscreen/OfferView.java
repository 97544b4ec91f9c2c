package com.brivitro.android.activity.startscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * The start screen's overview of offers: an optional banner above previews of brochures,
 * products, offers of favourite stores and stores near the user.
 */
public class OfferView extends ScrollView {
    AdView adView;
    View brochuresView;
    View productsView;
    View favoriteStoreOffersView;
    View stores;

    public OfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        new OfferView_ViewBinding(this);
    }
}
