/*
 * Binds the brochures grid and the fallback view of BrochureHistoryFragment from an inflated view
 * tree and nulls them again on unbind.
 */
package com.brivitro.android.activity.startscreen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;
import com.brivitro.android.offers.OffersGridView;

public final class BrochureHistoryFragment_ViewBinding implements Unbinder {
  private BrochureHistoryFragment target;

  public BrochureHistoryFragment_ViewBinding(BrochureHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing or, for brochures, when
    // the view is not an OffersGridView.
    target.brochures = Utils.findRequiredViewAsType(source, R.id.brochures, "field 'brochures'", OffersGridView.class);
    target.fallback = Utils.findRequiredView(source, R.id.fallback, "field 'fallback'");
  }

  @Override
  public void unbind() {
    BrochureHistoryFragment target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brochures = null;
    target.fallback = null;
  }
}
