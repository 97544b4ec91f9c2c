/*
 * Holds typed references to the activity_offer_list layout: a LinearLayout root with a filter text
 * view, its bar and a ViewPager. Both inflate overloads inflate unattached, add the root to the
 * parent if asked, then delegate to bind, which finds each child by ID.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

/**
 * Binding for activity_offer_list: the filter selector bar above the page pager.
 */
public final class ActivityOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterSelector;

  @NonNull
  public final LinearLayout filterSelectorBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOfferListBinding(@NonNull LinearLayout rootView, @NonNull TextView filterSelector, @NonNull LinearLayout filterSelectorBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filterSelector = filterSelector;
    this.filterSelectorBar = filterSelectorBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout root rather than the parent, which is what
    // bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferListBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the first child that was not found, which feeds the
    // error message.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below, so the return
    // inside runs only when all three views are found.
    missingId: {
      id = R.id.filter_selector;
      TextView filterSelector = ViewBindings.findChildViewById(rootView, id);
      if (filterSelector == null) {
        break missingId;
      }

      id = R.id.filter_selector_bar;
      LinearLayout filterSelectorBar = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityOfferListBinding((LinearLayout) rootView, filterSelector, filterSelectorBar, viewPager);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view, for
    // example one ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
