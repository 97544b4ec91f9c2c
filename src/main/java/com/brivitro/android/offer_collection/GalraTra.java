/*
 * Turns a brochure layout and the offers fetched for it into a display model of blocks, modules
 * and items. Offers are indexed by id, then every page is walked in order and each product
 * reference in a products module is resolved against that index. Products modules with no resolved
 * product are dropped, and pages left with no modules produce no block. Two flags record whether
 * any reference went unresolved and whether none resolved.
 */
package com.brivitro.android.offer_collection;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GalraTra {
    public final Brochure brochure;
    public final List<Block> blocks;
    /**
     * Set to true as soon as one layout product id has no matching offer, and never reset.
     */
    public boolean hasMissingProducts = false;
    /**
     * Starts true and becomes false on the first resolved product, so a layout with no product
     * references at all leaves it true.
     */
    public boolean allProductsMissing = true;

    public GalraTra(Brochure brochure, OfferResult offerResult) {
        if (brochure.getLayout() == null) {
            throw new IllegalArgumentException("brochure is not an offer collection");
        }

        this.brochure = brochure;

        List<Brochure.Layout.Page> pages = brochure.getLayout().getPages();

        blocks = new ArrayList<>(pages.size());

        // Offers keyed by id for lookup by layout product id; if two offers share an id, the later
        // one overwrites the earlier.
        LongSparseArray<Product> productCache = new LongSparseArray<>();

        for (Offer offer : offerResult.getOffers()) {
            // Each offer is cast to Product, so an offer of another type fails here with
            // ClassCastException.
            productCache.put(offer.getId(), (Product) offer);
        }

        for (Brochure.Layout.Page page : pages) {
            List<Block.Module> modules = new ArrayList<>(page.getModules().size());
            for (Brochure.Layout.Page.Module layoutModule : page.getModules()) {
                if (layoutModule instanceof Brochure.Layout.Page.ProductsModule) {
                    List<Block.Module.Item> items = new ArrayList<>();
                    boolean allMissing = true;
                    for (Brochure.Layout.Page.Module.Product layoutProduct : ((Brochure.Layout.Page.ProductsModule) layoutModule).getProducts()) {
                        Product p = productCache.get(layoutProduct.getId());
                        if (p == null) {
                            hasMissingProducts = true;
                        } else {
                            allProductsMissing = false;
                            allMissing = false;
                        }
                        // Unresolved references still get an item with a null product, so item
                        // positions match layout product positions; for products [A, unknown, B]
                        // the module holds three items with the middle product null.
                        items.add(new Block.Module.Item(p, layoutProduct));
                    }
                    // Product modules without any resolved product are skipped
                    if (!allMissing) {
                        modules.add(new Block.Module(items, layoutModule));
                    }
                } else {
                    // Modules that are not products modules, such as banners, carry a null items
                    // list rather than an empty one.
                    modules.add(new Block.Module(null, layoutModule));
                }
            }

            // A page whose products modules all dropped out adds no block; with pages 0, 1 and 2
            // and page 1 empty, blocks has two entries, for pages 0 and 2, so block positions can
            // run behind page positions.
            if (!modules.isEmpty()) {
                Block block = new Block(modules, page);
                blocks.add(block);
            }
        }
    }

    public static class Block {
        public final List<Module> modules;
        public final Brochure.Layout.Page layoutPage;

        public Block(List<Module> modules, Brochure.Layout.Page layoutPage) {
            this.modules = modules;
            this.layoutPage = layoutPage;
        }

        /**
         * items is null for non-product modules and otherwise holds one entry per layout product
         * reference, resolved or not.
         */
        public static class Module {
            public final List<Item> items;
            public final Brochure.Layout.Page.Module layoutModule;

            Module(List<Item> items, Brochure.Layout.Page.Module layoutModule) {
                this.items = items;
                this.layoutModule = layoutModule;
            }

            public static class Item implements Parcelable  {
                public final Product product;
                public final Brochure.Layout.Page.Module.Product layoutProduct;

                Item(Product product, Brochure.Layout.Page.Module.Product layoutProduct) {
                    this.product = product;
                    this.layoutProduct = layoutProduct;
                }

                /**
                 * Reads the two objects in the same order writeToParcel writes them; changing one
                 * order without the other breaks restoring.
                 */
                protected Item(Parcel in) {
                    this.product = in.readTypedObject(Product.CREATOR);
                    this.layoutProduct = in.readTypedObject(Brochure.Layout.Page.Module.Product.CREATOR);
                }

                public static final Creator<Item> CREATOR = new Creator<Item>() {
                    @Override
                    public Item createFromParcel(Parcel in) {
                        return new Item(in);
                    }

                    @Override
                    public Item[] newArray(int size) {
                        return new Item[size];
                    }
                };

                public void showPrice(TextView productPriceView, @Nullable TextView productManufacturerPriceView, @Nullable TextView productDiscountView) {
                    // All three views are hidden first so that nothing shown by an earlier call
                    // survives when the current product lacks that price.
                    productPriceView.setVisibility(View.GONE);

                    if (productManufacturerPriceView != null) {
                        productManufacturerPriceView.setVisibility(View.GONE);
                    }
                    if (productDiscountView != null) {
                        productDiscountView.setVisibility(View.GONE);
                    }

                    if (product.getManufacturerPrice() != null) {
                        // Without a current price, the manufacturer price goes into the main price view
                        TextView originalPriceView = product.getPrice() != null ? productManufacturerPriceView : productPriceView;

                        // With both prices present but no manufacturer price view given, the
                        // manufacturer price is not shown.
                        if (originalPriceView != null) {
                            originalPriceView.setVisibility(View.VISIBLE);
                            originalPriceView.setText(productPriceView.getResources().getString(R.string.offer_collection_price_format, product.getManufacturerPrice()));
                        }
                    }

                    if (product.getPrice() != null) {
                        productPriceView.setVisibility(View.VISIBLE);
                        productPriceView.setText(productPriceView.getResources().getString(R.string.offer_collection_price_format, product.getPrice()));
                    }

                    // The discount badge needs both a percentage and a view; a product with both
                    // prices and no percentage ends with only the two price views visible.
                    if (product.getSpecialPricePercent() != null && productDiscountView != null) {
                        productDiscountView.setVisibility(View.VISIBLE);
                        productDiscountView.setText(productDiscountView.getResources().getString(R.string.offer_collection_discount_format, product.getSpecialPricePercent()));
                    }
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    Item item = (Item) o;
                    // Equality uses the product only, ignoring layoutProduct, so two items for the
                    // same product are equal, as are two items whose products are both null; the
                    // adapter's contains and indexOf lookups depend on this.
                    return Objects.equals(product, item.product);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(product);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedObject(product, flags);
                    dest.writeTypedObject(layoutProduct, flags);
                }
            }
        }
    }
}
