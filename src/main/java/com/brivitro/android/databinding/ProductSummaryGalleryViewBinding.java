/*
 * Binds the gallery_pager ViewPager and its CircleIndicator from product_summary_gallery_view to
 * public fields. inflate attaches the layout under a parent and binds that parent. bind on its own
 * needs a view already holding both ids, and otherwise throws, naming the first one that is
 * absent.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.R;

import me.relex.circleindicator.CircleIndicator;

public final class ProductSummaryGalleryViewBinding {
  /**
   * This is the view bind received, which after inflate is the caller's parent.
   */
  private final View rootView;

  public final ViewPager galleryPager;

  public final CircleIndicator galleryPagerIndicator;

  private ProductSummaryGalleryViewBinding(@NonNull View rootView,
      @NonNull ViewPager galleryPager, @NonNull CircleIndicator galleryPagerIndicator) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.galleryPagerIndicator = galleryPagerIndicator;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSummaryGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is done by hand, as the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.product_summary_gallery_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductSummaryGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up before its indicator, so if both are absent the error names
    // gallery_pager.
    missingId: {
      id = R.id.gallery_pager;
      ViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.gallery_pager_indicator;
      CircleIndicator galleryPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryPagerIndicator == null) {
        break missingId;
      }

      return new ProductSummaryGalleryViewBinding((View) rootView, galleryPager,
          galleryPagerIndicator);
    }
    // Uses the id left from the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
