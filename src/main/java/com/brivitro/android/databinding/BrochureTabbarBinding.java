/*
 * Binds six required tab bar views. Unlike the inflate(inflater, parent, attach) bindings, inflate
 * takes a mandatory parent, inflates the layout into it and then binds against that parent. As a
 * result, getRoot returns the parent rather than a view of this layout.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

/**
 * Binding for brochure_tabbar, a merge layout inflated into the tab bar: the four tab items and
 * the next-brochure tab with its container.
 */
public final class BrochureTabbarBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; it is never cast to a layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemOverview;

  @NonNull
  public final TextView itemPages;

  @NonNull
  public final TextView itemRelated;

  @NonNull
  public final TextView itemStoremap;

  @NonNull
  public final RelativeLayout nextBrochureTab;

  @NonNull
  public final RelativeLayout nextBrochureTabContainer;

  private BrochureTabbarBinding(@NonNull View rootView, @NonNull TextView itemOverview, @NonNull
      TextView itemPages, @NonNull TextView itemRelated, @NonNull TextView itemStoremap, @NonNull
      RelativeLayout nextBrochureTab, @NonNull RelativeLayout nextBrochureTabContainer) {
    this.rootView = rootView;
    this.itemOverview = itemOverview;
    this.itemPages = itemPages;
    this.itemRelated = itemRelated;
    this.itemStoremap = itemStoremap;
    this.nextBrochureTab = nextBrochureTab;
    this.nextBrochureTabContainer = nextBrochureTabContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrochureTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException naming parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; its return value is
    // not needed since bind uses parent directly.
    inflater.inflate(R.layout.brochure_tabbar, parent);
    // Binding against parent means every lookup searches all of parent's children, so the first
    // view in child order carrying a given id wins.
    return bind(parent);
  }

  @NonNull
  public static BrochureTabbarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; on a break it names the first missing view, checked in
    // field order from item_overview to next_brochure_tab_container.
    int id;
    missingId: {
      id = R.id.item_overview;
      TextView itemOverview = ViewBindings.findChildViewById(rootView, id);
      if (itemOverview == null) {
        break missingId;
      }

      id = R.id.item_pages;
      TextView itemPages = ViewBindings.findChildViewById(rootView, id);
      if (itemPages == null) {
        break missingId;
      }

      id = R.id.item_related;
      TextView itemRelated = ViewBindings.findChildViewById(rootView, id);
      if (itemRelated == null) {
        break missingId;
      }

      id = R.id.item_storemap;
      TextView itemStoremap = ViewBindings.findChildViewById(rootView, id);
      if (itemStoremap == null) {
        break missingId;
      }

      id = R.id.next_brochure_tab;
      RelativeLayout nextBrochureTab = ViewBindings.findChildViewById(rootView, id);
      if (nextBrochureTab == null) {
        break missingId;
      }

      id = R.id.next_brochure_tab_container;
      RelativeLayout nextBrochureTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextBrochureTabContainer == null) {
        break missingId;
      }

      return new BrochureTabbarBinding(rootView, itemOverview, itemPages, itemRelated, itemStoremap,
          nextBrochureTab, nextBrochureTabContainer);
    }
    // getResourceName gives the package:id/name form, so a missing item_pages yields a message
    // ending in id/item_pages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
