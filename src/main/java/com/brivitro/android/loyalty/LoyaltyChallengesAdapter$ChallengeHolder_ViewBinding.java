/*
 * Binding for a challenge row holder. The constructor finds eight views in the row and assigns
 * them to the holder's fields. It throws, naming the field, if an ID is missing or the view has
 * the wrong type. unbind clears those fields and the holder reference, and can succeed only once.
 */
package com.brivitro.android.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;

/**
 * Binds one challenge row: logo, title, remaining time and the five stars.
 */
public class LoyaltyChallengesAdapter$ChallengeHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is detected.
   */
  private LoyaltyChallengesAdapter.ChallengeHolder target;

  @UiThread
  public LoyaltyChallengesAdapter$ChallengeHolder_ViewBinding(LoyaltyChallengesAdapter.ChallengeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or not of the given class. The quoted
    // field name is used only in that error message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'logo'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.company_title, "field 'title'", TextView.class);
    target.remainingTime = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainingTime'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyChallengesAdapter.ChallengeHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding no longer holds the holder.
    this.target = null;

    // Nulling the fields releases the row's views from the holder even if the holder itself is
    // still referenced.
    target.logo = null;
    target.title = null;
    target.remainingTime = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
  }
}
