/*
 * Looks up nine views in a QueryFragment's inflated layout by id, stores them in the fragment's
 * fields, and clears those fields again on unbind. The constructor has to run on the UI thread,
 * with source already holding the layout. ButterKnife's findRequiredView helpers throw if an id is
 * missing or a view has the wrong type, and the field's name appears in the error message. unbind
 * works only once.
 */
package com.brivitro.android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

@SuppressWarnings("unchecked")
public final class QueryFragment_ViewBinding implements Unbinder {
  private QueryFragment target;

  @UiThread
  public QueryFragment_ViewBinding(QueryFragment target, View source) {
    this.target = target;

    target.offersHeader = Utils.findRequiredViewAsType(source, R.id.header_offers, "field 'offersHeader'", TextView.class);
    target.offersButton = Utils.findRequiredViewAsType(source, R.id.button_all_offers, "field 'offersButton'", Button.class);
    target.offersProgress = Utils.findRequiredViewAsType(source, R.id.progress_offers, "field 'offersProgress'", ProgressBar.class);
    // No type is requested here, so offersHint is stored as a plain View. The same holds for
    // storesProgress and storesHint below.
    target.offersHint = Utils.findRequiredView(source, R.id.hint_no_offers, "field 'offersHint'");
    target.offers = Utils.findRequiredViewAsType(source, R.id.preview_offers_grid, "field 'offers'", RecyclerView.class);
    target.storesButton = Utils.findRequiredViewAsType(source, R.id.button_all_stores, "field 'storesButton'", Button.class);
    target.storesProgress = Utils.findRequiredView(source, R.id.progress_stores, "field 'storesProgress'");
    target.storesHint = Utils.findRequiredView(source, R.id.hint_no_stores, "field 'storesHint'");
    target.stores = Utils.findRequiredViewAsType(source, R.id.preview_stores_list, "field 'stores'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails with this
    // exception instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from a layout that is being
    // discarded.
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
