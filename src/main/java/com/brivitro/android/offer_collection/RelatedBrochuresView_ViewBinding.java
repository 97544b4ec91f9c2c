/*
 * Binds the list and close views of a RelatedBrochuresView by id and reads the platform's short
 * animation time into it. unbind later drops both view references.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public class RelatedBrochuresView_ViewBinding implements Unbinder {
  private RelatedBrochuresView target;

  @UiThread
  public RelatedBrochuresView_ViewBinding(RelatedBrochuresView target) {
    // The one-argument form searches the target itself, so the target must contain both ids.
    this(target, target);
  }

  @UiThread
  public RelatedBrochuresView_ViewBinding(RelatedBrochuresView target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing, and the message names the field.
    target.relatedBrochures = Utils.findRequiredViewAsType(source, R.id.related_brochures_list, "field 'relatedBrochures'", RecyclerView.class);
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");

    Context context = source.getContext();
    Resources res = context.getResources();
    target.animationTime = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedBrochuresView target = this.target;
    // target is nulled before the fields, so a second unbind always hits this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedBrochures = null;
    target.close = null;
  }
}
