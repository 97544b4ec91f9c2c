/*
 * Binds PricesTab's offer and brochure sliders, empty-state hints, location prompts and ad banner
 * to views in the source layout, and clears them again on unbind. Headers, hints and location
 * prompts are bound as plain View. The sliders are cast to RecyclerView and the banner to
 * PublisherAdView.
 */
package com.brivitro.android.product_summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.brivitro.android.R;

public class PricesTab_ViewBinding implements Unbinder {
  private PricesTab target;

  @UiThread
  public PricesTab_ViewBinding(PricesTab target) {
    // The target is also the root that is searched for every id.
    this(target, target);
  }

  @UiThread
  public PricesTab_ViewBinding(PricesTab target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source, so a layout lacking any of these
    // views fails at bind time.
    target.singleOffersSliderHeader = Utils.findRequiredView(source, R.id.single_offers_slider_header, "field 'singleOffersSliderHeader'");
    target.singleOffersSlider = Utils.findRequiredViewAsType(source, R.id.single_offers_slider, "field 'singleOffersSlider'", RecyclerView.class);
    target.brochureSliderHeader = Utils.findRequiredView(source, R.id.brochure_slider_header, "field 'brochureSliderHeader'");
    target.brochuresSlider = Utils.findRequiredViewAsType(source, R.id.brochure_slider, "field 'brochuresSlider'", RecyclerView.class);
    target.noOffersHint = Utils.findRequiredView(source, R.id.no_offers_hint, "field 'noOffersHint'");
    target.noLocationHint = Utils.findRequiredView(source, R.id.no_location_hint, "field 'noLocationHint'");
    target.giveLocationPermission = Utils.findRequiredView(source, R.id.give_location_permission, "field 'giveLocationPermission'");
    target.enterLocationManually = Utils.findRequiredView(source, R.id.enter_location_manually, "field 'enterLocationManually'");
    target.dfpBanner = Utils.findRequiredViewAsType(source, R.id.dfp_banner, "field 'dfpBanner'", PublisherAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PricesTab target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target must not use these fields until it is bound again.
    target.singleOffersSliderHeader = null;
    target.singleOffersSlider = null;
    target.brochureSliderHeader = null;
    target.brochuresSlider = null;
    target.noOffersHint = null;
    target.noLocationHint = null;
    target.giveLocationPermission = null;
    target.enterLocationManually = null;
    target.dfpBanner = null;
  }
}
