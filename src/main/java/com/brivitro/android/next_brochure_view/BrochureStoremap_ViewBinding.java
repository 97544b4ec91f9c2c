/*
 * Binds BrochureStoremap's view fields for ButterKnife. The constructor looks up each view by id
 * in the inflated layout. unbind nulls the same fields, and the fragment calls it in
 * onDestroyView.
 */
package com.brivitro.android.next_brochure_view;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivitro.android.R;

public class BrochureStoremap_ViewBinding implements Unbinder {
  private BrochureStoremap target;

  public BrochureStoremap_ViewBinding(BrochureStoremap target, View source) {
    this.target = target;

    // A required lookup fails with the quoted field name when the id is missing or of the wrong
    // type, so layout mismatches surface at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
    target.infos = Utils.findRequiredView(source, R.id.infos, "field 'infos'");
    target.companyTitle = Utils.findRequiredViewAsType(source, R.id.company_title, "field 'companyTitle'", TextView.class);
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeOpeningHours = Utils.findRequiredViewAsType(source, R.id.store_opening_hours, "field 'storeOpeningHours'", TextView.class);
    target.fallback = Utils.findRequiredView(source, R.id.fallback, "field 'fallback'");
    target.moreInfos = Utils.findRequiredView(source, R.id.more_infos, "field 'moreInfos'");
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BrochureStoremap target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks on mapView skip map calls after the view
    // is gone.
    target.refreshLayout = null;
    target.mapView = null;
    target.card = null;
    target.infos = null;
    target.companyTitle = null;
    target.storeTitle = null;
    target.storeAddress = null;
    target.storeOpeningHours = null;
    target.fallback = null;
    target.moreInfos = null;
    target.fab = null;
  }
}
