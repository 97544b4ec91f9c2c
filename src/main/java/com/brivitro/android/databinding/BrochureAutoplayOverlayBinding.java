/*
 * Binds the autoplay overlay layout to typed fields by looking up six required views under a
 * FrameLayout root. One of those views is an include, wrapped in its own TileoutButtonBinding. The
 * inflate overloads inflate without attaching, optionally add the result to the parent, and hand
 * the root to bind. FragmentRelatedBrochuresBinding also calls bind directly when this overlay is
 * included in its layout.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sybelix.databinding.TileoutButtonBinding;

/**
 * Binding for brochure_autoplay_overlay: the countdown overlay with the next brochure, its skip
 * and play buttons and the included tile-out button.
 */
public final class BrochureAutoplayOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView autoplayButton;

  @NonNull
  public final CardView autoplayNextBrochure;

  @NonNull
  public final SimpleDraweeView autoplayNextBrochureImage;

  @NonNull
  public final FrameLayout autoplayOverlay;

  @NonNull
  public final TextView autoplaySkip;

  /**
   * Holds the binding that TileoutButtonBinding.bind built on the view found under the include's
   * id, not the raw view.
   */
  @NonNull
  public final TileoutButtonBinding autoplayTileoutButton;

  private BrochureAutoplayOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView
      autoplayButton, @NonNull CardView autoplayNextBrochure, @NonNull SimpleDraweeView
      autoplayNextBrochureImage, @NonNull FrameLayout autoplayOverlay, @NonNull TextView
      autoplaySkip, @NonNull TileoutButtonBinding autoplayTileoutButton) {
    this.rootView = rootView;
    this.autoplayButton = autoplayButton;
    this.autoplayNextBrochure = autoplayNextBrochure;
    this.autoplayNextBrochureImage = autoplayNextBrochureImage;
    this.autoplayOverlay = autoplayOverlay;
    this.autoplaySkip = autoplaySkip;
    this.autoplayTileoutButton = autoplayTileoutButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrochureAutoplayOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrochureAutoplayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root instead of parent, which bind
    // needs, while parent still supplies layout params. An attachToParent of true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.brochure_autoplay_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrochureAutoplayOverlayBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it names the first
    // view that was not found. Later views are not searched.
    int id;
    missingId: {
      id = R.id.autoplay_button;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than taking the missing-view path.
      ImageView autoplayButton = ViewBindings.findChildViewById(rootView, id);
      if (autoplayButton == null) {
        break missingId;
      }

      id = R.id.autoplay_next_brochure;
      CardView autoplayNextBrochure = ViewBindings.findChildViewById(rootView, id);
      if (autoplayNextBrochure == null) {
        break missingId;
      }

      id = R.id.autoplay_next_brochure_image;
      SimpleDraweeView autoplayNextBrochureImage = ViewBindings.findChildViewById(rootView, id);
      if (autoplayNextBrochureImage == null) {
        break missingId;
      }

      id = R.id.autoplay_overlay;
      FrameLayout autoplayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlay == null) {
        break missingId;
      }

      id = R.id.autoplay_skip;
      TextView autoplaySkip = ViewBindings.findChildViewById(rootView, id);
      if (autoplaySkip == null) {
        break missingId;
      }

      id = R.id.autoplay_tileout_button;
      View autoplayTileoutButton = ViewBindings.findChildViewById(rootView, id);
      if (autoplayTileoutButton == null) {
        break missingId;
      }
      // Built only after the include's view is found. Whatever that binding requires is checked
      // inside its own bind.
      TileoutButtonBinding binding_autoplayTileoutButton =
          TileoutButtonBinding.bind(autoplayTileoutButton);

      // The root must be a FrameLayout or this cast throws, including when the overlay is bound
      // through an include.
      return new BrochureAutoplayOverlayBinding((FrameLayout) rootView, autoplayButton,
          autoplayNextBrochure, autoplayNextBrochureImage, autoplayOverlay, autoplaySkip,
          binding_autoplayTileoutButton);
    }
    // For example, if autoplay_skip is absent, id still holds R.id.autoplay_skip and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
