/*
 * Exposes the offer_description TextView and offer_features GridLayout of
 * product_description_view_small as public fields. inflate attaches that layout to a parent and
 * binds the parent. bind works on any view already holding both ids. The constructor is private,
 * so each instance has both fields non-null.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

public final class ProductDescriptionViewSmallBinding {
  /**
   * This is the binding's root: the parent after inflate, or whatever view bind was given.
   */
  private final View rootView;

  public final TextView offerDescription;

  public final GridLayout offerFeatures;

  private ProductDescriptionViewSmallBinding(@NonNull View rootView,
      @NonNull TextView offerDescription, @NonNull GridLayout offerFeatures) {
    this.rootView = rootView;
    this.offerDescription = offerDescription;
    this.offerFeatures = offerFeatures;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDescriptionViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the layout directly under parent, so parent is what
    // gets bound.
    inflater.inflate(R.layout.product_description_view_small, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductDescriptionViewSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offer_description;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offer_features;
      GridLayout offerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (offerFeatures == null) {
        break missingId;
      }

      return new ProductDescriptionViewSmallBinding((View) rootView, offerDescription, offerFeatures);
    }
    // For example, a layout lacking offer_features, after offer_description was found, yields a
    // message naming offer_features.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
