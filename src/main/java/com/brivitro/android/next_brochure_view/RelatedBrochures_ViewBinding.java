/*
 * Assigns the fragment's view fields from the inflated layout and sets them back to null on
 * unbind. Each lookup is required, so a layout that lacks one of the ids, or holds a view of the
 * wrong type for the preview or the grid, fails at bind time with a message naming the field.
 */
package com.brivitro.android.next_brochure_view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;

public class RelatedBrochures_ViewBinding implements Unbinder {
  private RelatedBrochures target;

  @UiThread
  public RelatedBrochures_ViewBinding(RelatedBrochures target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.nextBrochureHeader = Utils.findRequiredView(source, R.id.next_brochure_header, "field 'nextBrochureHeader'");
    target.nextBrochurePreview = Utils.findRequiredViewAsType(source, R.id.next_brochure, "field 'nextBrochurePreview'", SimpleDraweeView.class);
    target.relatedBrochuresHeader = Utils.findRequiredView(source, R.id.related_brochures_header, "field 'relatedBrochuresHeader'");
    target.relatedBrochures = Utils.findRequiredViewAsType(source, R.id.related_brochures, "field 'relatedBrochures'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedBrochures target = this.target;
    // Unbinding twice throws: the target reference is cleared first, so a second call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.nextBrochureHeader = null;
    target.nextBrochurePreview = null;
    target.relatedBrochuresHeader = null;
    target.relatedBrochures = null;
  }
}
