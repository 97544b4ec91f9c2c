/*
 * Binds the searchbar_view layout's FrameLayout, Toolbar, CardView and
 * AppCompatAutoCompleteTextView to fields. inflate attaches the layout to a required parent and
 * binds from it, so the parent is the root. bind checks dim, toolbar, toolbar_frame and
 * toolbar_search in that order and throws at the first one it cannot find, naming it.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

public final class SearchbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout dim;

  /**
   * This is the androidx Toolbar, not the platform one; a platform Toolbar at this id would fail
   * the cast when bind assigns it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarFrame;

  @NonNull
  public final AppCompatAutoCompleteTextView toolbarSearch;

  private SearchbarViewBinding(@NonNull View rootView, @NonNull FrameLayout dim,
      @NonNull Toolbar toolbar, @NonNull CardView toolbarFrame,
      @NonNull AppCompatAutoCompleteTextView toolbarSearch) {
    this.rootView = rootView;
    this.dim = dim;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since the annotation is not enforced; it stops before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.searchbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchbarViewBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside skips the return and leaves id at the failed lookup, which the code
    // after the block reports.
    missingId: {
      id = R.id.dim;
      FrameLayout dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_frame;
      CardView toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      AppCompatAutoCompleteTextView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new SearchbarViewBinding(rootView, dim, toolbar, toolbarFrame, toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
