/*
 * Binds the onboarding_view layout's six required children to public fields: a LockableViewPager,
 * a GDPRNoticeView, a FrameLayout overlay with an ImageView close control, a Button and a
 * CircleIndicator. Each lookup is generic, so a view found under one of these ids with a different
 * class fails its cast at assignment. inflate adds the layout to a parent and binds that parent.
 * bind can also run on a view already holding the layout, and it throws on the first absent child.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.brivitro.android.widget.GDPRNoticeView;
import com.brivitro.android.widget.LockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class OnboardingViewBinding {
  /**
   * This is the view given to bind. Since inflate passes the caller's parent, getRoot returns that
   * parent.
   */
  private final View rootView;

  public final LockableViewPager container;

  public final GDPRNoticeView gdprNotice;

  public final FrameLayout gdprOverlay;

  public final ImageView gdprOverlayClose;

  public final Button nextButton;

  public final CircleIndicator pagerIndicators;

  private OnboardingViewBinding(@NonNull View rootView, @NonNull LockableViewPager container,
      @NonNull GDPRNoticeView gdprNotice, @NonNull FrameLayout gdprOverlay,
      @NonNull ImageView gdprOverlayClose, @NonNull Button nextButton,
      @NonNull CircleIndicator pagerIndicators) {
    this.rootView = rootView;
    this.container = container;
    this.gdprNotice = gdprNotice;
    this.gdprOverlay = gdprOverlay;
    this.gdprOverlayClose = gdprOverlayClose;
    this.nextButton = nextButton;
    this.pagerIndicators = pagerIndicators;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is done by hand because @NonNull is not enforced. A null parent fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent.
    inflater.inflate(R.layout.onboarding_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, then breaks out of this block on a null result.
    missingId: {
      id = R.id.container;
      LockableViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gdpr_notice;
      GDPRNoticeView gdprNotice = ViewBindings.findChildViewById(rootView, id);
      if (gdprNotice == null) {
        break missingId;
      }

      id = R.id.gdpr_overlay;
      FrameLayout gdprOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gdprOverlay == null) {
        break missingId;
      }

      id = R.id.gdpr_overlay_close;
      ImageView gdprOverlayClose = ViewBindings.findChildViewById(rootView, id);
      if (gdprOverlayClose == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager_indicators;
      CircleIndicator pagerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicators == null) {
        break missingId;
      }

      return new OnboardingViewBinding((View) rootView, container, gdprNotice, gdprOverlay,
          gdprOverlayClose, nextButton, pagerIndicators);
    }
    // This is reached only via break. For example, if next_button is absent but the four earlier
    // views exist, id is R.id.next_button and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
