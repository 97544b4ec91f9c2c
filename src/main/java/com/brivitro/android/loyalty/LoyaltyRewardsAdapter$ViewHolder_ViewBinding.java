/*
 * Finds the four views of a reward row when the holder is created and stores them on the holder;
 * unbind clears them again, so the holder no longer references the row's views.
 */
package com.brivitro.android.loyalty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;

/**
 * Binds one reward row.
 */
public class LoyaltyRewardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoyaltyRewardsAdapter.ViewHolder target;

  @UiThread
  public LoyaltyRewardsAdapter$ViewHolder_ViewBinding(LoyaltyRewardsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here at bind time rather than on first use.
    target.logo = Utils.findRequiredViewAsType(source, R.id.retailer_logo, "field 'logo'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyRewardsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.subtitle = null;
    target.cost = null;
  }
}
