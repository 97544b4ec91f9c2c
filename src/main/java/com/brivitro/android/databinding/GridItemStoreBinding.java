/*
 * Wraps an existing view without looking up any children, so bind only rejects null and accepts a
 * view of any class.
 */
package com.brivitro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included store card; callers only bind an existing card view.
 */
public final class GridItemStoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GridItemStoreBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemStoreBinding bind(@NonNull View rootView) {
    // No lookup would otherwise touch rootView, so null is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridItemStoreBinding(rootView);
  }
}
