/*
 * Binds an onboarding page's image, title and text views into the page's fields. unbind nulls them
 * and throws if called a second time.
 */
package com.brivitro.android.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

/**
 * Binds one onboarding page's image, title and text.
 */
public class LoyaltyOnboardingView$Page_ViewBinding implements Unbinder {
  private LoyaltyOnboardingView.Page target;

  /**
   * Views are looked up only inside the given source view.
   */
  @UiThread
  public LoyaltyOnboardingView$Page_ViewBinding(LoyaltyOnboardingView.Page target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.page_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.page_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyOnboardingView.Page target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so later calls hit the check above.
    this.target = null;

    target.image = null;
    target.title = null;
    target.text = null;
  }
}
