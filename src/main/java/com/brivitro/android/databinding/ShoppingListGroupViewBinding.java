/*
 * Binds the shopping_list_group_view layout's RecyclerView, SimpleDraweeView, ImageView and two
 * TextViews. inflate adds the layout into a required parent and binds from it, so the parent is
 * the root. bind looks up the five views in the order items, logo, select_all, title, validity and
 * throws a NullPointerException naming the first one absent. The binding is built only when all
 * five are found.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;

public final class ShoppingListGroupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested list that shows nothing until the caller gives it a layout manager and an adapter;
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validity;

  private ShoppingListGroupViewBinding(@NonNull View rootView, @NonNull RecyclerView items,
      @NonNull SimpleDraweeView logo, @NonNull ImageView selectAll, @NonNull TextView title,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.items = items;
    this.logo = logo;
    this.selectAll = selectAll;
    this.title = title;
    this.validity = validity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here by name, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.shopping_list_group_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ShoppingListGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field is null.
      return new ShoppingListGroupViewBinding(rootView, items, logo, selectAll, title, validity);
    }
    // For example, if validity is missing, the four earlier lookups succeed and the message ends
    // with the resource name of R.id.validity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
