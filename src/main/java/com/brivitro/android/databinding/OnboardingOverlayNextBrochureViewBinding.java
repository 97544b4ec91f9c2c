/*
 * Gives typed access to the four required views of the onboarding_overlay_next_brochure_view
 * layout: a TextView, an arrow ImageView, a Button and the RelativeLayout content holder. inflate
 * puts the layout into a caller-supplied parent and binds that parent. bind on its own works on
 * any view that already holds these children, and an instance is returned only when all four are
 * found.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

public final class OnboardingOverlayNextBrochureViewBinding {
  /**
   * This holds the view passed to bind, so after inflate getRoot returns the caller's parent.
   */
  private final View rootView;

  public final TextView nextBrochureOverlayOnboardingText;

  public final ImageView overlayArrow;

  public final Button overlayButton;

  public final RelativeLayout overlayContent;

  private OnboardingOverlayNextBrochureViewBinding(@NonNull View rootView,
      @NonNull TextView nextBrochureOverlayOnboardingText, @NonNull ImageView overlayArrow,
      @NonNull Button overlayButton, @NonNull RelativeLayout overlayContent) {
    this.rootView = rootView;
    this.nextBrochureOverlayOnboardingText = nextBrochureOverlayOnboardingText;
    this.overlayArrow = overlayArrow;
    this.overlayButton = overlayButton;
    this.overlayContent = overlayContent;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOverlayNextBrochureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is only a hint. Without it, a null parent would fail
    // deeper in the call instead of here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.onboarding_overlay_next_brochure_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardingOverlayNextBrochureViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.next_brochure_overlay_onboarding_text;
      TextView nextBrochureOverlayOnboardingText = ViewBindings.findChildViewById(rootView, id);
      if (nextBrochureOverlayOnboardingText == null) {
        break missingId;
      }

      id = R.id.overlay_arrow;
      ImageView overlayArrow = ViewBindings.findChildViewById(rootView, id);
      if (overlayArrow == null) {
        break missingId;
      }

      id = R.id.overlay_button;
      Button overlayButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlay_content;
      RelativeLayout overlayContent = ViewBindings.findChildViewById(rootView, id);
      if (overlayContent == null) {
        break missingId;
      }

      return new OnboardingOverlayNextBrochureViewBinding((View) rootView,
          nextBrochureOverlayOnboardingText, overlayArrow, overlayButton, overlayContent);
    }
    // id still holds the lookup that failed. For example, if overlay_button is absent while the
    // text and arrow were found, the message names overlay_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
