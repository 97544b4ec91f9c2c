/*
 * Binds the two required children of product_description_view, a description TextView and a
 * features GridLayout, to public fields. Callers use inflate to add the layout to a parent and
 * bind it, or call bind on a view that already contains both ids. A missing child raises an
 * exception naming it.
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

public final class ProductDescriptionViewBinding {
  private final View rootView;

  public final TextView offerDescription;

  public final GridLayout offerFeatures;

  private ProductDescriptionViewBinding(@NonNull View rootView,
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
  public static ProductDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull carries no runtime enforcement.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.product_description_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductDescriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // If offer_description is absent, offer_features is never searched and the error names
    // offer_description.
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

      return new ProductDescriptionViewBinding((View) rootView, offerDescription, offerFeatures);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
