/*
 * Binds the image and the related-brochures view of a next-related-brochure row to its holder
 * fields. unbind nulls them so the holder no longer keeps the views.
 */
package com.brivitro.android.offer_collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;

public class BlocksAdapter$NextRelatedBrochureViewHolder_ViewBinding implements Unbinder {
  private BlocksAdapter.NextRelatedBrochureViewHolder target;

  @UiThread
  public BlocksAdapter$NextRelatedBrochureViewHolder_ViewBinding(BlocksAdapter.NextRelatedBrochureViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    // Plain findRequiredView is used, so this field keeps the generic View type and no type check
    // is made.
    target.relatedBrochures = Utils.findRequiredView(source, R.id.related_brochures, "field 'relatedBrochures'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BlocksAdapter.NextRelatedBrochureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check instead of running
    // again.
    this.target = null;

    target.image = null;
    target.relatedBrochures = null;
  }
}
