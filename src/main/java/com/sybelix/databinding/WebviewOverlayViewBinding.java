/*
 * Binds overlay views shown over a web view: an error container, a launch-browser button, a
 * progress bar and a reload card. inflate adds the layout's views into the given parent and then
 * looks up the four children under that parent, so getRoot returns the parent.
 */
package com.sybelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybelix.R;

public final class WebviewOverlayViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final Button launchBrowser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView reload;

  private WebviewOverlayViewBinding(@NonNull View rootView, @NonNull FrameLayout error,
      @NonNull Button launchBrowser, @NonNull ProgressBar progressBar, @NonNull CardView reload) {
    this.rootView = rootView;
    this.error = error;
    this.launchBrowser = launchBrowser;
    this.progressBar = progressBar;
    this.reload = reload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the views at once; binding against
    // parent relies on that.
    inflater.inflate(R.layout.webview_overlay_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WebviewOverlayViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order (error, launch_browser, progress_bar, reload) and stop at the
      // first absent view, so only that first missing id is reported even if later ones are also
      // absent.
      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.launch_browser;
      Button launchBrowser = ViewBindings.findChildViewById(rootView, id);
      if (launchBrowser == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload;
      CardView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      return new WebviewOverlayViewBinding(rootView, error, launchBrowser, progressBar, reload);
    }
    // Builds the message from the full resource name of the failed id, e.g. a missing reload card
    // gives a name ending in id/reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
