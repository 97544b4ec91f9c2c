/*
 * Connects CompanyFragment's view fields to views found under a root view, and clears them again.
 * The constructor looks up every view by resource id and assigns it to the target. unbind nulls
 * the same fields and can succeed only once, because it drops its target reference first.
 */
package com.brivitro.android.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public final class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is not found under source. The quoted
    // field text is used in that error message. The AsType variants also cast the view to the
    // given class.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.companyQueryHint = Utils.findRequiredViewAsType(source, R.id.company_hint_query, "field 'companyQueryHint'", TextView.class);
    target.offersHeader = Utils.findRequiredViewAsType(source, R.id.header_offers, "field 'offersHeader'", TextView.class);
    target.offersButton = Utils.findRequiredViewAsType(source, R.id.button_all_offers, "field 'offersButton'", Button.class);
    // The untyped lookup is used for the progress and hint views, so the matching fields can be
    // plain View.
    target.offersProgress = Utils.findRequiredView(source, R.id.progress_offers, "field 'offersProgress'");
    target.offersHint = Utils.findRequiredView(source, R.id.hint_no_offers, "field 'offersHint'");
    target.offers = Utils.findRequiredViewAsType(source, R.id.preview_offers_grid, "field 'offers'", RecyclerView.class);
    target.storesButton = Utils.findRequiredViewAsType(source, R.id.button_all_stores, "field 'storesButton'", Button.class);
    target.storesProgress = Utils.findRequiredView(source, R.id.progress_stores, "field 'storesProgress'");
    target.storesHint = Utils.findRequiredView(source, R.id.hint_no_stores, "field 'storesHint'");
    target.stores = Utils.findRequiredViewAsType(source, R.id.preview_stores_list, "field 'stores'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyFragment target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields must match the ones assigned in the constructor. A field missed here would keep
    // its view reachable after unbinding.
    target.container = null;
    target.companyQueryHint = null;
    target.offersHeader = null;
    target.offersButton = null;
    target.offersProgress = null;
    target.offersHint = null;
    target.offers = null;
    target.storesButton = null;
    target.storesProgress = null;
    target.storesHint = null;
    target.stores = null;
  }
}
