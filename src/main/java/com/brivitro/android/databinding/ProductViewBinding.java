/*
 * Binds the views of the product_view layout to typed final fields, so callers reach each view
 * without their own lookups. inflate adds the layout into a caller-supplied parent and then calls
 * bind on that parent, so the parent becomes the binding's root. bind looks up twenty child views
 * by id in a fixed order and wraps the store card view in a GridItemStoreBinding. It then either
 * builds the binding from all of them or throws, naming the first id it could not find.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.brivitro.android.widget.DropBadgeView;

import me.relex.circleindicator.CircleIndicator2;

public final class ProductViewBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent, not a view of its
   * own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerStore;

  @NonNull
  public final TextView deliveryInfo;

  @NonNull
  public final ImageView energyLabelImage;

  @NonNull
  public final TextView headerStore;

  @NonNull
  public final TextView offerDescriptionButton;

  /**
   * Typed as plain View, so a view of any type at this id satisfies the lookup.
   */
  @NonNull
  public final View offerDescriptionDivider;

  @NonNull
  public final RecyclerView offerImages;

  @NonNull
  public final CircleIndicator2 offerImagesIndicator;

  @NonNull
  public final TextView offerOldPrice;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final DropBadgeView offerSaleBadge;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView offerValidity;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RelativeLayout priceLabelContainer;

  @NonNull
  public final Button productClickout;

  @NonNull
  public final RelativeLayout productPriceContainer;

  /**
   * Holds a nested binding rather than a View: bind passes the view found at store_card to
   * GridItemStoreBinding.bind and keeps the result, so the card's children are reached through
   * this field.
   */
  @NonNull
  public final GridItemStoreBinding storeCard;

  @NonNull
  public final TextView taxInfo;

  @NonNull
  public final TextView unitPrice;

  /**
   * Only stores views that bind has already found and checked, so every non-null guarantee comes
   * from bind.
   */
  private ProductViewBinding(@NonNull View rootView, @NonNull FrameLayout containerStore,
      @NonNull TextView deliveryInfo, @NonNull ImageView energyLabelImage,
      @NonNull TextView headerStore, @NonNull TextView offerDescriptionButton,
      @NonNull View offerDescriptionDivider, @NonNull RecyclerView offerImages,
      @NonNull CircleIndicator2 offerImagesIndicator, @NonNull TextView offerOldPrice,
      @NonNull TextView offerPrice, @NonNull DropBadgeView offerSaleBadge,
      @NonNull TextView offerTitle, @NonNull TextView offerValidity, @NonNull TextView priceLabel,
      @NonNull RelativeLayout priceLabelContainer, @NonNull Button productClickout,
      @NonNull RelativeLayout productPriceContainer, @NonNull GridItemStoreBinding storeCard,
      @NonNull TextView taxInfo, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.containerStore = containerStore;
    this.deliveryInfo = deliveryInfo;
    this.energyLabelImage = energyLabelImage;
    this.headerStore = headerStore;
    this.offerDescriptionButton = offerDescriptionButton;
    this.offerDescriptionDivider = offerDescriptionDivider;
    this.offerImages = offerImages;
    this.offerImagesIndicator = offerImagesIndicator;
    this.offerOldPrice = offerOldPrice;
    this.offerPrice = offerPrice;
    this.offerSaleBadge = offerSaleBadge;
    this.offerTitle = offerTitle;
    this.offerValidity = offerValidity;
    this.priceLabel = priceLabel;
    this.priceLabelContainer = priceLabelContainer;
    this.productClickout = productClickout;
    this.productPriceContainer = productPriceContainer;
    this.storeCard = storeCard;
    this.taxInfo = taxInfo;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent: the layout goes straight into parent and bind searches
   * from there.
   */
  @NonNull
  public static ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check makes a null parent fail with a
    // named NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, and the returned view is not needed because lookups start from parent.
    inflater.inflate(R.layout.product_view, parent);
    return bind(parent);
  }

  /**
   * The labeled block gives every failed check one shared error path: break skips the return, and
   * id still holds the id that failed. For example, if offer_price is absent but every earlier
   * view is present, id is left at R.id.offer_price and the message names that id. Later ids are
   * never checked, so only the first missing view is reported.
   */
  @NonNull
  public static ProductViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_store;
      FrameLayout containerStore = ViewBindings.findChildViewById(rootView, id);
      if (containerStore == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.energy_label_image;
      ImageView energyLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (energyLabelImage == null) {
        break missingId;
      }

      id = R.id.header_store;
      TextView headerStore = ViewBindings.findChildViewById(rootView, id);
      if (headerStore == null) {
        break missingId;
      }

      id = R.id.offer_description_button;
      TextView offerDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionButton == null) {
        break missingId;
      }

      id = R.id.offer_description_divider;
      View offerDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.offer_images;
      RecyclerView offerImages = ViewBindings.findChildViewById(rootView, id);
      if (offerImages == null) {
        break missingId;
      }

      id = R.id.offer_images_indicator;
      CircleIndicator2 offerImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (offerImagesIndicator == null) {
        break missingId;
      }

      id = R.id.offer_old_price;
      TextView offerOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerOldPrice == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.offer_sale_badge;
      DropBadgeView offerSaleBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerSaleBadge == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offer_validity;
      TextView offerValidity = ViewBindings.findChildViewById(rootView, id);
      if (offerValidity == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_label_container;
      RelativeLayout priceLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelContainer == null) {
        break missingId;
      }

      id = R.id.product_clickout;
      Button productClickout = ViewBindings.findChildViewById(rootView, id);
      if (productClickout == null) {
        break missingId;
      }

      id = R.id.product_price_container;
      RelativeLayout productPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPriceContainer == null) {
        break missingId;
      }

      id = R.id.store_card;
      // Looked up as a plain View because its children are bound by the nested binding below.
      View storeCard = ViewBindings.findChildViewById(rootView, id);
      if (storeCard == null) {
        break missingId;
      }
      // Built before tax_info and unit_price are checked, so any failure inside
      // GridItemStoreBinding.bind surfaces ahead of theirs.
      GridItemStoreBinding binding_storeCard = GridItemStoreBinding.bind(storeCard);

      id = R.id.tax_info;
      TextView taxInfo = ViewBindings.findChildViewById(rootView, id);
      if (taxInfo == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every argument is non-null.
      return new ProductViewBinding(rootView, containerStore, deliveryInfo, energyLabelImage,
          headerStore, offerDescriptionButton, offerDescriptionDivider, offerImages,
          offerImagesIndicator, offerOldPrice, offerPrice, offerSaleBadge, offerTitle,
          offerValidity, priceLabel, priceLabelContainer, productClickout, productPriceContainer,
          binding_storeCard, taxInfo, unitPrice);
    }
    // Resolved through rootView's Resources so the message shows a readable name in
    // package:type/entry form rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
