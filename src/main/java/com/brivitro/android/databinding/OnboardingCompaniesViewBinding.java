/*
 * Binds the six required children of the onboarding_companies_view layout to public final fields:
 * the companies RecyclerView, two header TextViews, the header CardView, a NestedScrollView and a
 * ProgressBar. Callers either use inflate, which adds the layout to a parent and then binds
 * against that parent, or call bind on a view that already contains the layout. bind checks the
 * children in a fixed order and throws on the first one that is absent. As a result, an instance
 * exists only with every field set.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

public final class OnboardingCompaniesViewBinding {
  /**
   * This is the view bind received. After inflate it is the caller's parent itself, not a freshly
   * created view.
   */
  private final View rootView;

  public final RecyclerView companies;

  public final TextView favoriteCompaniesHeader;

  public final CardView favoriteCompaniesHeaderContainer;

  public final TextView favoriteCompaniesSubheader;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar progress;

  private OnboardingCompaniesViewBinding(@NonNull View rootView, @NonNull RecyclerView companies,
      @NonNull TextView favoriteCompaniesHeader,
      @NonNull CardView favoriteCompaniesHeaderContainer,
      @NonNull TextView favoriteCompaniesSubheader, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.companies = companies;
    this.favoriteCompaniesHeader = favoriteCompaniesHeader;
    this.favoriteCompaniesHeaderContainer = favoriteCompaniesHeaderContainer;
    this.favoriteCompaniesSubheader = favoriteCompaniesSubheader;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCompaniesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime. A null parent is therefore rejected here, with a
    // named exception, before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to the two-argument inflate attaches the new views to parent. That
    // is why bind then searches parent.
    inflater.inflate(R.layout.onboarding_companies_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardingCompaniesViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When the block is left early, it still holds the first id
    // that was not found.
    int id;
    missingId: {
      id = R.id.companies;
      RecyclerView companies = ViewBindings.findChildViewById(rootView, id);
      if (companies == null) {
        break missingId;
      }

      id = R.id.favorite_companies_header;
      TextView favoriteCompaniesHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCompaniesHeader == null) {
        break missingId;
      }

      id = R.id.favorite_companies_header_container;
      CardView favoriteCompaniesHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCompaniesHeaderContainer == null) {
        break missingId;
      }

      id = R.id.favorite_companies_subheader;
      TextView favoriteCompaniesSubheader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCompaniesSubheader == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new OnboardingCompaniesViewBinding((View) rootView, companies, favoriteCompaniesHeader,
          favoriteCompaniesHeaderContainer, favoriteCompaniesSubheader, nestedScrollView, progress);
    }
    // getResourceName gives the failing id in package:type/entry form, so the message names a view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
