/*
 * Binds the five required children of onboarding_overlay_view to public fields: an arrow image, a
 * button, a RelativeLayout content area, and header and body TextViews. inflate attaches the
 * layout to a given parent and then calls bind on that parent. bind can also be called directly on
 * a view that already contains these ids. Lookups run in a fixed sequence and stop at the first
 * absent view with an exception.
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

public final class OnboardingOverlayViewBinding {
  private final View rootView;

  public final ImageView overlayArrow;

  public final Button overlayButton;

  public final RelativeLayout overlayContent;

  public final TextView overlayHeader;

  public final TextView overlayText;

  /**
   * The constructor is private, and its only caller is bind, which passes views it has already
   * checked for null.
   */
  private OnboardingOverlayViewBinding(@NonNull View rootView, @NonNull ImageView overlayArrow,
      @NonNull Button overlayButton, @NonNull RelativeLayout overlayContent,
      @NonNull TextView overlayHeader, @NonNull TextView overlayText) {
    this.rootView = rootView;
    this.overlayArrow = overlayArrow;
    this.overlayButton = overlayButton;
    this.overlayContent = overlayContent;
    this.overlayHeader = overlayHeader;
    this.overlayText = overlayText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout becomes children of parent rather than a separate returned root, so the binding's
    // root is parent.
    inflater.inflate(R.layout.onboarding_overlay_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardingOverlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting. If both overlay_header and overlay_text were absent, the
    // exception names overlay_header, since it is checked first.
    missingId: {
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

      id = R.id.overlay_header;
      TextView overlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (overlayHeader == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      return new OnboardingOverlayViewBinding((View) rootView, overlayArrow, overlayButton, overlayContent, overlayHeader, overlayText);
    }
    // Resolves the failing id to its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
