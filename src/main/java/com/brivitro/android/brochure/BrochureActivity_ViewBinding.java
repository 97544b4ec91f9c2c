/*
 * Binds the views and colors of a BrochureActivity. The constructors look up the pager, progress
 * bar and preview image in the given view tree, and they resolve three color resources into the
 * activity's int fields. unbind clears the view fields again. The one-argument constructor uses
 * the activity window's decor view as the source tree.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;

public final class BrochureActivity_ViewBinding implements Unbinder {
  private BrochureActivity target;

  public BrochureActivity_ViewBinding(BrochureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrochureActivity_ViewBinding(BrochureActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is missing, so every
    // view here must exist in the activity layout.
    target.pager = Utils.findRequiredViewAsType(source, R.id.brochure_pager, "field 'pager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'imagePreview'", SimpleDraweeView.class);

    Context context = source.getContext();
    target.blackColor = ContextCompat.getColor(context, R.color.black);
    target.primaryColor = ContextCompat.getColor(context, R.color.ci_primary);
    target.primaryDarkColor = ContextCompat.getColor(context, R.color.ci_primary_dark);
  }

  @Override
  public void unbind() {
    BrochureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the check above. Only the view fields
    // are nulled, so the color ints stay set on the activity.
    this.target = null;

    target.pager = null;
    target.progressBar = null;
    target.imagePreview = null;
  }
}
