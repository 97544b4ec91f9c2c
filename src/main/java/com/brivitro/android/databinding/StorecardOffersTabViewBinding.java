/*
 * Binds the store offers tab: seven required views under a FrameLayout root. These include the
 * app's OfferCarouselView, a RecyclerView of single offers, and an included loading screen wrapped
 * in StorecardOffersTabViewLoadingScreenBinding. The inflate overloads create the layout
 * unattached, optionally add it to the parent, and call bind. bind looks up the views by id in
 * field order and builds the nested binding as soon as the include is found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;
import com.brivitro.android.widget.OfferCarouselView;

/**
 * Binding for storecard_offers_tab_view: the brochure carousel and single-offer slider with their
 * headers, the fallback text and the included loading screen.
 */
public final class StorecardOffersTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView currentBrochuresHeader;

  @NonNull
  public final TextView currentSingleOffersHeader;

  @NonNull
  public final TextView fallbackContent;

  @NonNull
  public final RecyclerView singleOffers;

  @NonNull
  public final OfferCarouselView storeBrochures;

  /**
   * Holds the nested binding for the included loading screen rather than its raw view.
   */
  @NonNull
  public final StorecardOffersTabViewLoadingScreenBinding storecardOffersTabViewLoadingScreenView;

  private StorecardOffersTabViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout
      content, @NonNull TextView currentBrochuresHeader, @NonNull TextView
      currentSingleOffersHeader, @NonNull TextView fallbackContent, @NonNull RecyclerView
      singleOffers, @NonNull OfferCarouselView storeBrochures, @NonNull
      StorecardOffersTabViewLoadingScreenBinding storecardOffersTabViewLoadingScreenView) {
    this.rootView = rootView;
    this.content = content;
    this.currentBrochuresHeader = currentBrochuresHeader;
    this.currentSingleOffersHeader = currentSingleOffersHeader;
    this.fallbackContent = fallbackContent;
    this.singleOffers = singleOffers;
    this.storeBrochures = storeBrochures;
    this.storecardOffersTabViewLoadingScreenView = storecardOffersTabViewLoadingScreenView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorecardOffersTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorecardOffersTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the tab's root for bind while parent still supplies layout
    // params. An attachToParent of true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.storecard_offers_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorecardOffersTabViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first missing view, with content
    // checked first and the loading screen include last.
    int id;
    missingId: {
      id = R.id.content;
      // Here R.id.content must be a LinearLayout; the generic lookup throws ClassCastException if
      // the view with this id has another class.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.current_brochures_header;
      TextView currentBrochuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentBrochuresHeader == null) {
        break missingId;
      }

      id = R.id.current_single_offers_header;
      TextView currentSingleOffersHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentSingleOffersHeader == null) {
        break missingId;
      }

      id = R.id.fallback_content;
      TextView fallbackContent = ViewBindings.findChildViewById(rootView, id);
      if (fallbackContent == null) {
        break missingId;
      }

      id = R.id.single_offers;
      RecyclerView singleOffers = ViewBindings.findChildViewById(rootView, id);
      if (singleOffers == null) {
        break missingId;
      }

      id = R.id.store_brochures;
      // OfferCarouselView is an app view class, and the same cast rule applies to it.
      OfferCarouselView storeBrochures = ViewBindings.findChildViewById(rootView, id);
      if (storeBrochures == null) {
        break missingId;
      }

      id = R.id.storecard_offers_tab_view_loading_screen_view;
      View storecardOffersTabViewLoadingScreenView = ViewBindings.findChildViewById(rootView, id);
      if (storecardOffersTabViewLoadingScreenView == null) {
        break missingId;
      }
      // Last step before construction: whatever the loading screen binding requires is checked
      // inside its own bind, after every other view here was found.
      StorecardOffersTabViewLoadingScreenBinding binding_storecardOffersTabViewLoadingScreenView =
          StorecardOffersTabViewLoadingScreenBinding.bind(storecardOffersTabViewLoadingScreenView);

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new StorecardOffersTabViewBinding((FrameLayout) rootView, content,
          currentBrochuresHeader, currentSingleOffersHeader, fallbackContent, singleOffers,
          storeBrochures, binding_storecardOffersTabViewLoadingScreenView);
    }
    // Example: without fallback_content, the break leaves id at R.id.fallback_content, so the
    // message ends with that name and single_offers is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
