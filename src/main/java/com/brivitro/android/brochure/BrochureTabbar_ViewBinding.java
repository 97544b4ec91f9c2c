/*
 * Binds the four tab TextViews of a BrochureTabbar and resolves its dark grey and primary colors.
 * unbind nulls the TextView fields and can be called once per binding.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public class BrochureTabbar_ViewBinding implements Unbinder {
  private BrochureTabbar target;

  @UiThread
  public BrochureTabbar_ViewBinding(BrochureTabbar target) {
    // The tab bar is itself the view hierarchy, so it also serves as the source for the lookups.
    this(target, target);
  }

  @UiThread
  public BrochureTabbar_ViewBinding(BrochureTabbar target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and be a TextView; otherwise it throws with the field
    // name.
    target.pages = Utils.findRequiredViewAsType(source, R.id.item_pages, "field 'pages'", TextView.class);
    target.storemap = Utils.findRequiredViewAsType(source, R.id.item_storemap, "field 'storemap'", TextView.class);
    target.overview = Utils.findRequiredViewAsType(source, R.id.item_overview, "field 'overview'", TextView.class);
    target.related = Utils.findRequiredViewAsType(source, R.id.item_related, "field 'related'", TextView.class);
    Context context = source.getContext();
    // Colors are resolved once from the source view's context; as ints they are left untouched by
    // unbind.
    target.darkGrey = ContextCompat.getColor(context, R.color.ci_grey_dark);
    target.ciPrimary = ContextCompat.getColor(context, R.color.ci_primary);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrochureTabbar target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.pages = null;
    target.storemap = null;
    target.overview = null;
    target.related = null;
  }
}
