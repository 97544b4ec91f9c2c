/*
 * Binds a ProductView's view fields to the views found by id under a source view, and clears them
 * again on unbind. Each lookup uses ButterKnife's required-view helpers, which fail when a view is
 * absent, and the typed ones also check the view's class, so the layout must contain every id
 * listed. The brand color is resolved once from the source's context. An instance binds one
 * target, and unbind can run only once.
 */
package com.brivitro.android.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.widget.SaleBadge;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Implements Unbinder so its owner can release the bound views later.
 */
public class ProductView_ViewBinding implements Unbinder {
  private ProductView target;

  /**
   * Uses the target itself as the lookup root, so every id must sit inside ProductView's own
   * hierarchy.
   */
  public ProductView_ViewBinding(ProductView target) {
    this(target, target);
  }

  public ProductView_ViewBinding(ProductView target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is missing or of another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'title'", TextView.class);
    target.imagesContainer = Utils.findRequiredViewAsType(source, R.id.offer_images, "field 'imagesContainer'", RecyclerView.class);
    target.imagesIndicator = Utils.findRequiredViewAsType(source, R.id.offer_images_indicator, "field 'imagesIndicator'", CircleIndicator2.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.offer_old_price, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'price'", TextView.class);
    target.priceVat = Utils.findRequiredViewAsType(source, R.id.offer_price_vat_included, "field 'priceVat'", TextView.class);
    target.priceDiscount = Utils.findRequiredViewAsType(source, R.id.offer_sale_badge, "field 'priceDiscount'", SaleBadge.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.offer_validity, "field 'validity'", TextView.class);
    // These three are bound as plain Views, with no type check.
    target.clickout = Utils.findRequiredView(source, R.id.product_clickout, "field 'clickout'");
    target.description = Utils.findRequiredView(source, R.id.offer_description_button, "field 'description'");
    target.descriptionDivider = Utils.findRequiredView(source, R.id.offer_description_divider, "field 'descriptionDivider'");
    target.storeContainer = Utils.findRequiredViewAsType(source, R.id.container_store, "field 'storeContainer'", ViewGroup.class);
    target.storeHeader = Utils.findRequiredViewAsType(source, R.id.header_store, "field 'storeHeader'", TextView.class);
    target.storeCard = Utils.findRequiredViewAsType(source, R.id.store_card, "field 'storeCard'", CardView.class);
    target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", SimpleDraweeView.class);
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
    target.storeAddress1 = Utils.findRequiredViewAsType(source, R.id.store_address_line_1, "field 'storeAddress1'", TextView.class);
    target.storeAddress2 = Utils.findRequiredViewAsType(source, R.id.store_address_line_2, "field 'storeAddress2'", TextView.class);
    target.storeDistance = Utils.findRequiredViewAsType(source, R.id.store_distance, "field 'storeDistance'", TextView.class);
    target.storeFavorite = Utils.findRequiredViewAsType(source, R.id.store_btn_favorite, "field 'storeFavorite'", ImageButton.class);
    target.storeFavoriteProgress = Utils.findRequiredViewAsType(source, R.id.store_progress_favorite, "field 'storeFavoriteProgress'", ProgressBar.class);

    // ContextCompat.getColor returns the color as an int, read through the source view's context.
    Context context = source.getContext();
    target.ciRed = ContextCompat.getColor(context, R.color.marktjagd_ci_red);
  }

  @Override
  public void unbind() {
    ProductView target = this.target;
    // A second unbind throws, since the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; ciRed is a plain int and keeps its value.
    target.title = null;
    target.imagesContainer = null;
    target.imagesIndicator = null;
    target.oldPrice = null;
    target.price = null;
    target.priceVat = null;
    target.priceDiscount = null;
    target.validity = null;
    target.clickout = null;
    target.description = null;
    target.descriptionDivider = null;
    target.storeContainer = null;
    target.storeHeader = null;
    target.storeCard = null;
    target.storeLogo = null;
    target.storeTitle = null;
    target.storeAddress1 = null;
    target.storeAddress2 = null;
    target.storeDistance = null;
    target.storeFavorite = null;
    target.storeFavoriteProgress = null;
  }
}
