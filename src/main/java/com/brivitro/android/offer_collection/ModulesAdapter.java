/*
 * Shows the modules of one block in a RecyclerView, using each module's layout resource id as its
 * view type so one id both selects and inflates the layout. Holders for product layouts collect
 * their product cards once, and each bind fills the cards from the module's items, or sets a
 * banner's image and click, then records where the module sits relative to the block's ends and
 * its products modules. Clicks go to the two listeners together with the block index.
 * Subscriptions that cards register during a bind are cleared when the holder is recycled.
 */
package com.brivitro.android.offer_collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ModulesAdapter extends RecyclerView.Adapter<ModulesAdapter.ViewHolder> {
    private final List<GalraTra.Block.Module> modules;
    private final Brochure brochure;
    private final int block;
    private final OnItemClickListener itemClickListener;
    private final OnBannerClickListener bannerClickListener;
    /**
     * With no products module in the block, the first position ends at modules.size() and the last
     * at -1, so neither matches any adapter position; for [banner, single, banner, double] they
     * are 1 and 3.
     */
    private final int firstProductsModulePosition;
    private final int lastProductsModulePosition;

    public ModulesAdapter(List<GalraTra.Block.Module> modules, Brochure brochure, int block, OnItemClickListener itemClickListener, OnBannerClickListener bannerClickListener) {
        this.modules = modules;
        this.brochure = brochure;
        this.block = block;
        this.itemClickListener = itemClickListener;
        this.bannerClickListener = bannerClickListener;

        // Declared outside the loops so its value after break, or after running off the end, is
        // kept as the result.
        int i;

        for (i = 0; i < modules.size(); i++) {
            Brochure.Layout.Page.Module layoutModule = modules.get(i).layoutModule;

            if (layoutModule instanceof Brochure.Layout.Page.ProductsModule) {
                break;
            }
        }

        this.firstProductsModulePosition = i;

        for (i = modules.size()-1; i >= 0; i--) {
            Brochure.Layout.Page.Module layoutModule = modules.get(i).layoutModule;

            if (layoutModule instanceof Brochure.Layout.Page.ProductsModule) {
                break;
            }
        }

        this.lastProductsModulePosition = i;
    }

    @Override
    public int getItemViewType(int position) {
        Brochure.Layout.Page.Module layoutModule = modules.get(position).layoutModule;

        if (layoutModule instanceof Brochure.Layout.Page.SingleProductModule) {
            return R.layout.item_offer_collection_module_single;
        } else if (layoutModule instanceof Brochure.Layout.Page.DoubleProductModule) {
            return R.layout.item_offer_collection_module_double;
        } else if (layoutModule instanceof Brochure.Layout.Page.AsymmetricDoubleProductModule) {
            return R.layout.item_offer_collection_module_double_asymmetric;
        } else if (layoutModule instanceof Brochure.Layout.Page.ThreeProductsModule) {
            return R.layout.item_offer_collection_module_three;
        } else if (layoutModule instanceof Brochure.Layout.Page.FourProductsModule) {
            return R.layout.item_offer_collection_module_four;
        } else if (layoutModule instanceof Brochure.Layout.Page.FiveProductsModule) {
            return R.layout.item_offer_collection_module_five;
        } else if (layoutModule instanceof Brochure.Layout.Page.SixProductsModule) {
            return R.layout.item_offer_collection_module_six;
        } else if (layoutModule instanceof Brochure.Layout.Page.SixProductsWithHighlightModule) {
            return R.layout.item_offer_collection_module_six_with_highlight;
        } else if (layoutModule instanceof Brochure.Layout.Page.BannerModule) {
            return R.layout.item_offer_collection_banner;
        } else if (layoutModule instanceof Brochure.Layout.Page.VideoBannerModule) {
            return R.layout.item_offer_collection_video_banner;
        } else {
            throw new RuntimeException("Missing handling of " + layoutModule.getClass());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(viewType, LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), brochure, block, itemClickListener, bannerClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GalraTra.Block.Module module = modules.get(position);
        // The flags are set on every bind because a holder may be rebound at a different position.
        holder.setModule(module);
        holder.setIsFirstModule(position == 0);
        holder.setIsLastModule(position == (modules.size() - 1));
        holder.setIsFirstProductsModule(position == firstProductsModulePosition);
        holder.setIsLastProductsModule(position == lastProductsModulePosition);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // clear() disposes what the previous binding's cards subscribed but leaves the container
        // usable for the holder's next bind.
        holder.disposables.clear();
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    public interface OnItemClickListener {
        void onItemClick(GalraTra.Block.Module.Item item);
    }

    public interface OnBannerClickListener {
        /**
         * Each callback receives the block index given to the adapter, so one listener can serve
         * several blocks.
         */
        void onBannerClick(String url, int block);
        void onVideoBannerClick(String url, int block);
        void onVideoBannerClickoutClick(String clickoutUrl, int block);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Order matters: the card found for the n-th id is the card for the n-th item of a module.
         */
        private static final int[] ITEM_IDS = new int[]{ R.id.item_one, R.id.item_two, R.id.item_three, R.id.item_four, R.id.item_five, R.id.item_six };

        private final Brochure brochure;
        private final int block;
        private final OnItemClickListener itemClickListener;
        private final OnBannerClickListener bannerClickListener;
        private final List<ProductCard> items;
        private final CompositeDisposable disposables = new CompositeDisposable();

        private GalraTra.Block.Module module;
        private boolean isFirstModule;
        private boolean isLastModule;
        private boolean isFirstProductsModule;
        private boolean isLastProductsModule;

        public ViewHolder(@LayoutRes int viewType, View itemView, Brochure brochure, int block, OnItemClickListener itemClickListener, OnBannerClickListener bannerClickListener) {
            super(itemView);
            this.brochure = brochure;
            this.block = block;
            this.itemClickListener = itemClickListener;
            this.bannerClickListener = bannerClickListener;
            this.items = new ArrayList<>();

            // Banner layouts hold no product cards, so items stays empty and getFirstProduct and
            // getLastProduct return null for them.
            if (viewType == R.layout.item_offer_collection_banner || viewType == R.layout.item_offer_collection_video_banner) {
                return;
            }

            for (int id : ITEM_IDS) {
                ProductCard item = itemView.findViewById(id);

                // Scanning stops at the first id the layout lacks, so a layout with cards one to
                // four gives four cards even if a later id were present.
                if (item != null) {
                    items.add(item);
                } else {
                    break;
                }
            }
        }

        void setModule(GalraTra.Block.Module module) {
            // The module is stored before the type check, so isBanner, containsItem and
            // getViewForItem reflect this bind.
            this.module = module;

            Brochure.Layout.Page.Module layoutModule = module.layoutModule;

            if (layoutModule instanceof Brochure.Layout.Page.BannerModule) {
                setBanner((Brochure.Layout.Page.BannerModule) layoutModule);
            } else if (layoutModule instanceof Brochure.Layout.Page.VideoBannerModule) {
                setVideoBanner((Brochure.Layout.Page.VideoBannerModule) layoutModule);
            } else {
                // Relies on the layout holding at least as many cards as the module has items;
                // items with a null product are passed to their card as well.
                for (int i = 0; i < module.items.size(); i++) {
                    ProductCard cardView = items.get(i);
                    GalraTra.Block.Module.Item item = module.items.get(i);

                    cardView.setItem(item, brochure, disposables);

                    // The listener is replaced on every bind and captures this item, so a reused
                    // card reports the item it shows now.
                    cardView.setOnClickListener(view -> itemClickListener.onItemClick(item));
                }
            }
        }

        private void setBanner(Brochure.Layout.Page.BannerModule module) {
            SimpleDraweeView banner = itemView.findViewById(R.id.banner);

            if (module.getUrl() != null) {
                itemView.setOnClickListener(view -> {
                    // The listener may be null and is checked at click time, in which case a tap
                    // does nothing.
                    if (bannerClickListener != null) {
                        bannerClickListener.onBannerClick(module.getUrl(), block);
                    }
                });
            } else {
                // Clearing the listener stops a reused holder from still opening an earlier
                // banner's URL.
                itemView.setOnClickListener(null);
            }

            banner.setImageURI(module.getImageUrl());
        }

        private void setVideoBanner(Brochure.Layout.Page.VideoBannerModule module) {
            SimpleDraweeView videoBanner = itemView.findViewById(R.id.video_banner);

            // A URL takes precedence over a clickout URL; only when both are null is the click
            // listener removed.
            if (module.getUrl() != null) {
                itemView.setOnClickListener(view -> {
                    if (bannerClickListener != null) {
                        bannerClickListener.onVideoBannerClick(module.getUrl(), block);
                    }
                });
            } else if (module.getClickoutUrl() != null) {
                itemView.setOnClickListener(view -> {
                    if (bannerClickListener != null) {
                        bannerClickListener.onVideoBannerClickoutClick(module.getClickoutUrl(), block);
                    }
                });
            } else {
                itemView.setOnClickListener(null);
            }

            videoBanner.setImageURI(module.getImageUrl());
        }

        /**
         * Reads the module set by the last bind, so this and the other methods that use module are
         * only meaningful after setModule.
         */
        public boolean isBanner() {
            return module.layoutModule instanceof Brochure.Layout.Page.BannerModule;
        }

        public boolean isVideoBanner() {
            return module.layoutModule instanceof Brochure.Layout.Page.VideoBannerModule;
        }

        public boolean isFirstModule() {
            return isFirstModule;
        }

        public boolean isLastModule() {
            return isLastModule;
        }

        public boolean isFirstProductsModule() {
            return isFirstProductsModule;
        }

        public boolean isLastProductsModule() {
            return isLastProductsModule;
        }

        public boolean containsItem(GalraTra.Block.Module.Item item) {
            // Matching goes through Item.equals, so any item with the same product counts; banner
            // modules, whose items list is null, contain nothing.
            return module.items != null && module.items.contains(item);
        }

        void setIsFirstModule(boolean isFirstModule) {
            this.isFirstModule = isFirstModule;
        }

        void setIsLastModule(boolean isLastModule) {
            this.isLastModule = isLastModule;
        }

        void setIsFirstProductsModule(boolean isFirstProductsModule) {
            this.isFirstProductsModule = isFirstProductsModule;
        }

        void setIsLastProductsModule(boolean isLastProductsModule) {
            this.isLastProductsModule = isLastProductsModule;
        }

        @Nullable
        public ProductCard getFirstProduct() {
            if (items.isEmpty()) {
                return null;
            }

            return items.get(0);
        }

        @Nullable
        public ProductCard getLastProduct() {
            if (items.isEmpty()) {
                return null;
            }

            return items.get(items.size() - 1);
        }

        @Nullable
        public View getViewForItem(GalraTra.Block.Module.Item item) {
            if (module.items == null) {
                return null;
            }

            // The index into the module's items is also the card index, because cards are
            // collected in ITEM_IDS order; with items equal by product, the first match wins.
            int index = module.items.indexOf(item);

            if (index >= 0) {
                return items.get(index);
            } else {
                return null;
            }
        }
    }
}
