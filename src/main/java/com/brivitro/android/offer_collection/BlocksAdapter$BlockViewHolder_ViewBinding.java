/*
 * Butter Knife binding that finds the page indicator TextView and the modules RecyclerView inside
 * a row view and stores them on the view holder. unbind later clears both fields.
 */
package com.brivitro.android.offer_collection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public class BlocksAdapter$BlockViewHolder_ViewBinding implements Unbinder {
  private BlocksAdapter.BlockViewHolder target;

  @UiThread
  public BlocksAdapter$BlockViewHolder_ViewBinding(BlocksAdapter.BlockViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", TextView.class);
    target.modules = Utils.findRequiredViewAsType(source, R.id.modules, "field 'modules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlocksAdapter.BlockViewHolder target = this.target;
    // A binding can be cleared only once, because target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageIndicator = null;
    target.modules = null;
  }
}
