/*
 * Binds the rating bar and three text views of the ratings_view layout to fields. inflate adds the
 * layout into a required parent and binds from that parent, so the parent is the root. bind checks
 * bar, comment, rating_detail and ratings_show_details_button in that order and throws at the
 * first one that is absent, naming it.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

public final class RatingsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar bar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView ratingDetail;

  @NonNull
  public final TextView ratingsShowDetailsButton;

  private RatingsViewBinding(@NonNull View rootView, @NonNull RatingBar bar,
      @NonNull TextView comment, @NonNull TextView ratingDetail,
      @NonNull TextView ratingsShowDetailsButton) {
    this.rootView = rootView;
    this.bar = bar;
    this.comment = comment;
    this.ratingDetail = ratingDetail;
    this.ratingsShowDetailsButton = ratingsShowDetailsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check because the annotation is not enforced; it fails before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its return value is not needed.
    inflater.inflate(R.layout.ratings_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RatingsViewBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bar;
      RatingBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.rating_detail;
      TextView ratingDetail = ViewBindings.findChildViewById(rootView, id);
      if (ratingDetail == null) {
        break missingId;
      }

      id = R.id.ratings_show_details_button;
      TextView ratingsShowDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingsShowDetailsButton == null) {
        break missingId;
      }

      return new RatingsViewBinding(rootView, bar, comment, ratingDetail, ratingsShowDetailsButton);
    }
    // For example, with no comment view present, the message ends with the resource name of
    // R.id.comment, and the two later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
