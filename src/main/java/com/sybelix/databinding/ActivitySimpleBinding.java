/*
 * Binds an activity layout whose content container and dim overlay are looked up under a parent
 * the caller supplies, and exposes them as typed fields. inflate adds the layout's views straight
 * into that parent and then binds against it, so getRoot returns the parent itself rather than a
 * newly created view.
 */
package com.sybelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybelix.R;

public final class ActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View contentDim;

  private ActivitySimpleBinding(@NonNull View rootView, @NonNull FrameLayout content,
      @NonNull View contentDim) {
    this.rootView = rootView;
    this.content = content;
    this.contentDim = contentDim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent and not a returned root.
    inflater.inflate(R.layout.activity_simple, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_dim;
      View contentDim = ViewBindings.findChildViewById(rootView, id);
      if (contentDim == null) {
        break missingId;
      }

      return new ActivitySimpleBinding(rootView, content, contentDim);
    }
    // Reached only through break; id still names the lookup that failed, e.g. R.id.content_dim
    // when content was found but the dim view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
