/*
 * Shows one product in an inflated layout whose child views are bound to the fields below. The
 * constructor sets up a horizontal, page-snapping image carousel with a dot indicator. setProduct
 * fills the texts and sets every optional section's visibility on both branches, so calling it
 * again with another product clears whatever the previous product showed. It ends with setStore,
 * which fills or hides the store card.
 */
package com.brivitro.android.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.webview.ThirdPartyWebviewActivity;
import com.brivitro.android.widget.SaleBadge;
import com.sybelix.entity.Image;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

/**
 * A product's images, title, prices, validity, clickout and description, and the store it is
 * offered in.
 */
public class ProductView extends LinearLayout {
    /**
     * Bound by ButterKnife.bind in the constructor, so they are null before that call; ciRed is
     * the colour setProduct gives to the sale badge.
     */
    TextView title;
    RecyclerView imagesContainer;
    CircleIndicator2 imagesIndicator;
    TextView oldPrice;
    TextView price;
    TextView priceVat;
    SaleBadge priceDiscount;
    TextView validity;
    View clickout;
    View description;
    View descriptionDivider;
    ViewGroup storeContainer;
    TextView storeHeader;
    CardView storeCard;
    SimpleDraweeView storeLogo;
    TextView storeTitle;
    TextView storeAddress1;
    TextView storeAddress2;
    TextView storeDistance;
    ImageButton storeFavorite;
    ProgressBar storeFavoriteProgress;
    int ciRed;

    /**
     * Created at field initialisation so it already exists when the constructor attaches it to the
     * carousel.
     */
    private final ImagesAdapter imagesAdapter = new ImagesAdapter();

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching the inflated layout to this view must happen before ButterKnife.bind, which
        // looks the bound fields up among these children by id.
        LayoutInflater.from(context).inflate(R.layout.view_product, this, true);
        ButterKnife.bind(this);

        // A horizontal list plus PagerSnapHelper settles on one image at a time, and the indicator
        // uses the same snap helper to know the current page.
        imagesContainer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        imagesContainer.setAdapter(imagesAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(imagesContainer);
        imagesIndicator.attachToRecyclerView(imagesContainer, snapHelper);
        // Lets the indicator redraw its dots whenever setImageUrls calls notifyDataSetChanged.
        imagesAdapter.registerAdapterDataObserver(imagesIndicator.getAdapterDataObserver());
        // OR-ing keeps the existing paint flags and only adds the strike-through.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setProduct(Product product) {
        title.setText(product.getTitle());

        // A product with null images yields an empty list, so the carousel shows zero items.
        List<String> imageUrls = new ArrayList<>();
        if (product.getImages() != null) {
            for (Image image : product.getImages()) {
                imageUrls.add(image.getUrl());
            }
        }
        imagesAdapter.setImageUrls(imageUrls);
        // Dots appear only for two or more images: one image gives GONE.
        imagesIndicator.setVisibility(imageUrls.size() > 1 ? VISIBLE : GONE);

        price.setText(product.getPriceFormatted(getResources()));
        // The formatted price is always set; the VAT note shows only when the raw price is
        // non-null.
        priceVat.setVisibility(product.getPrice() != null ? VISIBLE : GONE);
        if (product.getManufacturerPrice() != null) {
            // The manufacturer price is formatted in Product.PRICE_LOCALE rather than the device
            // locale.
            oldPrice.setText(Utils.getStringInLocale(getResources(), Product.PRICE_LOCALE, R.string.price_format, product.getManufacturerPrice()));
            oldPrice.setVisibility(VISIBLE);
        } else {
            oldPrice.setVisibility(GONE);
        }

        Integer percent = product.getSpecialPricePercent();
        if (percent != null) {
            priceDiscount.setText(getResources().getString(R.string.badge_sale_percent, percent));
            priceDiscount.setBadgeColor(ciRed);
            priceDiscount.setVisibility(VISIBLE);
        } else {
            priceDiscount.setVisibility(GONE);
        }

        if (product.getValidTo() != null) {
            // The end date uses the default locale's SHORT date style.
            validity.setText(getResources().getString(R.string.valid_until, DateFormat.getDateInstance(DateFormat.SHORT).format(product.getValidTo())));
            validity.setVisibility(VISIBLE);
        } else {
            validity.setVisibility(GONE);
        }

        // The listener reads product.getUrl() when clicked, from the product captured at this
        // call.
        if (!TextUtils.isEmpty(product.getUrl())) {
            clickout.setVisibility(VISIBLE);
            clickout.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), ThirdPartyWebviewActivity.class)
                .setAction("com.brivitro.android.PRODUCTSUMMARY")
                .putExtra("com.brivitro.android.SearchUrl", product.getUrl())));
        } else {
            clickout.setVisibility(GONE);
        }

        boolean hasDescription = !TextUtils.isEmpty(product.getDescription());
        description.setVisibility(hasDescription ? VISIBLE : GONE);
        descriptionDivider.setVisibility(hasDescription ? VISIBLE : GONE);
        // The listener is attached even when there is no description; the view is GONE then, so it
        // cannot be clicked. The two-argument Html.fromHtml exists from API level 24.
        description.setOnClickListener(v -> new AlertDialog.Builder(getContext())
            .setTitle(product.getTitle())
            .setMessage(Html.fromHtml(product.getDescription(), Html.FROM_HTML_MODE_COMPACT))
            .setPositiveButton(android.R.string.ok, null)
            .show());

        setStore(product.getStore());
    }

    /**
     * A null store hides the whole store container and leaves its old contents untouched.
     */
    private void setStore(Store store) {
        storeContainer.setVisibility(store != null ? VISIBLE : GONE);
        if (store == null) {
            return;
        }

        // The store's own logo wins, then its company's logo; with neither, a null URI clears the
        // image.
        Image logo = store.getLogo() != null ? store.getLogo() : store.getCompany() != null ? store.getCompany().logo : null;
        storeLogo.setImageURI(logo != null ? logo.getUrl() : null);
        storeTitle.setText(store.getTitle());
        Store.Address address = store.getAddress();
        storeAddress1.setText(address != null ? join(address.getStreet(), address.getStreetNumber()) : null);
        storeAddress2.setText(address != null ? join(address.getZipCode(), address.getCity()) : null);
        // Distance and favourite controls are always hidden here, whatever the store holds.
        storeDistance.setVisibility(GONE);
        storeFavorite.setVisibility(GONE);
        storeFavoriteProgress.setVisibility(GONE);
    }

    /**
     * A missing part becomes an empty string and trim removes the leftover space: (null, "12")
     * gives " 12" and then "12"; two nulls give "".
     */
    private static String join(String first, String second) {
        return ((first != null ? first : "") + " " + (second != null ? second : "")).trim();
    }

    private static class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> imageUrls = new ArrayList<>();

        /**
         * Keeps the given list itself rather than a copy; notifyDataSetChanged rebinds every item
         * and also reaches the indicator's observer.
         */
        void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
            // Each image takes the parent's width so it fills one snapped page; before the parent
            // is measured its width is 0, so MATCH_PARENT is used instead.
            image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((SimpleDraweeView) holder.itemView).setImageURI(imageUrls.get(position));
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }
    }
}
