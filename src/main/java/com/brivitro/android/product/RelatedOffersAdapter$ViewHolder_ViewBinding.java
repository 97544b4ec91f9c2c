/*
 * Connects the six view fields of a RelatedOffersAdapter.ViewHolder to the child views of one row
 * and disconnects them again. The constructor finds each view by id with findRequiredViewAsType,
 * which throws if the id is missing or the view has a different type. unbind clears its own target
 * before nulling the fields, so a second call throws IllegalStateException instead of running
 * twice.
 */
package com.brivitro.android.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.widget.BadgeView;
import com.brivitro.android.widget.SaleBadge;

public class RelatedOffersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelatedOffersAdapter.ViewHolder target;

  @UiThread
  public RelatedOffersAdapter$ViewHolder_ViewBinding(RelatedOffersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup's description string is used only in the exception message when the view cannot
    // be found.
    target.image = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'image'", SimpleDraweeView.class);
    target.firstTextLine = Utils.findRequiredViewAsType(source, R.id.first_text_line, "field 'firstTextLine'", TextView.class);
    target.secondTextLine = Utils.findRequiredViewAsType(source, R.id.second_text_line, "field 'secondTextLine'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.offerBadge = Utils.findRequiredViewAsType(source, R.id.offer_badge, "field 'offerBadge'", BadgeView.class);
    target.saleBadge = Utils.findRequiredViewAsType(source, R.id.sale_badge, "field 'saleBadge'", SaleBadge.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedOffersAdapter.ViewHolder target = this.target;
    // The target is cleared first, so every call after the first takes this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.firstTextLine = null;
    target.secondTextLine = null;
    target.price = null;
    target.offerBadge = null;
    target.saleBadge = null;
  }
}
