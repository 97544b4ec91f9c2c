/*
 * Binds the shopping-list row views into the holder's fields when constructed and nulls them again
 * in unbind, so the holder stops pointing at those views once the binding is released.
 */
package com.brivitro.android.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;
import com.brivitro.android.widget.BadgeView;
import com.brivitro.android.widget.SaleBadge;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShoppingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingListAdapter.ViewHolder target;

  public ShoppingListAdapter$ViewHolder_ViewBinding(ShoppingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'image'", SimpleDraweeView.class);
    target.popupMenu = Utils.findRequiredViewAsType(source, R.id.offer_popup_menu, "field 'popupMenu'", ImageButton.class);
    // Looked up as a plain View, so only its presence is checked.
    target.layerInactive = Utils.findRequiredView(source, R.id.offer_layer_inactive, "field 'layerInactive'");
    target.firstTextLine = Utils.findRequiredViewAsType(source, R.id.first_text_line, "field 'firstTextLine'", TextView.class);
    target.secondTextLine = Utils.findRequiredViewAsType(source, R.id.second_text_line, "field 'secondTextLine'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.offerBadge = Utils.findRequiredViewAsType(source, R.id.offer_badge, "field 'offerBadge'", BadgeView.class);
    target.saleBadge = Utils.findRequiredViewAsType(source, R.id.sale_badge, "field 'saleBadge'", SaleBadge.class);
  }

  @Override
  public void unbind() {
    ShoppingListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, which marks the binding as released; the views are
    // still reached through the local copy.
    this.target = null;

    target.image = null;
    target.popupMenu = null;
    target.layerInactive = null;
    target.firstTextLine = null;
    target.secondTextLine = null;
    target.price = null;
    target.offerBadge = null;
    target.saleBadge = null;
  }
}
