/*
 * Binds a DetailPagerView's DiscreteScrollView pager and its onboarding view, then stores the
 * resolved black_75 colour as backgroundColor. unbind nulls the pager and onboarding fields but
 * leaves the colour int untouched.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class DetailPagerView_ViewBinding implements Unbinder {
  private DetailPagerView target;

  @UiThread
  public DetailPagerView_ViewBinding(DetailPagerView target) {
    // Passing the target as the source means both lookups search the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public DetailPagerView_ViewBinding(DetailPagerView target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", DiscreteScrollView.class);
    // Both lookups throw if their id is absent, so the inflated layout must contain pager and
    // detail_onboarding.
    target.onboarding = Utils.findRequiredView(source, R.id.detail_onboarding, "field 'onboarding'");

    Context context = source.getContext();
    target.backgroundColor = ContextCompat.getColor(context, R.color.black_75);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPagerView target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.onboarding = null;
  }
}
