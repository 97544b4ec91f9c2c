/*
 * Shows the user's saved shopping-list favorites as a grid of offer cards. updateDataSet reads the
 * favorites from a content provider on an IO thread and publishes them on the main thread. It then
 * asks OfferService for the current offers with the same ids and records which favorites still
 * match a live offer. onBindViewHolder uses that match to draw either an active, clickable card
 * that opens a product or brochure screen, or a disabled card with an expired badge. A popup menu
 * on each card deletes the favorite and refreshes the list.
 */
package com.brivitro.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.next_brochure_view.BrochureActivity;
import com.brivitro.android.product.ProductActivity;
import com.brivitro.android.provider.MarktjagdContract;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.FavoriteOffer;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.widget.BadgeView;
import com.brivitro.android.widget.SaleBadge;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@AutoFactory
public final class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.ViewHolder> {
    private final Context context;
    private final Mixpanel mixpanel;
    private final OfferService offerService;
    private final ShoppingListHelper shoppingListHelper;
    private final Toaster toaster;
    private final RuntimeToggles runtimeToggles;

    /**
     * Kept in cursor order and indexed directly by adapter position, so any position at or past
     * its size is a filler cell.
     */
    private final List<FavoriteOffer> favoriteOffers;
    /**
     * Holds the live offer matched to each favorite; a favorite with no entry here is drawn as
     * expired.
     */
    private final Map<FavoriteOffer, Offer> availableOffers;
    /**
     * Read once in the constructor, so every later fetch sends this same location even if the
     * device has moved since.
     */
    private final UserLocation location;

    public ShoppingListAdapter(
            Context context,
            @Provided Mixpanel mixpanel,
            @Provided LocationManager locationManager,
            @Provided OfferService offerService,
            @Provided Toaster toaster,
            @Provided ShoppingListHelper shoppingListHelper,
            @Provided RuntimeToggles runtimeToggles
    ) {
        this.context = context;
        this.mixpanel = mixpanel;
        this.offerService = offerService;
        this.toaster = toaster;
        this.shoppingListHelper = shoppingListHelper;
        this.runtimeToggles = runtimeToggles;

        favoriteOffers = new ArrayList<>();
        availableOffers = new HashMap<>();

        location = locationManager.getLastLocation();

        // Starts loading straight away, so the grid first shows nothing and then refreshes twice:
        // once after the database read and once after the offer fetch.
        updateDataSet();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id serves as the view type, so onCreateViewHolder can inflate it
        // directly; padding positions added by getItemCount get the empty cell.
        return position < favoriteOffers.size() ? R.layout.grid_item_offer : R.layout.grid_item_empty;
    }

    @Override
    public ShoppingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(viewType, parent, false);
        // The flag tells ViewHolder not to bind views that the empty layout does not contain.
        return new ViewHolder(view, viewType == R.layout.grid_item_empty);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Filler cells have no bound views, so they must return before any holder field is
        // touched.
        if (position >= favoriteOffers.size()) return;

        final FavoriteOffer favoriteOffer = favoriteOffers.get(position);
        final Offer availableOffer = availableOffers.get(favoriteOffer);

        // A recycled holder may still show an earlier row's picture; clearing it first means a
        // favorite without an image shows nothing, and an old image is gone before loadImage sets
        // the new one.
        holder.image.setImageURI((String) null);

        Image image = null;

        final FavoriteOffer.Image favoriteOfferImage = favoriteOffer.getImage();
        if (favoriteOfferImage != null) {
            // The stored image is turned into an Image so the same object can size the thumbnail
            // and later build the brochure preview URL.
            image = new Image(
                    favoriteOfferImage.mUrl,
                    favoriteOfferImage.mId,
                    favoriteOfferImage.mWidth,
                    favoriteOfferImage.mHeight,
                    favoriteOfferImage.mType);

            loadImage(holder.image, image);
        }


        if (availableOffer != null) {
            // updateAvailableOffers stores a Brochure only for favorites with a brochure page, so
            // the else branch always receives a Product and passes createProductOnClickListener's
            // type check.
            if (favoriteOffer.hasBrochurePage() && availableOffer instanceof Brochure) {
                holder.getView().setOnClickListener(Debounce.debounce(createBrochureOnClickListener(
                        availableOffer,
                        favoriteOffer.getBrochurePage(),
                        holder.image,
                        image)));
            } else {
                holder.getView().setOnClickListener(Debounce.debounce(createProductOnClickListener(availableOffer)));
            }

            // A recycled holder may have been disabled by the expired branch, so it is re-enabled
            // here.
            holder.getView().setEnabled(true);

            holder.firstTextLine.setText(availableOffer.getTitle());

            // This hides the inactive overlay that an earlier expired binding may have left
            // visible.
            holder.layerInactive.setVisibility(View.GONE);

            // A price is shown only for a Product whose variety is "single"; every other offer
            // hides the price field.
            if (availableOffer instanceof Product && ((Product) availableOffer).getVariety().equals("single")) {
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText(((Product) availableOffer).getPriceFormatted(context.getResources()));
            } else {
                holder.price.setVisibility(View.GONE);
            }

            OfferAdapterHelper.initBadge(holder.offerBadge, holder.saleBadge, availableOffer);

            final Store store = availableOffer.getStore();
            // The live offer's store title is preferred, and the title saved with the favorite is
            // the fallback.
            if (store != null) {
                holder.secondTextLine.setText(store.getTitle());
            } else {
                holder.secondTextLine.setText(favoriteOffer.getStoreTitle());
            }
        } else {
            // Without a live offer the card gets no click target, the saved title, an overlay and
            // an expired badge, so a favorite removed from the server still appears in the list.
            holder.getView().setOnClickListener(null);
            holder.getView().setEnabled(false);

            holder.firstTextLine.setText(favoriteOffer.getTitle());

            holder.layerInactive.setVisibility(View.VISIBLE);

            holder.offerBadge.setBadgeColor(ContextCompat.getColor(context, R.color.background_time_badge));
            holder.offerBadge.setText(R.string.badge_expired);
            holder.offerBadge.setVisibility(View.VISIBLE);

            holder.secondTextLine.setText(favoriteOffer.getStoreTitle());

            holder.price.setVisibility(View.GONE);
        }

        holder.popupMenu.setVisibility(View.VISIBLE);
        // The listener is rebuilt on each bind, so the popup always acts on the favorite currently
        // shown in this holder.
        holder.popupMenu.setOnClickListener(Debounce.debounce(new OnPopupButtonClickListener(favoriteOffer)));
    }

    @Override
    public int getItemCount() {
        // Reading the column count as a float keeps the division below from truncating.
        final float columnCount = context.getResources().getInteger(R.integer.grid_offers_column_count);

        // Rounds the favorite count up to full rows. For example, 5 favorites in 2 columns give
        // ceil(2.5) = 3 rows, so 3 * 2 = 6 items, and position 5 becomes an empty cell. With no
        // favorites the count is 0.
        return (int) (Math.ceil(favoriteOffers.size() / columnCount) * columnCount);
    }

    public void updateDataSet() {
        // The pipeline switches threads between steps: database read on IO, list update on main,
        // offer fetch on IO, then map update on main. Each adapter change therefore happens on the
        // main thread.
        Single.fromCallable(this::loadFavoritedOffersFromDatabase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(favorites -> {
                    // Favorites are published before any offers arrive; on the first load
                    // availableOffers is still empty, so every card shows as expired until the
                    // fetch completes.
                    updateFavoritedOffers(favorites);

                    notifyDataSetChanged();
                })
                .observeOn(Schedulers.io())
                .flatMap(this::fetchOffersForFavoritedOffers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offerList -> {
                    updateAvailableOffers(offerList);

                    notifyDataSetChanged();
                }, throwable -> {
                    // If the fetch fails, the favorites already shown stay in place, and any
                    // favorite without a matched offer keeps its expired look.
                    Utils.logThrowable(throwable, "Failed to fetch shopping list offers:");

                    notifyDataSetChanged();
                });
    }

    /**
     * Runs on an IO thread and returns a fresh list; the adapter's own list is replaced only
     * later, on the main thread.
     */
    private List<FavoriteOffer> loadFavoritedOffersFromDatabase() {
        final List<FavoriteOffer> favoriteOffers = new ArrayList<>();

        final Uri uri = MarktjagdContract.FavoriteOffer.CONTENT_URI;

        final String[] projection = new String[]{
                "id",
                "title",
                "store_title",
                "image_url",
                "image_id",
                "image_width",
                "image_height",
                "image_type",
                "brochure_page",
        };

        final Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        try {
            // A null or empty cursor yields an empty list, and the finally block still closes any
            // non-null cursor.
            if (cursor == null || cursor.getCount() == 0) {
                return favoriteOffers;
            }

            while (cursor.moveToNext()) {
                // Column indices follow the projection order: 0 id, 1 title, 2 store_title, 3 to 7
                // image fields, 8 brochure_page.
                final String imageUrl = cursor.getString(3);
                final String imageType = cursor.getString(7);

                FavoriteOffer.Image image = null;

                // An image is built only when both URL and type are present; otherwise the
                // favorite has no image and the card shows none.
                if (imageUrl != null && imageType != null) {
                    image = new FavoriteOffer.Image(
                            imageUrl,
                            cursor.getLong(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            imageType);
                }

                final FavoriteOffer favoriteOffer = new FavoriteOffer(
                        cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        image,
                        cursor.getInt(8));

                favoriteOffers.add(favoriteOffer);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return favoriteOffers;
    }

    private void updateFavoritedOffers(List<FavoriteOffer> favoriteOffers) {
        this.favoriteOffers.clear();
        this.favoriteOffers.addAll(favoriteOffers);
    }

    /**
     * Favorites with a brochure page are fetched by brochure id and the rest by product id. The
     * two requests are zipped into one OfferList.
     */
    private Single<OfferList> fetchOffersForFavoritedOffers(List<FavoriteOffer> favoriteOffers) {
        // With no favorites no request is made and an empty list is returned.
        if (favoriteOffers.isEmpty()) {
            return Single.just(new OfferList());
        }

        final Set<Long> brochurePageFavoriteOfferIds = new HashSet<>();
        final Set<Long> flatFavoriteOfferIds = new HashSet<>();
        for (FavoriteOffer favoriteOffer : favoriteOffers) {
            if (favoriteOffer.hasBrochurePage()) {
                brochurePageFavoriteOfferIds.add(favoriteOffer.getId());
            } else {
                flatFavoriteOfferIds.add(favoriteOffer.getId());
            }
        }

        final String geo = ApiUtils.getGeo(location, ApiUtils.GEO_INFINITE_RADIUS);
        // adaptive is true exactly when a geo value could be built from the location; otherwise
        // both requests send a null geo with adaptive false.
        final boolean adaptive = geo != null;

        // An empty id set is answered locally, so only the needed endpoint is called.
        final Single<OfferList> brochurePageFavoritedOffers = brochurePageFavoriteOfferIds.isEmpty() ? Single.just(new OfferList()) :
                offerService.getOffersByBrochureIds(brochurePageFavoriteOfferIds, geo, adaptive).map(OfferResult::getOffers);

        final Single<OfferList> flatFavoritedOffers = flatFavoriteOfferIds.isEmpty() ? Single.just(new OfferList()) :
                offerService.getOffersByProductIds(flatFavoriteOfferIds, geo, adaptive).map(OfferResult::getOffers);

        // zip waits for both results, and a failure in either fails the whole Single, which sends
        // updateDataSet to its error handler.
        return Single.zip(
                brochurePageFavoritedOffers,
                flatFavoritedOffers,
                (brochures, products) -> {
                    brochures.concat(products);
                    return brochures;
                });
    }

    /**
     * Matches each favorite against every returned offer by id. Since put replaces an earlier
     * value, a later matching offer overwrites an earlier one for the same favorite.
     */
    private void updateAvailableOffers(OfferList offerList) {
        for (FavoriteOffer favoriteOffer : favoriteOffers) {
            for (Offer offer : offerList) {
                if (favoriteOffer.getId() != offer.getId()) continue;

                // A Brochure is accepted only for a favorite with a brochure page. A Product with
                // the same id is accepted for any favorite.
                if (favoriteOffer.hasBrochurePage() && offer instanceof Brochure) {
                    availableOffers.put(favoriteOffer, offer);
                } else if (offer instanceof Product) {
                    availableOffers.put(favoriteOffer, offer);
                }
            }
        }
    }

    private View.OnClickListener createProductOnClickListener(final Offer offer) {
        // The precondition ties this listener to products; onBindViewHolder only reaches it with a
        // Product.
        if (!(offer instanceof Product)) throw new IllegalArgumentException();

        return view -> {
            final Intent intent = new Intent(context, ProductActivity.class);

            intent.putExtra("product_id", offer.getId());

            context.startActivity(intent);
        };
    }

    private View.OnClickListener createBrochureOnClickListener(
            final Offer offer,
            final int brochurePage,
            final SimpleDraweeView simpleDraweeView,
            final Image previewImage
    ) {
        if (!(offer instanceof Brochure)) throw new IllegalArgumentException();

        // The toggle is read when the listener is created, at bind time, so a toggle change
        // affects only cards bound afterwards.
        final Class<?> brochureClass = runtimeToggles.hasBrochureviewIteration() ? BrochureActivity.class : com.brivitro.android.brochure.BrochureActivity.class;

        return view -> {
            final Intent intent = new Intent(context, brochureClass);
            intent.putExtra("brochure", offer);
            intent.putExtra("start_page", brochurePage);
            if (previewImage != null) {
                // The preview URL is sized from the thumbnail's dimensions at click time, when the
                // view has been laid out.
                intent.putExtra("preview_url", previewImage.getUrl(simpleDraweeView.getWidth(), simpleDraweeView.getHeight()));
            }

            // On Android N and later a shared-element transition from the thumbnail is used, which
            // needs the adapter's context to be an Activity; the extra tells the target screen to
            // wait for that element.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra("wait_for_shared_element", true);

                final ActivityOptionsCompat transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        (Activity) context,
                        simpleDraweeView,
                        ViewCompat.getTransitionName(simpleDraweeView));

                context.startActivity(intent, transitionOptions.toBundle());
            } else {
                context.startActivity(intent);
            }
        };
    }

    /**
     * Defers the image request until the view is measured, so the URL can ask for an image of the
     * view's real width.
     */
    private void loadImage(final SimpleDraweeView image, final Image imageObject) {
        image.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // The listener removes itself first, so it runs once per loadImage call rather
                // than on every frame.
                image.getViewTreeObserver().removeOnPreDrawListener(this);

                final int width = image.getMeasuredWidth();

                // Width is used for both sides, so the thumbnail is square; for example, a width
                // of 300 px sets a minimum height of 300 px and requests a 300 x 300 image.
                image.setMinimumHeight(width);
                image.setImageURI(imageObject.getUrl(width, width));

                // Returning true lets the pending draw continue.
                return true;
            }
        });
    }

    private class OnPopupButtonClickListener implements View.OnClickListener {
        private final FavoriteOffer favoriteOffer;

        public OnPopupButtonClickListener(final FavoriteOffer favoriteOffer) {
            this.favoriteOffer = favoriteOffer;
        }

        @Override
        public void onClick(View v) {
            // A new PopupMenu is built on every click and anchored to the tapped button.
            final PopupMenu popupMenu = new PopupMenu(context, v);
            final MenuInflater menuInflater = popupMenu.getMenuInflater();

            menuInflater.inflate(R.menu.popup_offer_shopping_list, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(new OnPopupMenuItemClickListener(favoriteOffer));
            popupMenu.show();
        }
    }

    private class OnPopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        private final FavoriteOffer favoriteOffer;

        private OnPopupMenuItemClickListener(final FavoriteOffer favoriteOffer) {
            this.favoriteOffer = favoriteOffer;
        }

        @Override
        public boolean onMenuItemClick(final MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    // The database delete runs on an IO thread; the list and the toast change only
                    // after it has completed, on the main thread.
                    Completable.fromRunnable(() -> shoppingListHelper.delete(favoriteOffer))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                toaster.showShort(R.string.shopping_list_toast_unmarked);

                                // Removing the favorite and notifying makes getItemCount recompute
                                // the rows, so the filler cells shift with it.
                                favoriteOffers.remove(favoriteOffer);

                                notifyDataSetChanged();
                            });
                    // Returning true marks the delete item as handled; any other item returns
                    // false and is left to other handlers.
                    return true;
                default:
                    return false;
            }
        }
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.offer_image) SimpleDraweeView image;
        @BindView(R.id.offer_popup_menu) ImageButton popupMenu;
        @BindView(R.id.offer_layer_inactive) View layerInactive;
        @BindView(R.id.first_text_line) TextView firstTextLine;
        @BindView(R.id.second_text_line) TextView secondTextLine;
        @BindView(R.id.price) TextView price;
        @BindView(R.id.offer_badge) BadgeView offerBadge;
        @BindView(R.id.sale_badge) SaleBadge saleBadge;

        private final View view;

        public ViewHolder(View view, boolean emptyLayout) {
            super(view);

            // The empty layout lacks these views, so binding is skipped and every @BindView field
            // stays null for filler cells.
            if (!emptyLayout) {
                ButterKnife.bind(this, view);
            }

            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
