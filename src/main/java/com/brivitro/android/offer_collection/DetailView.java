/*
 * Shows one offer item as a card with title, HTML description, image, bookmark toggle, clickout
 * button and prices. Pager pages are recycled, so each show() call resets every view, removes the
 * previous pending image listener and clears the previous subscriptions before binding. For an
 * item with no product, show() empties the card and disables the bookmark toggle. Bookmark state
 * is read and changed through ShoppingListManager, using the brochure of the hosting
 * GalraTraActivity. Those subscriptions sit in a CompositeDisposable that is cleared on every
 * rebind and when the view is detached.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Product;
import com.brivitro.android.misc.TagHandler;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.widget.BadgeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailView extends FrameLayout {
    @BindView(R.id.detail_title)
    TextView title;

    @BindView(R.id.detail_description_header)
    View descriptionHeader;
    @BindView(R.id.detail_description)
    TextView description;

    @BindView(R.id.detail_image)
    SimpleDraweeView image;

    @BindView(R.id.detail_toggle_bookmark)
    ImageView toggleBookmark;
    @BindView(R.id.detail_clickout)
    TextView clickout;

    @BindView(R.id.detail_original_price)
    TextView originalPrice;
    @BindView(R.id.detail_price)
    TextView price;
    @BindView(R.id.detail_discount)
    BadgeView discount;

    @BindView(R.id.detail_close)
    View close;

    /**
     * Starts as the resource colour and is replaced by setCustomerIdentity. show() reapplies it
     * after filling the prices.
     */
    @BindColor(R.color.ci_grey_dark) int finalPriceColor;

    @Inject
    Tracker tracker;
    @Inject
    ShoppingListManager shoppingListManager;
    @Inject
    Toaster toaster;

    /**
     * Holds the bookmark lookup and toggle subscriptions. Clearing it on rebind stops a late
     * result for an old item from changing this recycled view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Consumer<GalraTra.Block.Module.Item> imageClickListener;
    private Consumer<GalraTra.Block.Module.Item> clickoutClickListener;
    /**
     * Kept so the next show() can remove a pending image listener left by the previous item.
     */
    private ViewTreeObserver.OnPreDrawListener imagePreDrawListener;

    public DetailView(@NonNull Context context) {
        this(context,null);
    }

    public DetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ComponentProvider.injectView(context, this);


        inflate(context, R.layout.offer_collection_detail_view, this);
        ButterKnife.bind(this);

        // Adds strike-through to whatever paint flags the original price already has.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        setBackgroundColor(Color.WHITE);
    }

    public void setOnCloseClickListener(OnClickListener closeClickListener) {
        close.setOnClickListener(closeClickListener);
    }

    public void setOnImageClickListener(Consumer<GalraTra.Block.Module.Item> imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnClickoutClickListener(Consumer<GalraTra.Block.Module.Item> clickoutClickListener) {
        this.clickoutClickListener = clickoutClickListener;
    }

    public void setCustomerIdentity(Brochure.Layout.CustomerIdentity customerIdentity) {
        // Saved in the field, not only set on price, so show() can reapply it after showPrice.
        finalPriceColor = customerIdentity.getFinalPriceColor(getContext());
        description.setTextColor(customerIdentity.getProductDescriptionColor(getContext()));
        price.setTextColor(finalPriceColor);
        originalPrice.setTextColor(customerIdentity.getOriginalPriceColor(getContext()));
        clickout.setTextColor(customerIdentity.getButtonTextColor(getContext()));
        clickout.setBackgroundTintList(ColorStateList.valueOf(customerIdentity.getIconsAndButtonsColor(getContext())));
        discount.setTextColor(customerIdentity.getDiscountTextColor(getContext()));
        discount.setBadgeColor(customerIdentity.getDiscountTagColor(getContext()));
        clickout.setText(customerIdentity.getClickoutButtonText(getContext()));
    }

    public void show(GalraTra.Block.Module.Item item, Long brochureId, Long companyId) {
        Product product = item.product;
        // Stops a pending listener from loading the previous item's image into this view.
        if (imagePreDrawListener != null) {
            image.getViewTreeObserver().removeOnPreDrawListener(imagePreDrawListener);
            imagePreDrawListener = null;
        }

        // Without a product, every view is emptied. disposables.clear cancels lookups still
        // running for the previous item.
        if (product == null) {
            title.setText(null);
            descriptionHeader.setVisibility(GONE);
            description.setText(null);
            image.setImageURI((Uri) null);
            image.setOnClickListener(null);
            disposables.clear();
            toggleBookmark.setEnabled(false);
            toggleBookmark.setImageResource(R.drawable.ic_bookmark_24dp);
            clickout.setVisibility(GONE);
            discount.setVisibility(GONE);
            originalPrice.setVisibility(GONE);
            price.setText(null);

            return;
        }

        title.setText(product.getTitle());

        // The header is hidden when the description is null or empty. A null description then
        // becomes an empty string in the line below.
        descriptionHeader.setVisibility(TextUtils.isEmpty(product.getDescription()) ? GONE : VISIBLE);
        // The description is stripped of tags outside the list, its li tags are renamed, and it is
        // then parsed with the custom TagHandler.
        description.setText(Html.fromHtml(createUnknownTags(removeUnwantedHtmlTags(product.getDescription())), null, new TagHandler()));

        if (product.getImages() == null || product.getImages().isEmpty()) {
            image.setImageURI((Uri) null);
            image.setOnClickListener(null);
        } else {
            // The image URL is built from the view's size, so loading waits for a pre-draw pass
            // where the width is not zero. The listener removes itself after loading, and it
            // always returns true so drawing goes ahead.
            imagePreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (image.getWidth() != 0) {
                        image.setImageURI(product.getImages().get(0)
                                .getUrl(image.getWidth(), image.getHeight()));

                        image.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            };
            image.getViewTreeObserver().addOnPreDrawListener(imagePreDrawListener);
            image.setOnClickListener(view -> {
                if (imageClickListener != null) {
                    imageClickListener.accept(item);
                }
            });
        }

        // Turned back on because the product-less branch disables it.
        toggleBookmark.setEnabled(true);
        // The brochure is looked up at click time; outside GalraTraActivity a click does
        // nothing.
        toggleBookmark.setOnClickListener(view -> {
            Brochure brochure = getBrochure();
            if (brochure != null) {
                // The toggle subscription goes into disposables, so a rebind or detach cancels it
                // while it is still running.
                disposables.add(shoppingListManager.toggleBookmark(brochure, item.product)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(marked -> {
                            tracker.userAppEvent("offer_collection.productbookmark.click",
                                    "offercollectionitemid", product.getId(),
                                    "offercollectionitemname", product.getTitle(),
                                    "brochureid", brochureId,
                                    "companyid", companyId,
                                    "state", marked ? "added" : "removed");
                            toaster.showShort(
                                    marked ? R.string.shopping_list_toast_marked : R.string.shopping_list_toast_unmarked);
                        }, e -> {
                            Timber.e(e, "Failed to toggle bookmark");
                            toaster.informUserOfRequestError(e);
                        }));
            }
        });

        // Clears the previous item's lookup and any toggle still running before this item's state
        // is requested.
        disposables.clear();
        Brochure brochure = getBrochure();
        if (brochure != null) {
            disposables.add(shoppingListManager.isBookmarked(brochure, item.product)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(marked -> {
                        // The white icon marks a bookmarked product; otherwise the default icon is
                        // restored.
                        toggleBookmark.setImageResource(marked ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_24dp);
                    }, e -> Timber.e(e, "Failed to load bookmark state")));
        }

        // The clickout button shows only when the product has a URL. Its click sends the tracking
        // event before the listener is called.
        if (product.getUrl() != null) {
            clickout.setVisibility(VISIBLE);
            clickout.setOnClickListener(view -> {
                tracker.userAppEvent("offer_collection.clickout.click",
                        "offercollectionitemid", product.getId(),
                        "offercollectionitemname", product.getTitle(),
                        "brochureid", brochureId,
                        "companyid", companyId);

                if (clickoutClickListener != null) {
                    clickoutClickListener.accept(item);
                }
            });
        } else {
            clickout.setVisibility(GONE);
        }

        // showPrice fills the three price views, and then the final price colour is applied again.
        // With no manufacturer price, the price takes the original price's colours instead.
        item.showPrice(price, originalPrice, discount);
        price.setTextColor(finalPriceColor);
        if (product.getManufacturerPrice() == null) {
            price.setTextColor(originalPrice.getTextColors());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        image.setEnabled(enabled);
        toggleBookmark.setEnabled(enabled);
    }

    /**
     * Cancels the bookmark subscriptions so their callbacks cannot touch the view after it leaves
     * the window.
     */
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Nullable
    private Brochure getBrochure() {
        return getContext() instanceof GalraTraActivity
                ? ((GalraTraActivity) getContext()).brochure
                : null;
    }

    /**
     * A null description becomes an empty string. For example, "<div><b>x</b></div>" becomes
     * "<b>x</b>".
     */
    private String removeUnwantedHtmlTags(String html) {
        // strips every tag except the listed ones
        return html == null ? "" : html.replaceAll("(?i)<(?!(?:/?(?:li|br|p|em|s|u|sub|sup|strong|i|b|ul|ol|a|/)[ >]))[^>]+>", "");
    }

    /**
     * Renames li tags so Html.fromHtml treats them as unknown and passes them to the TagHandler.
     * For example, "<li>a</li>" becomes "<li1>a</li1>". Null input returns null.
     */
    public static String createUnknownTags(String html) {
        if (html == null) return null;
        return html.replace("<li", "<li1").replace("</li>", "</li1>");
    }
}
