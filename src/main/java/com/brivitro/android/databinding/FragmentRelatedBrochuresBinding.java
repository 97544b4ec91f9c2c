/*
 * Binds the related brochures layout: eight required views under a FrameLayout root, two of them
 * includes wrapped in their own bindings. bind checks views in field order, stops at the first
 * missing one, and builds each nested binding as soon as its include is found. Failures inside a
 * nested binding therefore surface before any later lookup here. The inflate overloads inflate
 * unattached, optionally add the root to the parent, and pass it to bind.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sybelix.databinding.TileoutButtonBinding;

/**
 * Binding for fragment_related_brochures: the next brochure with its tile-out button, the grid
 * of related brochures, the progress bar and the included autoplay overlay.
 */
public final class FragmentRelatedBrochuresBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView nextBrochure;

  @NonNull
  public final TextView nextBrochureHeader;

  @NonNull
  public final SimpleDraweeView nextBrochureImage;

  /**
   * Binding that TileoutButtonBinding.bind made on the include's view; the tile-out children are
   * reached through this field.
   */
  @NonNull
  public final TileoutButtonBinding nextBrochureTileoutButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView relatedBrochures;

  /**
   * Full BrochureAutoplayOverlayBinding of the include, giving access to its skip, play and
   * next-brochure views without separate lookups here.
   */
  @NonNull
  public final BrochureAutoplayOverlayBinding relatedBrochuresAutoplayOverlayView;

  @NonNull
  public final TextView relatedBrochuresHeader;

  private FragmentRelatedBrochuresBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView
      nextBrochure, @NonNull TextView nextBrochureHeader, @NonNull SimpleDraweeView
      nextBrochureImage, @NonNull TileoutButtonBinding nextBrochureTileoutButton, @NonNull
      ProgressBar progress, @NonNull RecyclerView relatedBrochures, @NonNull
      BrochureAutoplayOverlayBinding relatedBrochuresAutoplayOverlayView, @NonNull TextView
      relatedBrochuresHeader) {
    this.rootView = rootView;
    this.nextBrochure = nextBrochure;
    this.nextBrochureHeader = nextBrochureHeader;
    this.nextBrochureImage = nextBrochureImage;
    this.nextBrochureTileoutButton = nextBrochureTileoutButton;
    this.progress = progress;
    this.relatedBrochures = relatedBrochures;
    this.relatedBrochuresAutoplayOverlayView = relatedBrochuresAutoplayOverlayView;
    this.relatedBrochuresHeader = relatedBrochuresHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedBrochuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedBrochuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root for bind while parent still supplies
    // layout params. An attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_related_brochures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedBrochuresBinding bind(@NonNull View rootView) {
    // On any break, id still holds the failed lookup, so the message names the first missing id in
    // field order.
    int id;
    missingId: {
      id = R.id.next_brochure;
      SimpleDraweeView nextBrochure = ViewBindings.findChildViewById(rootView, id);
      if (nextBrochure == null) {
        break missingId;
      }

      id = R.id.next_brochure_header;
      TextView nextBrochureHeader = ViewBindings.findChildViewById(rootView, id);
      if (nextBrochureHeader == null) {
        break missingId;
      }

      id = R.id.next_brochure_image;
      SimpleDraweeView nextBrochureImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBrochureImage == null) {
        break missingId;
      }

      id = R.id.next_brochure_tileout_button;
      View nextBrochureTileoutButton = ViewBindings.findChildViewById(rootView, id);
      if (nextBrochureTileoutButton == null) {
        break missingId;
      }
      // Runs before progress is looked up, so any failure inside the tile-out binding surfaces
      // ahead of later missing ids here.
      TileoutButtonBinding binding_nextBrochureTileoutButton =
          TileoutButtonBinding.bind(nextBrochureTileoutButton);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.related_brochures;
      RecyclerView relatedBrochures = ViewBindings.findChildViewById(rootView, id);
      if (relatedBrochures == null) {
        break missingId;
      }

      id = R.id.related_brochures_autoplay_overlay_view;
      // The include's own id is searched for here, since an include id replaces the id of the
      // included layout's root.
      View relatedBrochuresAutoplayOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (relatedBrochuresAutoplayOverlayView == null) {
        break missingId;
      }
      // If a view inside the overlay is missing, BrochureAutoplayOverlayBinding.bind throws with
      // that inner id, for example autoplay_skip, not related_brochures_autoplay_overlay_view. It
      // also requires the included root to be a FrameLayout.
      BrochureAutoplayOverlayBinding binding_relatedBrochuresAutoplayOverlayView =
          BrochureAutoplayOverlayBinding.bind(relatedBrochuresAutoplayOverlayView);

      id = R.id.related_brochures_header;
      TextView relatedBrochuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedBrochuresHeader == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the nested bindings are passed in place of the raw
      // included views.
      return new FragmentRelatedBrochuresBinding((FrameLayout) rootView, nextBrochure,
          nextBrochureHeader, nextBrochureImage, binding_nextBrochureTileoutButton, progress,
          relatedBrochures, binding_relatedBrochuresAutoplayOverlayView, relatedBrochuresHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
