/*
 * Binds a popup layout rooted in a FrameLayout that holds an update button and a title text.
 * inflate builds the view tree, may add it to a parent, and then bind resolves the two children by
 * id; the background field is the root itself.
 */
package com.sybelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybelix.R;

public final class ForceUpdatePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout popupRrBackground;

  @NonNull
  public final AppCompatButton popupUpdateButton;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ForceUpdatePopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout popupRrBackground, @NonNull AppCompatButton popupUpdateButton,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.popupRrBackground = popupRrBackground;
    this.popupUpdateButton = popupUpdateButton;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below rather than by the inflater, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.force_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdatePopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // popupRrBackground is the root view cast, not a child, so it can never be missing; only the
      // button and the title can reach the missing-id path.
      FrameLayout popupRrBackground = (FrameLayout) rootView;

      id = R.id.popup_update_button;
      AppCompatButton popupUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (popupUpdateButton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ForceUpdatePopupBinding((FrameLayout) rootView, popupRrBackground,
          popupUpdateButton, txtTitle);
    }
    // id holds the button id if the button was absent and the title id otherwise; getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
