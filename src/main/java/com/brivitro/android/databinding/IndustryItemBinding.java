/*
 * Binds one industry row: a LinearLayout root with a required icon and title. inflate creates the
 * row unattached and optionally adds it to a parent. bind finds both views by id or throws, naming
 * the one that is missing.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

/**
 * Binding for industry_item: the icon and title of one industry row.
 */
public final class IndustryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView industryIcon;

  @NonNull
  public final TextView industryTitle;

  private IndustryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView industryIcon,
      @NonNull TextView industryTitle) {
    this.rootView = rootView;
    this.industryIcon = industryIcon;
    this.industryTitle = industryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes layout params from parent while returning the row
    // root, which bind casts. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.industry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryItemBinding bind(@NonNull View rootView) {
    // If industry_icon is missing, the break leaves id at R.id.industry_icon and industry_title is
    // never searched.
    int id;
    missingId: {
      id = R.id.industry_icon;
      ImageView industryIcon = ViewBindings.findChildViewById(rootView, id);
      if (industryIcon == null) {
        break missingId;
      }

      id = R.id.industry_title;
      TextView industryTitle = ViewBindings.findChildViewById(rootView, id);
      if (industryTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new IndustryItemBinding((LinearLayout) rootView, industryIcon, industryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
