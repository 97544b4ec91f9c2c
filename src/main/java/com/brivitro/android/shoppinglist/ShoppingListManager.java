/*
 * Keeps the user's bookmarked brochure pages and products in a database table and mirrors the full
 * list in memory as a replayable stream of notifications. Reads go through getBookmarks, which
 * starts refresh when nothing or only an error is cached; refresh runs the legacy migration once
 * and then loads all rows. Insert and delete write to the database first, then edit the cached
 * list in place and re-emit it, so every open stream sees the change without a reload.
 * getBrochures and getProducts turn each emitted list into grouped, sorted collections and attach
 * offers fetched from the offer service.
 */
package com.brivitro.android.shoppinglist;

import android.annotation.SuppressLint;

import androidx.core.util.Pair;

import com.bluelinelabs.logansquare.LoganSquare;
import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Product;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.offer_collection.GalraTra;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.ShoppingListItems;

import io.reactivex.Completable;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import okhttp3.ResponseBody;

/**
 * Manages shopping list including all needed migrations etc.
 */
public class ShoppingListManager {
    private final Settings settings;
    private final DatabaseHelper databaseHelper;
    private final OfferService offerService;
    private final LocationManager locationManager;

    /**
     * Holds the last bookmark load as a Notification, so a failed load is cached as an error value
     * instead of ending the subject. A new subscriber gets the latest value at once. Insert and
     * delete mutate the list inside it and push the same notification again.
     */
    private final BehaviorSubject<Notification<List<Item>>> bookmarks = BehaviorSubject.create();

    /**
     * Shared by every refresh call and created lazily on the first one.
     */
    private Completable migration;

    public ShoppingListManager(Settings settings, DatabaseHelper databaseHelper, OfferService offerService,
                               LocationManager locationManager) {
        this.settings = settings;
        this.databaseHelper = databaseHelper;
        this.offerService = offerService;
        this.locationManager = locationManager;
    }

    public Observable<Boolean> isBookmarked(Brochure brochure, Brochure.PageList.Page page) {
        return isBookmarked(new Item(brochure, page));
    }

    public Observable<Boolean> isBookmarked(Product product) {
        return isBookmarked(new Item(product));
    }

    public Observable<Boolean> isBookmarked(Brochure brochure, Product product) {
        return isBookmarked(new Item(brochure, product));
    }

    /**
     * Emits again on every change of the bookmark list. contains uses Item.equals, so an unsaved
     * item built from a brochure or product matches its stored row by type, collection ID and item
     * ID.
     */
    public Observable<Boolean> isBookmarked(Item item) {
        return getBookmarks().map(items -> items.contains(item));
    }

    public Single<Boolean> toggleBookmark(Brochure brochure, Brochure.PageList.Page page) {
        return toggleBookmark(new Item(brochure, page));
    }

    public Single<Boolean> toggleBookmark(Product product) {
        return toggleBookmark(new Item(product));
    }

    public Single<Boolean> toggleBookmark(Brochure brochure, Product product) {
        return toggleBookmark(new Item(brochure, product));
    }

    /**
     * Reads the current state only once, then inserts when absent or deletes when present, and
     * emits the new state: true means the item is now bookmarked.
     */
    public Single<Boolean> toggleBookmark(Item item) {
        return isBookmarked(item).firstOrError().flatMap(isBookmarked ->
                (!isBookmarked ? insert(item) : delete(item)).andThen(Single.just(!isBookmarked)));
    }

    public Completable insert(Brochure brochure, Brochure.PageList.Page page) {
        return insert(new Item(brochure, page));
    }

    public Completable insert(Product product) {
        return insert(new Item(product));
    }

    public Completable insert(Brochure brochure, Product product) {
        return insert(new Item(brochure, product));
    }

    /**
     * The item joins the in-memory list as passed in, keeping its dbId of Integer.MAX_VALUE, so it
     * counts as unsaved there until the next refresh reloads rows from the database.
     */
    public Completable insert(Item item) {
        return ShoppingListItems.insert(databaseHelper, item)
                .doOnComplete(() -> {
                    // Only touches the cache when a list has been loaded; if nothing is cached or
                    // the last load failed, the next getBookmarks call reloads from the database
                    // instead.
                    if (bookmarks.hasValue() && bookmarks.getValue().getValue() != null) {
                        bookmarks.getValue().getValue().add(item);
                        // The list was edited in place, so re-emitting the same notification
                        // object is what tells subscribers it changed.
                        bookmarks.onNext(bookmarks.getValue());
                    }
                });
    }

    public Completable delete(Brochure brochure, Brochure.PageList.Page page) {
        return delete(new Item(brochure, page));
    }

    public Completable delete(Product product) {
        return delete(new Item(product));
    }

    public Completable delete(Brochure brochure, Product product) {
        return delete(new Item(brochure, product));
    }

    /**
     * An item built from a brochure or product has no database ID, so lookupPersisted first swaps
     * it for the stored copy from the cached list; that copy carries the dbId the database delete
     * needs.
     */
    public Completable delete(Item item) {
        return lookupPersisted(item)
                .flatMapCompletable(persistedItem -> ShoppingListItems.delete(databaseHelper, persistedItem))
                .doOnComplete(() -> {
                    if (bookmarks.hasValue() && bookmarks.getValue().getValue() != null) {
                        // remove relies on Item.equals, matching by type, collection ID and item
                        // ID when either side is unsaved.
                        bookmarks.getValue().getValue().remove(item);
                        bookmarks.onNext(bookmarks.getValue());
                    }
                });
    }

    /**
     * Resolves each item to its stored copy, deletes all of them in one database call, then
     * removes them from the cached list the same way the single-item delete does.
     */
    public Completable delete(java.util.Collection<ShoppingListManager.Item> items) {
        return lookupPersisted(items)
                .flatMapCompletable(persistedItems -> ShoppingListItems.delete(databaseHelper, persistedItems))
                .doOnComplete(() -> {
                    if (bookmarks.hasValue() && bookmarks.getValue().getValue() != null) {
                        bookmarks.getValue().getValue().removeAll(items);
                        bookmarks.onNext(bookmarks.getValue());
                    }
                });
    }

    /**
     * Gives back the bookmarked brochure pages, grouped by brochure, together with the brochure offers.
     * <p>
     * Every change of the bookmarks causes a new fetch of the offers.
     */
    public Observable<List<Collection>> getBrochures() {
        return getBookmarks()
                .flatMapSingle(bookmarks -> {
                    // Only type 1 items, the brochure pages, are kept and grouped by brochure ID;
                    // for example pages 5 and 2 of brochure 42 become one list, later sorted to 2,
                    // 5 by page number.
                    Map<Long, List<Item>> bookmarkCollections = new HashMap<>(bookmarks.size());
                    for (Item bookmark : bookmarks) {
                        if (bookmark.type != 1) continue;
                        List<Item> items = bookmarkCollections.get(bookmark.collectionId);
                        if (items == null) {
                            items = new ArrayList<>();
                            bookmarkCollections.put(bookmark.collectionId, items);
                        }
                        items.add(bookmark);
                    }

                    // Returns an empty list without any network call when no page is bookmarked.
                    if (bookmarkCollections.isEmpty()) {
                        return Single.just(Collections.emptyList());
                    }

                    Map<Long, Collection> brochureCollections = new HashMap<>(bookmarkCollections.size());
                    for (Map.Entry<Long, List<Item>> collection : bookmarkCollections.entrySet()) {
                        Long brochureId = collection.getKey();
                        List<Item> brochureItems = collection.getValue();
                        Collections.sort(brochureItems, Utils.comparing(i -> i.id));
                        // The title comes from the first page item, which the page constructor
                        // fills with the company title.
                        brochureCollections.put(brochureId,
                                new Collection(Collection.TYPE_BROCHURE, brochureId, brochureItems.get(0).collectionTitle,
                                        brochureItems));
                    }

                    // One request fetches the offers for all bookmarked brochures, using the last
                    // known location.
                    return offerService.getOffersByBrochureIds(bookmarkCollections.keySet(),
                            ApiUtils.getGeo(locationManager.getLastLocation()), false).map(offerList -> {
                        for (Offer offer : offerList.getOffers()) {
                            // Each offer here is a brochure; its ID picks the collection, and
                            // every slot of that collection's offer list gets the same offer, one
                            // per bookmarked page. checkNotNull throws if an offer's ID matches no
                            // collection.
                            Collections.fill(Preconditions.checkNotNull(brochureCollections.get(offer.getId())).offers,
                                    offer);
                        }

                        ArrayList<Collection> sortedCollections = new ArrayList<>(brochureCollections.values());
                        // Sorts by each collection's largest item dbId, largest first; a
                        // collection holding an unsaved item has Integer.MAX_VALUE there and so
                        // comes first.
                        Collections.sort(sortedCollections,
                                Collections.reverseOrder(Utils.comparing(collection -> collection.maxItemDbId)));
                        return sortedCollections;
                    }).subscribeOn(Schedulers.io());
                });
    }

    /**
     * Gives back the bookmarked products, grouped by company or offer collection, together with their offers and,
     * for offer collections, the matching offer collection entries.
     * <p>
     * Every change of the bookmarks causes a new fetch of the offers.
     */
    public Observable<List<Collection>> getProducts() {
        return getBookmarks()
                .flatMapSingle(bookmarks -> {
                    // Product bookmarks (type 2) are grouped by company ID and offer collection
                    // bookmarks (type 3) by brochure ID, since that is what each Item constructor
                    // stores as collectionId.
                    Map<Long, List<Item>> bookmarkCollections = new HashMap<>(bookmarks.size());
                    Set<String> entityTypes = new HashSet<>(bookmarks.size());
                    Set<Long> galraTraIds = new HashSet<>();
                    for (Item bookmark : bookmarks) {
                        if (bookmark.type != 2 && bookmark.type != 3)
                            continue;
                        List<Item> items = bookmarkCollections.get(bookmark.collectionId);
                        if (items == null) {
                            items = new ArrayList<>();
                            bookmarkCollections.put(bookmark.collectionId, items);
                        }
                        items.add(bookmark);
                        // Builds the keys for the offer request: a product with ID 7 adds
                        // "product,7", an item of brochure 42 adds "brochure,42". The set drops
                        // duplicates, so several items of one brochure ask for it once;
                        // Locale.ENGLISH keeps the digits ASCII on any device locale.
                        entityTypes.add(bookmark.type == 2 ?
                                String.format(Locale.ENGLISH, "product,%d", bookmark.id) :
                                String.format(Locale.ENGLISH, "brochure,%d", bookmark.collectionId));
                        // Each such brochure is also loaded with its layout below.
                        if (bookmark.type == 3) {
                            galraTraIds.add(bookmark.collectionId);
                        }
                    }

                    if (bookmarkCollections.isEmpty()) {
                        return Single.just(Collections.emptyList());
                    }

                    Map<Long, Collection> productCollections = new HashMap<>(bookmarkCollections.size());
                    for (Map.Entry<Long, List<Item>> collection : bookmarkCollections.entrySet()) {
                        Long id = collection.getKey();
                        List<Item> items = collection.getValue();
                        Item firstItem = items.get(0);
                        // The first item's type decides the collection kind: offer collection
                        // items are sorted by product ID ascending, product items by dbId with the
                        // largest first.
                        if (firstItem.type == 3) {
                            Collections.sort(items, Utils.comparing(i -> i.id));
                            productCollections.put(id,
                                    new Collection(Collection.TYPE_OFFER_COLLECTION, id, firstItem.collectionTitle,
                                            items));
                        } else {
                            Collections.sort(items, Collections.reverseOrder(Utils.comparing(i -> i.dbId)));
                            productCollections.put(id,
                                    new Collection(Collection.TYPE_PRODUCTS, id, firstItem.collectionTitle, items));
                        }
                    }

                    // Zips the offer result with a map from brochure ID to its loaded offer
                    // collection, built by fetching the brochure with its layout, parsing it and
                    // fetching the offers of its layout products. A failed load of one brochure
                    // becomes a null map entry instead of failing the whole result; with no offer
                    // collection bookmarked the map is simply empty.
                    return offerService.getOffersByTypeAndId(entityTypes, ApiUtils.getGeo(locationManager.getLastLocation()))
                            .zipWith(Observable.fromIterable(galraTraIds).flatMapSingle(id ->
                                    offerService.getBrochureByIdWithLayout(id, false, ApiUtils.getGeo(locationManager.getLastLocation()))
                                            .map(responseBody -> {
                                                // Closes the response body once LoganSquare has
                                                // parsed it into a Brochure.
                                                try (ResponseBody body = responseBody) {
                                                    return LoganSquare.parse(body.byteStream(), Brochure.class);
                                                }
                                            })
                                            .flatMap(brochure -> offerService.getOffersByProductIds(brochure.getLayout().getProductIds(),
                                                    ApiUtils.getGeo(locationManager.getLastLocation()), false)
                                                    .map(offerList -> new GalraTra(brochure, offerList))
                                            )
                                            .map(collection -> new Pair<>(id, collection))
                                            .onErrorReturnItem(new Pair<>(id, null)) // allow single failure
                            ).toMap(pair -> pair.first, pair -> pair.second), Pair::new
                    ).map(pair -> {
                        OfferResult offerList = Preconditions.checkNotNull(pair.first);
                        Map<Long, GalraTra> offerCollections =
                                Preconditions.checkNotNull(pair.second);

                        for (Offer offer : offerList.getOffers()) {
                            // Offers that are brochures belong to offer collections, keyed by
                            // brochure ID; all other offers are products, keyed by their company
                            // ID.
                            if (offer instanceof Brochure) {
                                Collection collection = Preconditions.checkNotNull(productCollections.get(offer.getId()));
                                // Every slot of the offer collection gets the brochure offer
                                // itself.
                                Collections.fill(collection.offers, offer);

                                // Null when that brochure's load failed, in which case its items
                                // get no matching entry.
                                GalraTra galraTra = offerCollections.get(offer.getId());
                                if (galraTra != null) {
                                    // Links each bookmarked item to the module item whose product
                                    // ID equals the item ID; modules without items and module
                                    // items without a product are skipped, and when several match,
                                    // the last one wins.
                                    for (GalraTra.Block block : galraTra.blocks) {
                                        for (GalraTra.Block.Module module : block.modules) {
                                            if (module.items == null) continue;
                                            for (GalraTra.Block.Module.Item galraTraItem : module.items) {
                                                for (Item item : collection.items) {
                                                    if (galraTraItem.product != null &&
                                                            item.id == galraTraItem.product.getId()) {
                                                        item.galraTraItem = galraTraItem;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                Collection collection =
                                        Preconditions.checkNotNull(productCollections.get(offer.getCompany().id));
                                // Puts the product offer in the slot of the item with the same
                                // product ID, so offers stay aligned with items; a slot stays null
                                // when no offer comes back for that item.
                                for (int i = 0; i < collection.items.size(); i++) {
                                    if (collection.items.get(i).id == offer.getId()) {
                                        collection.offers.set(i, offer);
                                        break;
                                    }
                                }
                            }
                        }

                        // Same ordering as in getBrochures: largest item dbId first.
                        ArrayList<Collection> sortedCollections = new ArrayList<>(productCollections.values());
                        Collections.sort(sortedCollections,
                                Collections.reverseOrder(Utils.comparing(collection -> collection.maxItemDbId)));
                        return sortedCollections;
                    }).subscribeOn(Schedulers.io());
                });
    }

    /**
     * Runs the legacy shopping list migration once and then reloads all bookmarks from the database, posting the
     * result or the error into the bookmark stream.
     */
    @SuppressLint("CheckResult")
    public void refresh() {
        // cache() lets later refresh calls reuse the finished migration, so it runs once; its
        // outcome, success or error, is replayed to every later call.
        if (migration == null) {
            migration = ShoppingListItems.migrateLegacyShoppingList(settings, databaseHelper, offerService).cache();
        }
        // materialize turns the loaded list or a load error into one Notification, so an error
        // lands in the subject as a value rather than terminating it. The returned subscription is
        // not kept, hence the lint suppression.
        migration.andThen(ShoppingListItems.fetchAll(databaseHelper)).materialize().subscribe(bookmarks::onNext);
    }

    /**
     * Saved items are returned as they are. Otherwise the first cached list is searched; indexOf
     * uses Item.equals, so the stored copy with the same type, collection ID and item ID is
     * returned, or the unsaved item itself when there is none.
     */
    private Single<Item> lookupPersisted(Item item) {
        if (item.isPersisted()) return Single.just(item);

        return getBookmarks().firstOrError().map(current -> {
            int i = current.indexOf(item);
            return i != -1 ? current.get(i) : item;
        });
    }

    private Single<List<Item>> lookupPersisted(java.util.Collection<Item> items) {
        // Resolves each item on its own; toList emits them all once every lookup has finished.
        return Observable.fromIterable(items).flatMapSingle(this::lookupPersisted).toList();
    }

    private Observable<List<Item>> getBookmarks() {
        // Starts a load when nothing is cached yet or the last load failed, so an error is retried
        // on the next read; the load finishes asynchronously and reaches the stream through the
        // subject.
        if (!bookmarks.hasValue() || bookmarks.getValue().isOnError()) {
            refresh();
        }

        // Unwraps the cached notification: a list becomes a normal emission, an error ends the
        // returned stream with that error.
        return bookmarks.dematerialize(notification -> notification);
    }

    /**
     * Group of bookmarked items of one brochure, company or offer collection, with an offer list
     * holding one slot per item in item order.
     */
    public static class Collection {
        public static final int TYPE_BROCHURE = 0;
        public static final int TYPE_PRODUCTS = 1;
        public static final int TYPE_OFFER_COLLECTION = 2;

        public final int type;
        public final long id;
        public final String title;
        public final List<Item> items;
        public final OfferList offers;
        public final long maxItemDbId;
        public final long companyId;

        public Collection(int type, long id, String title, List<Item> items) {
            this.type = type;
            // Offsets the ID by 100,000 to the power of the type so groups of different kinds get
            // different IDs: brochure 42 gives 43 (type 0 adds 1), company 42 gives 100,042, offer
            // collection 42 gives 10,000,000,042.
            this.id = id + (long) Math.pow(100_000D, type);
            this.title = title;
            this.items = items;
            // Starts with one null offer per item; the loaders in getBrochures and getProducts
            // fill these slots later.
            offers = new OfferList(new ArrayList<>(Collections.nCopies(items.size(), null)), items.size());
            maxItemDbId = Utils.maxOf(items, item -> item.dbId);
            // items must not be empty; the group builders only create lists holding at least one
            // item.
            companyId = items.get(0).companyId;
        }
    }

    /**
     * One bookmark. type is 1 for a brochure page, 2 for a product and 3 for a product inside a
     * brochure, as set by the constructors below.
     */
    public static class Item {
        public final int type;
        public final long companyId;
        public final long collectionId;
        public final String collectionTitle;
        public final long id;
        /**
         * ID in the database, {@link Integer#MAX_VALUE} while the item isn't persisted. The max ID of the items of a
         * collection is also used to sort the collections (in reverse order).
         */
        public long dbId = Integer.MAX_VALUE;
        public final String title;
        public final Image image;
        /**
         * The matching entry of the offer collection, set while loading the products of offer collections.
         */
        public GalraTra.Block.Module.Item galraTraItem;

        /**
         * Takes dbId explicitly, unlike the other constructors, which leave it at
         * Integer.MAX_VALUE and so build unsaved items.
         */
        public Item(long dbId, int type, long collectionId, String collectionTitle, long companyId, long id,
                    String title, Image image) {
            this.dbId = dbId;
            this.type = type;
            this.collectionId = collectionId;
            this.collectionTitle = collectionTitle;
            this.companyId = companyId;
            this.id = id;
            this.title = title;
            this.image = image;
        }

        /**
         * A brochure page: collection is the brochure, item ID the page number, collection title
         * the company title, and the image is always the brochure's first page image, whichever
         * page is bookmarked.
         */
        public Item(Brochure brochure, Brochure.PageList.Page page) {
            this.type = 1;
            this.collectionId = brochure.getId();
            this.collectionTitle = brochure.getCompany().title;
            this.companyId = brochure.getCompany().id;
            this.id = page.getNumber();
            this.title = brochure.getTitle();
            this.image = brochure.getPages().getList().get(0).getImage();
        }

        /**
         * A product is grouped under its company, so collection ID and company ID are the same;
         * the image is the first product image, or null when there is none.
         */
        public Item(Product product) {
            this.type = 2;
            this.collectionId = product.getCompany().id;
            this.collectionTitle = product.getCompany().title;
            this.companyId = product.getCompany().id;
            this.id = product.getId();
            this.title = product.getTitle();
            this.image = product.getImages() != null && !product.getImages().isEmpty() ?
                    product.getImages().get(0) : null;
        }

        /**
         * A product inside a brochure: grouped under the brochure and titled with the brochure
         * title rather than the company title.
         */
        public Item(Brochure brochure, Product product) {
            this.type = 3;
            this.collectionId = brochure.getId();
            this.collectionTitle = brochure.getTitle();
            this.companyId = brochure.getCompany().id;
            this.id = product.getId();
            this.title = product.getTitle();
            this.image = product.getImages() != null && !product.getImages().isEmpty() ?
                    product.getImages().get(0) : null;
        }

        public boolean isPersisted() {
            return dbId != Integer.MAX_VALUE;
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof ShoppingListManager.Item)) return false;
            ShoppingListManager.Item item = (ShoppingListManager.Item) object;
            // Two saved items compare by database ID only; when either is unsaved, type,
            // collection ID and item ID decide, which lets a freshly built item find its stored
            // copy.
            if (item.isPersisted() && isPersisted()) return item.dbId == dbId;
            return Objects.equals(item.type, type) &&
                    Objects.equals(item.collectionId, collectionId) &&
                    Objects.equals(item.id, id);
        }

        @Override
        public int hashCode() {
            // Hashes the fields that equals compares for any two items, so a persisted item and a
            // freshly built copy of it hash alike.
            return Objects.hash(type, collectionId, id);
        }
    }

}
