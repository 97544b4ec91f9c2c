/*
 * Binds the store info tab: six required views under a LinearLayout root, two of them
 * ExpandableHeadedTextView instances from the app's widget package. inflate builds the tab
 * unattached and optionally adds it to the given parent. bind fetches each view by id in field
 * order and either returns the full binding or throws for the first one missing.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.brivitro.android.widget.ExpandableHeadedTextView;

/**
 * Binding for storecard_infos_tab_view: the route, share and website actions, the description,
 * the address line and the opening hours.
 */
public final class StorecardInfosTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three action fields are FrameLayout containers; the layout must declare them with that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout actionRoute;

  @NonNull
  public final FrameLayout actionShare;

  @NonNull
  public final FrameLayout actionWebsite;

  @NonNull
  public final ExpandableHeadedTextView storeDescription;

  @NonNull
  public final TextView storeLocation;

  @NonNull
  public final ExpandableHeadedTextView storeOpeningHours;

  private StorecardInfosTabViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout
      actionRoute, @NonNull FrameLayout actionShare, @NonNull FrameLayout actionWebsite, @NonNull
      ExpandableHeadedTextView storeDescription, @NonNull TextView storeLocation, @NonNull
      ExpandableHeadedTextView storeOpeningHours) {
    this.rootView = rootView;
    this.actionRoute = actionRoute;
    this.actionShare = actionShare;
    this.actionWebsite = actionWebsite;
    this.storeDescription = storeDescription;
    this.storeLocation = storeLocation;
    this.storeOpeningHours = storeOpeningHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorecardInfosTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorecardInfosTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the tab's root for bind rather than parent, and parent still supplies
    // layout params. An attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.storecard_infos_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorecardInfosTabViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the exception can name the failing view; for example, a
    // missing store_location stops bind before store_opening_hours is searched.
    int id;
    missingId: {
      id = R.id.action_route;
      FrameLayout actionRoute = ViewBindings.findChildViewById(rootView, id);
      if (actionRoute == null) {
        break missingId;
      }

      id = R.id.action_share;
      FrameLayout actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.action_website;
      FrameLayout actionWebsite = ViewBindings.findChildViewById(rootView, id);
      if (actionWebsite == null) {
        break missingId;
      }

      id = R.id.store_description;
      // The generic lookup casts to ExpandableHeadedTextView at assignment, so a plain TextView
      // with this id fails with ClassCastException rather than being reported as missing.
      ExpandableHeadedTextView storeDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeDescription == null) {
        break missingId;
      }

      id = R.id.store_location;
      TextView storeLocation = ViewBindings.findChildViewById(rootView, id);
      if (storeLocation == null) {
        break missingId;
      }

      id = R.id.store_opening_hours;
      ExpandableHeadedTextView storeOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (storeOpeningHours == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new StorecardInfosTabViewBinding((LinearLayout) rootView, actionRoute, actionShare,
          actionWebsite, storeDescription, storeLocation, storeOpeningHours);
    }
    // Reached only through a break; getResourceName turns the stored id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
