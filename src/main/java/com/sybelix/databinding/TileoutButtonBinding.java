/*
 * Wraps a layout made of a single TextView used as a button; the root and tileoutButton refer to
 * the same view.
 */
package com.sybelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybelix.R;

public final class TileoutButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tileoutButton;

  private TileoutButtonBinding(@NonNull TextView rootView, @NonNull TextView tileoutButton) {
    this.rootView = rootView;
    this.tileoutButton = tileoutButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; when attaching is
    // requested it happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tileout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileoutButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means a view that is not a TextView fails here with
    // ClassCastException, not with the missing-id error.
    TextView tileoutButton = (TextView) rootView;

    return new TileoutButtonBinding((TextView) rootView, tileoutButton);
  }
}
