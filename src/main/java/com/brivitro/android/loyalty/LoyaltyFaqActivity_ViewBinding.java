/*
 * Binds the FAQ screen's entry container, progress view and terms button into the activity's
 * fields, and nulls them on unbind, which throws if called a second time.
 */
package com.brivitro.android.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

/**
 * Binds the FAQ screen's entry list, progress view and terms button.
 */
public class LoyaltyFaqActivity_ViewBinding implements Unbinder {
  private LoyaltyFaqActivity target;

  @UiThread
  public LoyaltyFaqActivity_ViewBinding(LoyaltyFaqActivity target) {
    // The whole window's decor view is searched, so the activity's layout must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyFaqActivity_ViewBinding(LoyaltyFaqActivity target, View source) {
    this.target = target;

    target.entries = Utils.findRequiredViewAsType(source, R.id.faq_entries, "field 'entries'", LinearLayout.class);
    // findRequiredView returns a plain View and checks no type.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.showTos = Utils.findRequiredViewAsType(source, R.id.show_tos, "field 'showTos'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyFaqActivity target = this.target;
    // Cleared bindings mean unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entries = null;
    target.progress = null;
    target.showTos = null;
  }
}
