/*
 * Wraps the root of the single_offer_slider_item_placeholder layout and exposes no child views.
 * inflate builds the root separately and attaches it only when asked, and bind just checks for
 * null before wrapping.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitro.android.R;

public final class SingleOfferSliderItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SingleOfferSliderItemPlaceholderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleOfferSliderItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleOfferSliderItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.single_offer_slider_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOfferSliderItemPlaceholderBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleOfferSliderItemPlaceholderBinding(rootView);
  }
}
