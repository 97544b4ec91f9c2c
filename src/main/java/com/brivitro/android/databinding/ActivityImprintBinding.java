/*
 * Turns the activity_imprint layout, whose root is a WebView, into a binding object. Both inflate
 * overloads end in bind, and the one-argument form inflates with no parent.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitro.android.R;

/**
 * The root WebView doubles as web; there is no separate lookup for it.
 */
public final class ActivityImprintBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView web;

  private ActivityImprintBinding(@NonNull WebView rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout root. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_imprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImprintBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument, so a null view fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This cast throws ClassCastException if the root view is not a WebView.
    WebView web = (WebView) rootView;
    return new ActivityImprintBinding((WebView) rootView, web);
  }
}
