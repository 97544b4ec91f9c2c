/*
 * Binds a BrochureFragment's toolbar frame, toolbar, tab bar and content views from a source view
 * and resolves its primary color. unbind clears the view fields and can be called once per
 * binding.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public class BrochureFragment_ViewBinding implements Unbinder {
  private BrochureFragment target;

  @UiThread
  public BrochureFragment_ViewBinding(BrochureFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the type does not match, and the message
    // names the field.
    target.toolbarFrame = Utils.findRequiredView(source, R.id.toolbar_frame, "field 'toolbarFrame'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", BrochureTabbar.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    Context context = source.getContext();
    // The color is resolved once from the source view's context; as a plain int it is not cleared
    // on unbind.
    target.primaryColor = ContextCompat.getColor(context, R.color.ci_primary);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrochureFragment target = this.target;
    // Calling unbind a second time throws, because target has already been nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.toolbarFrame = null;
    target.toolbar = null;
    target.tabbar = null;
    target.content = null;
  }
}
