/*
 * Binds the overview activity's views and resource values from a root view, and unbind clears the
 * view references once. Views are looked up by id and cast, colors and pixel sizes are read from
 * resources at bind time, and the stored target reference doubles as the marker that unbind has
 * not yet run.
 */
package com.brivitro.android.loyalty;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brivitro.android.R;

public class LoyaltyOverviewActivity_ViewBinding implements Unbinder {
  private LoyaltyOverviewActivity target;

  public LoyaltyOverviewActivity_ViewBinding(LoyaltyOverviewActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyOverviewActivity_ViewBinding(LoyaltyOverviewActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.loyalty_overview_header, "field 'header'", AppBarLayout.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.loyalty_points, "field 'points'", TextView.class);
    target.faq = Utils.findRequiredView(source, R.id.loyalty_faq, "field 'faq'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.loyalty_overview_pager, "field 'pager'", ViewPager.class);
    // Colors and dimensions are primitives read once here; unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.primaryDark = ContextCompat.getColor(context, R.color.ci_primary_dark);
    target.grey = ContextCompat.getColor(context, R.color.ci_grey);
    target.hugeTextSize = res.getDimensionPixelSize(R.dimen.text_size_huge);
    target.smallTextSize = res.getDimensionPixelSize(R.dimen.text_size_small);
  }

  @Override
  public void unbind() {
    LoyaltyOverviewActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.header = null;
    target.points = null;
    target.faq = null;
    target.pager = null;
  }
}
