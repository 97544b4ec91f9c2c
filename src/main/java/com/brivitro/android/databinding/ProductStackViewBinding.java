/*
 * Binds product_stack_view's three required children to public fields: a StackProductView, a
 * RelatedOffersView and a NestedScrollView. inflate puts the layout under a caller's parent and
 * binds that parent. bind used on its own accepts any view that already holds the three ids. The
 * binding is built only after all three lookups succeed, and the first absent one raises an
 * exception naming it.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.brivitro.android.product.RelatedOffersView;
import com.brivitro.android.product_stack.StackProductView;

public final class ProductStackViewBinding {
  /**
   * Returned by getRoot. After inflate it is the caller's parent.
   */
  private final View rootView;

  public final StackProductView productStackView;

  public final RelatedOffersView relatedOffersView;

  public final NestedScrollView scrollview;

  private ProductStackViewBinding(@NonNull View rootView,
      @NonNull StackProductView productStackView, @NonNull RelatedOffersView relatedOffersView,
      @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.productStackView = productStackView;
    this.relatedOffersView = relatedOffersView;
    this.scrollview = scrollview;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStackViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since @NonNull does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.product_stack_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductStackViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error path below knows which one failed.
    missingId: {
      id = R.id.product_stack_view;
      StackProductView productStackView = ViewBindings.findChildViewById(rootView, id);
      if (productStackView == null) {
        break missingId;
      }

      id = R.id.related_offers_view;
      RelatedOffersView relatedOffersView = ViewBindings.findChildViewById(rootView, id);
      if (relatedOffersView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      return new ProductStackViewBinding((View) rootView, productStackView, relatedOffersView,
          scrollview);
    }
    // For example, with product_stack_view present but related_offers_view missing, the message
    // names related_offers_view and scrollview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
