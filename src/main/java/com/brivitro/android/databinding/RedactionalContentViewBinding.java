/*
 * Binds the single LinearLayout with id items from the redactional_content_view layout. inflate
 * adds that layout into a required parent before binding from that parent. bind throws a
 * NullPointerException naming the id when items is not found under the root.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

public final class RedactionalContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout items;

  private RedactionalContentViewBinding(@NonNull View rootView, @NonNull LinearLayout items) {
    this.rootView = rootView;
    this.items = items;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedactionalContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached directly to parent, so getRoot later returns parent rather than a new
    // view.
    inflater.inflate(R.layout.redactional_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RedactionalContentViewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, but the labeled block still sends its failure to the shared error
    // path below.
    missingId: {
      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      return new RedactionalContentViewBinding(rootView, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
