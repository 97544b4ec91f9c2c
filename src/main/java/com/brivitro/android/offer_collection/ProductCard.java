/*
 * Renders one product as a rounded, elevated card. The constructor injects collaborators, inflates
 * the layout, binds the child views and applies styled-attribute overrides for the image margins
 * and the title size. setItem then fills the card from an item and its brochure: it colours the
 * texts from the brochure's customer identity, loads the first product image once the image view
 * has a size, and wires the bookmark toggle. Subscriptions made by setItem go into the caller's
 * CompositeDisposable, so the caller owns their lifetime.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.Product;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.widget.BadgeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class ProductCard extends CardView {

    @BindView(R.id.image)
    SimpleDraweeView image;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.original_price)
    TextView originalPrice;

    @BindView(R.id.discount)
    BadgeView discount;

    @BindView(R.id.toggle_bookmark)
    ImageView toggleBookmark;

    /**
     * Pixel size read from resources; the title falls back to it when the cardTitleSize attribute
     * is absent.
     */
    @BindDimen(R.dimen.offer_collection_product_card_default_title_size)
    int defaultTitleSize;

    @Inject Tracker tracker;
    @Inject ShoppingListManager shoppingListManager;
    @Inject Toaster toaster;

    /**
     * Holds the image-size listener added by the last setItem call, so the next call can remove it
     * before binding another product; it stays null until an item with images is bound.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ProductCard(Context context) {
        this(context, null);
    }

    public ProductCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductCard(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection fills tracker, shoppingListManager and toaster. Inflating must come before
        // ButterKnife.bind because the bound fields are looked up among the inflated children, and
        // both must come before the attribute code below, which reads image, title and
        // defaultTitleSize.
        ComponentProvider.injectView(context, this);
        inflate(context, R.layout.offer_collection_product_card_view, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R
                .styleable.ProductCard);

        // The cast assumes the image's parent gives it margin layout params. Each margin keeps its
        // layout value unless the matching attribute is set, because the current value is passed
        // as the default.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) image.getLayoutParams();
        params.topMargin = a.getDimensionPixelSize(R.styleable.ProductCard_cardImageMarginTop, params.topMargin);
        params.bottomMargin = a.getDimensionPixelSize(R.styleable.ProductCard_cardImageMarginBottom, params.bottomMargin);
        params.setMarginStart(a.getDimensionPixelSize(R.styleable.ProductCard_cardImageMarginStart, params.getMarginStart()));
        params.setMarginEnd(a.getDimensionPixelSize(R.styleable.ProductCard_cardImageMarginEnd, params.getMarginEnd()));
        image.setLayoutParams(params);

        // getDimension returns pixels, hence COMPLEX_UNIT_PX; the fallback defaultTitleSize is
        // already in pixels.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ProductCard_cardTitleSize, defaultTitleSize));

        a.recycle();

        // Elevation and corner radius are given in dp and converted for this screen; for example,
        // 4dp becomes 8px at a density of 2.
        DisplayMetrics m = getResources().getDisplayMetrics();
        setCardElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, m));
        setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, m));

        // OR-ing the flag keeps the existing paint flags and adds the strike-through.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Resolves the theme's borderless selectable background to a style resource and reads that
        // style's foreground drawable, which is drawn over the card's content.
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, tv, true);
        TypedArray ta = context.obtainStyledAttributes(tv.resourceId, new int[]{android.R.attr.foreground});
        Drawable drawable = ta.getDrawable(0);
        setForeground(drawable);
        ta.recycle();
    }

    /**
     * Touches views, so it must run on the main thread. A null product clears the card and
     * disables the bookmark button; otherwise the bookmark icon is set later, when the bookmark
     * state arrives.
     */
    public void setItem(GalraTra.Block.Module.Item item, Brochure brochure, CompositeDisposable disposables) {
        // Drops any pending listener from a previous item, so a late pre-draw cannot load the old
        // product's image into this card.
        image.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        final Brochure.Layout.CustomerIdentity customerIdentity = brochure.getLayout().getCustomerIdentity();
        title.setTextColor(customerIdentity.getProductTitleColor(getContext()));

        price.setTextColor(customerIdentity.getFinalPriceColor(getContext()));
        originalPrice.setTextColor(customerIdentity.getOriginalPriceColor(getContext()));
        discount.setTextColor(customerIdentity.getDiscountTextColor(getContext()));
        discount.setBadgeColor(customerIdentity.getDiscountTagColor(getContext()));

        final Product product = item.product;

        // Resets every view a previous item may have filled, so a reused card shows no stale data.
        if (product == null) {
            title.setText(null);
            image.setImageURI((Uri) null);
            toggleBookmark.setEnabled(false);
            toggleBookmark.setImageResource(R.drawable.ic_bookmark_24dp);
            discount.setVisibility(View.GONE);
            originalPrice.setVisibility(View.GONE);
            price.setText(null);
            return;
        }
        toggleBookmark.setEnabled(true);

        if (product.getImages() == null || product.getImages().isEmpty()) {
            image.setImageURI((Uri) null);
        } else {
            // Wait until the view is measured so the image URL can be requested at the view's size
            image.getViewTreeObserver().addOnPreDrawListener(preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Pre-draw can fire before layout has given the view a size. The listener
                    // stays registered until both sides are non-zero, then requests the first
                    // image at exactly that size and removes itself. Returning true never cancels
                    // the draw.
                    if (image.getWidth() != 0 && image.getHeight() != 0) {
                        Image img = product.getImages().get(0);
                        image.setImageURI(img.getUrl(image.getWidth(), image.getHeight()));
                        image.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        }
        title.setText(product.getTitle());
        // Fills the three price views from the item.
        item.showPrice(price, originalPrice, discount);

        // Without a manufacturer price, the final price takes the original price's colours instead
        // of the brochure's final-price colour.
        if (product.getManufacturerPrice() == null) {
            price.setTextColor(originalPrice.getTextColors());
        }

        // Each click adds a new subscription to the caller's disposables. On success it tracks the
        // event, with marked choosing "added" or "removed", and shows a matching toast. On failure
        // it logs the error and reports it to the user.
        toggleBookmark.setOnClickListener(v -> disposables.add(shoppingListManager.toggleBookmark(brochure, product)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(marked -> {
                    tracker.userAppEvent(
                            "offer_collection.bookmark.click",
                            "offercollectionitemid", product.getId(),
                            "offercollectionitemname", product.getTitle(),
                            "brochureid", brochure.getId(),
                            "companyid", brochure.getCompany().id,
                            "state", marked ? "added" : "removed"
                    );
                    toaster.showShort(marked ? R.string.shopping_list_toast_marked : R.string.shopping_list_toast_unmarked);
                }, e -> {
                    Timber.e(e, "Failed to toggle bookmark");
                    toaster.informUserOfRequestError(e);
                })));
        // Reads the current bookmark state and picks the white or plain icon on the main thread;
        // on failure it only logs, and the icon keeps whatever was set before.
        disposables.add(shoppingListManager.isBookmarked(brochure, product)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(marked -> toggleBookmark.setImageResource(marked ? R.drawable.ic_bookmark_white_24dp
                        : R.drawable.ic_bookmark_24dp), e -> Timber.e(e, "Failed to load bookmark state")));
    }
}
