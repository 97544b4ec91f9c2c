/*
 * Binds the brochure fragment layout, whose CoordinatorLayout root holds five required views,
 * among them the app's own BrochureTabbar view. inflate builds the hierarchy unattached and
 * optionally adds it to the parent. bind then looks up each view by id, returning a binding only
 * when all five are present and throwing otherwise.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.brivitro.android.brochure.BrochureTabbar;

/**
 * Binding for fragment_brochure: the content container, progress bar, tab bar and toolbar.
 */
public final class FragmentBrochureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A custom view class: the layout must declare tabbar with it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BrochureTabbar tabbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFrame;

  private FragmentBrochureBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout content,
      @NonNull RelativeLayout progressBar, @NonNull BrochureTabbar tabbar, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarFrame) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.tabbar = tabbar;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true so that inflate returns the layout root
    // for bind; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrochureBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is left in id for
    // the error message.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabbar;
      BrochureTabbar tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_frame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; any other class throws ClassCastException
      // even when all children were found.
      return new FragmentBrochureBinding((CoordinatorLayout) rootView, content, progressBar, tabbar,
          toolbar, toolbarFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
