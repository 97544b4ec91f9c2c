/*
 * Binds OfferView's view fields to child views looked up by id under a source view, and clears
 * them again on unbind. The ad view is optional and stays null when the layout lacks it. The other
 * four fields use findRequiredView, which throws if the id is absent.
 */
package com.brivitro.android.activity.startscreen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public final class OfferView_ViewBinding implements Unbinder {
  private OfferView target;

  public OfferView_ViewBinding(OfferView target) {
    // With only a target given, the OfferView itself is the root searched for the ids.
    this(target, target);
  }

  public OfferView_ViewBinding(OfferView target, View source) {
    this.target = target;

    target.adView = Utils.findOptionalViewAsType(source, R.id.full_width_ad, "field 'adView'", AdView.class);
    target.brochuresView = Utils.findRequiredView(source, R.id.brochures_preview, "field 'brochuresView'");
    target.productsView = Utils.findRequiredView(source, R.id.products_preview, "field 'productsView'");
    target.favoriteStoreOffersView = Utils.findRequiredView(source, R.id.fav_stores_offers, "field 'favoriteStoreOffersView'");
    target.stores = Utils.findRequiredView(source, R.id.stores_near, "field 'stores'");
  }

  @Override
  public void unbind() {
    OfferView target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.brochuresView = null;
    target.productsView = null;
    target.favoriteStoreOffersView = null;
    target.stores = null;
  }
}
