/*
 * Binds a BrochurePager to its layout: the pager, preview image, frame and progress bar go into
 * its fields, and the primary color is read from the view's context. unbind clears the four view
 * fields once, and a second call throws.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.widget.NestedViewPager;

public class BrochurePager_ViewBinding implements Unbinder {
  private BrochurePager target;

  public BrochurePager_ViewBinding(BrochurePager target, View source) {
    this.target = target;

    // The views are bound by id as NestedViewPager, SimpleDraweeView, ViewGroup and ProgressBar,
    // so a view of another class in the layout fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.brochure_pager, "field 'viewPager'", NestedViewPager.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", SimpleDraweeView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.brochure_pager_frame, "field 'frame'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

    Context context = source.getContext();
    // primaryColor is a plain int, so unbind does not clear it.
    target.primaryColor = ContextCompat.getColor(context, R.color.ci_primary);
  }

  @Override
  public void unbind() {
    BrochurePager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.viewPager = null;
    target.previewImage = null;
    target.frame = null;
    target.progressBar = null;
  }
}
