/*
 * Turns a brochure's page layout plus an offer result into display blocks: offers are indexed by
 * id, then each page's layout modules are paired with the matching products. The constructor walks
 * the pages in order, calling addModules, then addBlock, then recording productCount. That order
 * matters because addModules resets and fills the shared per-page fields (productModulePosition,
 * productCount) that the next two steps read. A page whose modules all drop out adds no block, yet
 * still gets a product count entry. The nested Item binds one product's price, labels and energy
 * data onto Android views.
 */
package com.sybelix.misc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.LongSparseArray;

import com.sybelix.R;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Product;
import com.sybelix.misc.utils.EnergyLabelUtils;
import com.sybelix.misc.utils.ProductUtils;
import com.sybelix.misc.utils.SharedGalraTraUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public class GalraTra {
    public final Brochure brochure;
    public final List<Block> blocks;

    /**
     * Becomes true when any layout product id has no matching offer. allProductsMissing starts
     * true and turns false once any module finds a product, so a brochure with no product modules
     * leaves it true.
     */
    public boolean hasMissingProducts = false;
    public boolean allProductsMissing = true;

    /**
     * Set only to true, never reset, so it reports whether any page had a price legal text module
     * with non-empty text.
     */
    private boolean hasPricedLegalText = false;

    /**
     * Holds one entry per page, in page order, including pages that produced no block, so index i
     * matches the i-th page and not necessarily blocks.get(i).
     */
    public List<Integer> productCountByBlock;
    /**
     * Keyed by the 1-based page number (blockNumber), with entries only for pages that added a
     * block.
     */
    public Map<Integer, BlockFirstAndLastProduct> blockFirstAndLastProducts;
    /**
     * Number of product modules in the current block
     */
    private int productModulePosition = 0;
    /**
     * Number of products in the current block
     */
    private int productCount = 0;

    /**
     * A 1-based page counter, incremented before each page is processed, so addBlock keys the map
     * by the current page.
     */
    private int blockNumber;

    /**
     * Throws IllegalArgumentException when the brochure has no layout. Example: page 1 yields
     * modules with 2 found products, and page 2's only product module has every product missing.
     * That gives one block, productCountByBlock of [2, 0], and map key 1 only.
     */
    public GalraTra(Brochure brochure, OfferResult offerResult) {
        if (brochure.getLayout() == null) {
            throw new IllegalArgumentException("brochure is not an offer collection");
        }

        this.brochure = brochure;

        List<Brochure.Layout.Page> pages = brochure.getLayout().getPages();
        blocks = new ArrayList<>(pages.size());
        productCountByBlock = new ArrayList<>();
        blockFirstAndLastProducts = new HashMap<>();

        // Built once before the loop so each layout product is looked up by id rather than by
        // scanning the offer list.
        LongSparseArray<Product> productTable = getProductTable(offerResult);

        for (Brochure.Layout.Page page : pages) {
            blockNumber++;
            List<Block.Module> modules = new ArrayList<>(page.getModules().size());

            addModules(productTable, page, modules);

            addBlock(page, modules);

            // Reads the count that addModules just reset and filled for this page.
            productCountByBlock.add(productCount);
        }
    }

    /**
     * Resets the per-page counters, so banner, animation banner, video banner, legal text and
     * price legal text modules are each numbered from 1 within their page. Module types matching
     * none of these branches are not added. Example: banner, products, banner gives banner
     * positions 1 and 2 and product module position 1.
     */
    private void addModules(LongSparseArray<Product> productTable, Brochure.Layout.Page page, List<Block.Module> modules) {
        productModulePosition = 0;
        productCount = 0;
        int bannerPosition = 0;
        int bannerAnimationPosition = 0;
        int videoBannerPosition = 0;
        int legalTextPosition = 0;
        int priceLegalTextPosition = 0;

        for (Brochure.Layout.Page.Module layoutModule : page.getModules()) {
            if (layoutModule instanceof Brochure.Layout.Page.ProductsModule) {
                Block.Module module = getProductModule(layoutModule, productTable);

                // Null means every product in the module was missing from the offer table, so the
                // module is left out and its position is not consumed.
                if (module != null) {
                    modules.add(module);
                }
            } else if (layoutModule instanceof Brochure.Layout.Page.BannerModule) {
                ++bannerPosition;
                modules.add(new Block.Module(
                    layoutModule,
                    bannerPosition,
                    ((Brochure.Layout.Page.BannerModule)layoutModule).getTitle()));
            } else if (layoutModule instanceof Brochure.Layout.Page.AnimationBannerModule) {
                ++bannerAnimationPosition;
                modules.add(new Block.Module(
                    layoutModule,
                    bannerAnimationPosition,
                    ((Brochure.Layout.Page.AnimationBannerModule)layoutModule).getTitle()));
            } else if (layoutModule instanceof Brochure.Layout.Page.InBrochureVideoBannerModule) {
                ++videoBannerPosition;
                modules.add(new Block.Module(
                    layoutModule,
                    videoBannerPosition,
                    ((Brochure.Layout.Page.InBrochureVideoBannerModule)layoutModule).getTitle()));
            } else if (layoutModule instanceof Brochure.Layout.Page.LegalTextModule) {
                ++legalTextPosition;
                modules.add(new Block.Module(layoutModule, legalTextPosition, null));
            } else if (layoutModule instanceof Brochure.Layout.Page.PriceLegalTextModule) {
                ++priceLegalTextPosition;

                if(!isPricedLegalTextEmpty(layoutModule)){
                    hasPricedLegalText = true;
                }

                modules.add(new Block.Module(layoutModule, priceLegalTextPosition, null));
            }
        }
    }

    /**
     * Casts without checking, so the caller must pass a PriceLegalTextModule. Null and "" both
     * count as empty.
     */
    private boolean isPricedLegalTextEmpty(Brochure.Layout.Page.Module layoutModule) {
        String text = ((Brochure.Layout.Page.PriceLegalTextModule) layoutModule).getText();
        return TextUtils.isEmpty(text);
    }

    public boolean isPricedLegalText() {
        return hasPricedLegalText;
    }

    /**
     * Casts every offer to Product, which fails with ClassCastException for any other offer type.
     * If two offers share an id, the later one replaces the earlier.
     */
    private LongSparseArray<Product> getProductTable(OfferResult offerResult) {
        LongSparseArray<Product> productTable = new LongSparseArray<>();

        for (Offer offer : offerResult.getOffers()) {
            productTable.put(offer.getId(), (Product) offer);
        }
        return productTable;
    }

    private Block.Module getProductModule(Brochure.Layout.Page.Module layoutModule, LongSparseArray<Product> productTable) {
        List<Brochure.Layout.Page.Module.Product> layoutProducts = ((Brochure.Layout.Page.ProductsModule) layoutModule).getProducts();
        List<Block.Module.Item> items = new ArrayList<>();
        // This local shadows the field: the local decides whether this one module is kept, while
        // the field tracks the whole brochure.
        boolean allProductsMissing = true;

        for (Brochure.Layout.Page.Module.Product layoutProduct : layoutProducts) {
            Product product = productTable.get(layoutProduct.getId());

            if (product != null) {
                allProductsMissing = false;
                this.allProductsMissing = false;
            } else {
                hasMissingProducts = true;
            }
            // Items are added even when the product is null, so a kept module can hold items with
            // null product. Example: 3 layout products with 2 found gives 3 items, productCount
            // rises by 2, and the module is kept.
            items.add(new Block.Module.Item(product, layoutProduct));
        }

        if (!allProductsMissing) {
            // Counts only kept product modules, giving them consecutive 1-based positions within
            // the page.
            ++productModulePosition;

            for (Block.Module.Item item : items) {
                if (item.product != null) {
                    ++productCount;
                }
            }

            return new Block.Module(items, layoutModule, productModulePosition);
        }
        return null;
    }

    /**
     * With no modules, neither a block nor a map entry is added, although the constructor still
     * appends this page's product count.
     */
    private void addBlock(Brochure.Layout.Page page, List<Block.Module> modules) {
        if (modules.isEmpty()) {
            return;
        }

        blocks.add(new Block(modules, page));
        blockFirstAndLastProducts.put(blockNumber, new BlockFirstAndLastProduct(
            SharedGalraTraUtils.INSTANCE.findFirstProductId(modules),
            SharedGalraTraUtils.INSTANCE.findLastProductId(modules)
        ));
    }

    /**
     * A rendered page: its kept modules in layout order plus the source layout page.
     */
    public static class Block {
        public final Brochure.Layout.Page layoutPage;
        public List<Module> modules;

        public Block(List<Module> modules, Brochure.Layout.Page layoutPage) {
            this.modules = modules;
            this.layoutPage = layoutPage;
        }

        /**
         * A product module carries items and a productModulePosition, with bannerPosition 0 and a
         * null title. Every other module has null items, productModulePosition 0, and its 1-based
         * position in bannerPosition, counted per module type. So 0 means the position does not
         * apply.
         */
        public static class Module {
            public final Brochure.Layout.Page.Module layoutModule;
            public List<Item> items;
            public final int bannerPosition;
            public final int productModulePosition;
            public final String bannerTitle;

            Module(List<Item> items, Brochure.Layout.Page.Module layoutModule, int productModulePosition) {
                this.items = items;
                this.layoutModule = layoutModule;
                this.productModulePosition = productModulePosition;
                bannerPosition = 0;
                bannerTitle = null;
            }

            Module(Brochure.Layout.Page.Module layoutModule, int bannerPosition, String title) {
                this.layoutModule = layoutModule;
                items = null;
                this.bannerPosition = bannerPosition;
                productModulePosition = 0;
                bannerTitle = title;
            }

            /**
             * Pairs a looked-up product, which may be null, with its layout entry. showPrice calls
             * product methods directly, so it needs a non-null product.
             */
            public static class Item implements Parcelable {
                public final Product product;
                public final Brochure.Layout.Page.Module.Product layoutProduct;

                Item(Product product, Brochure.Layout.Page.Module.Product layoutProduct) {
                    this.product = product;
                    this.layoutProduct = layoutProduct;
                }

                /**
                 * Must read the fields in the same order writeToParcel writes them: product first,
                 * then layoutProduct.
                 */
                protected Item(Parcel in) {
                    product = in.readTypedObject(Product.CREATOR);
                    layoutProduct = in.readTypedObject(Brochure.Layout.Page.Module.Product.CREATOR);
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

                public void showUnitPrice(TextView text) {
                    final String unitPrice = ProductUtils.getUnitPrice(text.getResources(), product);
                    if (unitPrice != null) {
                        text.setText(unitPrice);
                        text.setVisibility(View.VISIBLE);
                    } else {
                        text.setVisibility(View.GONE);
                    }
                }

                /**
                 * Example: a label of " -20 % " becomes "-20\n%": it is trimmed and each space is
                 * turned into a line break. An empty or null label hides both the text and its
                 * container.
                 */
                public void showPriceLabel(TextView label, RelativeLayout view) {
                    final String percentage = ProductUtils.getPriceLabel(product);
                    if (!TextUtils.isEmpty(percentage)) {
                        label.setText(percentage.trim().replace(" ", "\n"));
                        label.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        label.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }
                }

                public void showDeliveryInformation(TextView text) {
                    final String delivery = ProductUtils.getShippingInfo(product);
                    if (!TextUtils.isEmpty(delivery)) {
                        text.setText(delivery);
                        text.setVisibility(View.VISIBLE);
                    } else {
                        text.setVisibility(View.GONE);
                    }
                }

                public void showTaxInfo(TextView text) {
                    final String taxInfo = ProductUtils.getTaxInfo(product);

                    if (!TextUtils.isEmpty(taxInfo)) {
                        text.setText(taxInfo);
                        text.setVisibility(View.VISIBLE);
                    } else {
                        text.setVisibility(View.GONE);
                    }
                }

                public void showEnergyLabel(ImageView text) {
                    // When EnergyLabelUtils invokes the callback, it opens a web view for the
                    // given field. It returns Unit.INSTANCE because the callback is a Kotlin
                    // function type.
                    EnergyLabelUtils.setEnergyLabel(text, product, ((imageView, field) -> {
                        EnergyLabelUtils.INSTANCE.launchWebView(field, text.getContext());
                        return Unit.INSTANCE;
                    }));

                }

                /**
                 * Example: with manufacturer price 19.99 and no price, the price view shows the
                 * formatted 19.99 and the manufacturer view stays hidden. With both prices
                 * present, each goes to its own view. With only a price, the manufacturer view
                 * stays hidden. Any of the last three views may be null.
                 */
                public void showPrice(TextView price, TextView manufacturerPrice, TextView discount, TextView asterisk, boolean asteriskIsVisible) {
                    // Initialize all views to GONE so we have something sensible in all cases
                    price.setVisibility(View.GONE);
                    if (manufacturerPrice != null) {
                        manufacturerPrice.setVisibility(View.GONE);
                    }
                    if (discount != null) {
                        discount.setVisibility(View.GONE);
                    }
                    if (asterisk != null) {
                        asterisk.setVisibility(View.GONE);
                    }

                    /*
                     * Pricing in following order
                     * 1) If product does NOT have a manufacturer price, its view stays hidden.
                     * 2) Else if product does NOT have a price, then display manufacturer price
                     *    within the @param price view slot in place of regular price, using
                     *    price_format.
                     * 3) Else (both regular price and manufacturer price exist) the
                     *    @param manufacturerPrice view displays the manufacturer price.
                     */
                    if (product.getManufacturerPrice() != null) {
                        // (2) if no price but manufacturer price exists use manufacturer price in place of main price
                        if (product.getPrice() == null) {
                            // Reassigns only the local parameter, so the caller's manufacturer
                            // view is left hidden and the main price view is reused.
                            manufacturerPrice = price;
                        }
                        if (manufacturerPrice != null) {
                            manufacturerPrice.setVisibility(View.VISIBLE);
                            manufacturerPrice.setText(price.getResources().getString(R.string.price_format, product.getManufacturerPrice()));
                        }
                    }
                    if (product.getPrice() != null) {
                        price.setVisibility(View.VISIBLE);
                        price.setText(price.getResources().getString(R.string.price_format, product.getPrice()));
                    }

                    // The discount is shown only when a special price percent exists and a
                    // discount view was passed. The asterisk also needs a non-null view and the
                    // visibility flag.
                    if (product.getSpecialPricePercent() != null && discount != null) {
                        if (shouldShowAsterisk(asterisk, asteriskIsVisible)) {
                            asterisk.setVisibility(View.VISIBLE);
                        }
                        discount.setVisibility(View.VISIBLE);
                        discount.setText(discount.getResources().getString(R.string.offer_collection_discount_format, product.getSpecialPricePercent()));
                    }
                }

                private boolean shouldShowAsterisk(TextView asterisk, boolean asteriskIsVisible) {
                    return asterisk != null && asteriskIsVisible;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Equality and hash use only the product, so items with the same product but
                 * different layout entries compare equal, as do two items whose product is null.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    Item item = (Item) o;
                    return Objects.equals(product, item.product);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(product);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedObject(product, flags);
                    dest.writeTypedObject(layoutProduct, flags);
                }
            }
        }
    }

    /**
     * Holds the first and last product ids of one block, as found by SharedGalraTraUtils across
     * that block's modules.
     */
    public static class BlockFirstAndLastProduct {
        long blockFirstProduct;
        long blockLastProduct;

        public BlockFirstAndLastProduct(long blockFirstProduct, long blockLastProduct) {
            this.blockFirstProduct = blockFirstProduct;
            this.blockLastProduct = blockLastProduct;
        }

        public long getBlockFirstProduct() {
            return blockFirstProduct;
        }

        public long getBlockLastProduct() {
            return blockLastProduct;
        }
    }
}
