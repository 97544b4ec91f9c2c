/*
 * Wraps the progress_bar_with_background layout, whose root view is itself the progress bar
 * container. inflate builds a separate root and lets the caller choose whether to attach it, and
 * bind does no child lookups, only a null check and a cast.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitro.android.R;

public final class ProgressBarWithBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressBar;

  private ProgressBarWithBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the new root parent's layout params without adding it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress_bar_with_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarWithBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBar is the root itself; a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout progressBar = (FrameLayout) rootView;

    return new ProgressBarWithBackgroundBinding((FrameLayout) rootView, progressBar);
  }
}
