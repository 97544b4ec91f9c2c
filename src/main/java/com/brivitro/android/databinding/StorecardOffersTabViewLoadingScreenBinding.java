/*
 * Wraps the inflated loading-screen layout, whose root must be a FrameLayout, and keeps direct
 * references to its two LinearLayout views. Both inflate overloads end in bind, which looks each
 * view up by ID and builds the binding only when both are found; otherwise it throws with the
 * resource name of the first ID that was missing.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

/**
 * Binding for storecard_offers_tab_view_loading_screen: the loading screen and its row of
 * brochure stubs.
 */
public final class StorecardOffersTabViewLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout brochureLoadingStubs;

  @NonNull
  public final LinearLayout loadingScreen;

  private StorecardOffersTabViewLoadingScreenBinding(@NonNull FrameLayout rootView, @NonNull
      LinearLayout brochureLoadingStubs, @NonNull LinearLayout loadingScreen) {
    this.rootView = rootView;
    this.brochureLoadingStubs = brochureLoadingStubs;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorecardOffersTabViewLoadingScreenBinding inflate(@NonNull LayoutInflater inflater)
      {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorecardOffersTabViewLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that instead, so a call with
    // attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.storecard_offers_tab_view_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorecardOffersTabViewLoadingScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view; brochure_loading_stubs is checked before loading_screen.
    missingId: {
      id = R.id.brochure_loading_stubs;
      LinearLayout brochureLoadingStubs = ViewBindings.findChildViewById(rootView, id);
      if (brochureLoadingStubs == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      LinearLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new StorecardOffersTabViewLoadingScreenBinding((FrameLayout) rootView,
          brochureLoadingStubs, loadingScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
