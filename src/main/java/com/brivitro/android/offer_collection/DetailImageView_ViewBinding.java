/*
 * Binds the photo view and close control from a DetailImageView's own hierarchy, and reads the
 * white colour resource into its background field. unbind clears only the two view references.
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

import me.relex.photodraweeview.PhotoDraweeView;

public class DetailImageView_ViewBinding implements Unbinder {
  private DetailImageView target;

  @UiThread
  public DetailImageView_ViewBinding(DetailImageView target) {
    // The single-argument form uses the view itself as the search root, so the ids must be among
    // its own descendants.
    this(target, target);
  }

  @UiThread
  public DetailImageView_ViewBinding(DetailImageView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'image'", PhotoDraweeView.class);
    target.close = Utils.findRequiredView(source, R.id.detail_close, "field 'close'");

    Context context = source.getContext();
    // The colour is resolved once at bind time through the source view's context and stored as a
    // plain int, which is why unbind leaves it in place.
    target.background = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.close = null;
  }
}
