/*
 * Fills ProductCard's view fields and default title size by looking them up in a source view, and
 * clears the view fields again on unbind. Constructing the object performs the binding, and unbind
 * may be called only once.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.widget.BadgeView;

public class ProductCard_ViewBinding implements Unbinder {
  private ProductCard target;

  public ProductCard_ViewBinding(ProductCard target) {
    // Searches the card itself, so the layout must already be inflated into it.
    this(target, target);
  }

  public ProductCard_ViewBinding(ProductCard target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", BadgeView.class);
    target.toggleBookmark = Utils.findRequiredViewAsType(source, R.id.toggle_bookmark, "field 'toggleBookmark'", ImageView.class);

    Context context = source.getContext();
    // Rounds the dimension to whole pixels; the card uses this value as its fallback title size.
    target.defaultTitleSize = context.getResources().getDimensionPixelSize(
        R.dimen.offer_collection_product_card_default_title_size);
  }

  @Override
  public void unbind() {
    ProductCard target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; defaultTitleSize keeps its value.
    target.image = null;
    target.title = null;
    target.price = null;
    target.originalPrice = null;
    target.discount = null;
    target.toggleBookmark = null;
  }
}
