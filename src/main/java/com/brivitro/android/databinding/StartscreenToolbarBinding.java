/*
 * Binds the start screen toolbar views after inflating them into a caller-given parent. inflate
 * attaches the layout to that parent and then binds against the parent itself. getRoot therefore
 * returns the parent, and the four required views are searched among all of its children.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivitro.android.R;

/**
 * Binding for startscreen_toolbar, whose views are inflated straight into the given parent.
 */
public final class StartscreenToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dim;

  @NonNull
  public final CollapsingToolbarLayout frame;

  @NonNull
  public final CardView toolbarFrame;

  @NonNull
  public final AppCompatAutoCompleteTextView toolbarSearch;

  private StartscreenToolbarBinding(@NonNull View rootView, @NonNull View dim, @NonNull CollapsingToolbarLayout frame, @NonNull CardView toolbarFrame, @NonNull AppCompatAutoCompleteTextView toolbarSearch) {
    this.rootView = rootView;
    this.dim = dim;
    this.frame = frame;
    this.toolbarFrame = toolbarFrame;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StartscreenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException naming parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; the returned view is ignored in favour of binding
    // parent.
    inflater.inflate(R.layout.startscreen_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static StartscreenToolbarBinding bind(@NonNull View rootView) {
    // Order is dim, frame, toolbar_frame, toolbar_search; the first one not found is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.dim;
      // Typed as plain View, so a view of any class with this id is accepted.
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.frame;
      CollapsingToolbarLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.toolbar_frame;
      CardView toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      // A view with this id that is not an AppCompatAutoCompleteTextView throws ClassCastException
      // here instead of the missing-view exception.
      AppCompatAutoCompleteTextView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // rootView is not cast, so bind works for a parent of any type.
      return new StartscreenToolbarBinding(rootView, dim, frame, toolbarFrame, toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
