/*
 * Binds a BrochureFragment to its inflated layout: four required views go into the fragment's
 * fields, and the primary color is resolved from the view's context. unbind clears the four view
 * fields again and can succeed only once per binding.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;
import com.brivitro.android.brochure.BrochureTabbar;

public class BrochureFragment_ViewBinding implements Unbinder {
  private BrochureFragment target;

  public BrochureFragment_ViewBinding(BrochureFragment target, View source) {
    this.target = target;

    target.toolbarFrame = Utils.findRequiredView(source, R.id.toolbar_frame, "field 'toolbarFrame'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", BrochureTabbar.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");

    Context context = source.getContext();
    // The color is read once at bind time, and unbind leaves it in place because it holds no
    // reference to a view.
    target.primaryColor = ContextCompat.getColor(context, R.color.ci_primary);
  }

  @Override
  public void unbind() {
    BrochureFragment target = this.target;
    // Clearing target just after this check makes any second unbind throw here rather than touch
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFrame = null;
    target.toolbar = null;
    target.tabbar = null;
    target.content = null;
  }
}
