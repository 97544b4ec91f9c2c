/*
 * Feeds a RecyclerView from one in-place list of rows of four kinds: a cover image kept at index
 * 0, a placeholder at index 0 or 1, one row per brochure block, and a next-related-brochure row
 * kept last. The public setters edit that list and send precise insert, change and remove
 * notifications instead of resetting it, so rows keep their positions and stable ids. The brochure
 * stored by setBlocks is handed to every holder on bind, and each view type is a layout resource
 * id. Block holders host a nested ModulesAdapter and can report the on-screen vertical span of its
 * modules and products.
 */
package com.brivitro.android.offer_collection;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.brivitro.android.R;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;

import java.util.ArrayList;
import java.util.List;

class BlocksAdapter extends RecyclerView.Adapter<BlocksAdapter.ViewHolder> {
    private final List<Item> items = new ArrayList<>();
    private final OnItemClickListener itemClickListener;
    private final ModulesAdapter.OnBannerClickListener bannerClickListener;
    private final OnNextBrochureClickListener nextBrochureClickListener;
    private final OnRelatedBrocchuresClickListener relatedBrochuresClickListener;
    /**
     * Set only by setBlocks and passed to every holder on bind; block holders read its layout, so
     * block rows must not be bound before it is set.
     */
    private Brochure brochure;
    /**
     * Stays -1 until setBlocks runs; onBindViewHolder compares against blockCount - 1 to flag the
     * last block row.
     */
    private int blockCount = -1;

    BlocksAdapter(OnItemClickListener itemClickListener,
                  ModulesAdapter.OnBannerClickListener bannerClickListener,
                  OnNextBrochureClickListener nextBrochureClickListener,
                  OnRelatedBrocchuresClickListener relatedBrochuresClickListener) {
        this.itemClickListener = itemClickListener;
        this.bannerClickListener = bannerClickListener;
        this.nextBrochureClickListener = nextBrochureClickListener;
        this.relatedBrochuresClickListener = relatedBrochuresClickListener;
        // Ids come from getItemId: a kind constant for single rows, and an offset block number for
        // blocks.
        setHasStableIds(true);
    }

    /**
     * The cover always sits at index 0: a cover already there is replaced in place, otherwise a
     * new one is inserted ahead of everything, so a second call never adds a second cover.
     */
    public void setCoverImage(Image coverImage, String coverImagePreview, long brochureId) {
        if(items.isEmpty() || items.get(0).type != Item.TYPE_COVER_IMAGE) {
            items.add(0, Item.forCoverImage(coverImage, coverImagePreview, brochureId));
            notifyItemInserted(0);
        } else {
            items.set(0, Item.forCoverImage(coverImage, coverImagePreview, brochureId));
            notifyItemChanged(0);
        }
    }

    /**
     * Showing puts the placeholder at index 1 when a cover is first and no placeholder follows it,
     * and at index 0 when the list is empty or starts with a block; any other first row (an
     * existing placeholder, a next-brochure row) leaves the list unchanged. Hiding removes a
     * placeholder found at index 0, else one at index 1.
     */
    public void setPlaceholderVisible(boolean isVisible) {
        if(isVisible) {
            if(!items.isEmpty() && items.get(0).type != Item.TYPE_BLOCK) {
                if(items.get(0).type == Item.TYPE_COVER_IMAGE && (items.size() == 1 || items.get(1).type != Item.TYPE_PLACEHOLDER)) {
                    items.add(1, Item.forPlaceholder());
                    notifyItemInserted(1);
                }
            } else {
                items.add(0, Item.forPlaceholder());
                notifyItemInserted(0);
            }
        } else {
            if(!items.isEmpty() && items.get(0).type == Item.TYPE_PLACEHOLDER) {
                items.remove(0);
                notifyItemRemoved(0);
            } else if(items.size() >= 2 && items.get(1).type == Item.TYPE_PLACEHOLDER) {
                items.remove(1);
                notifyItemRemoved(1);
            }
        }
    }

    /**
     * Reuses existing block rows in order, then removes surplus ones or inserts missing ones.
     * Example: [cover, b0, b1, b2, next] with two blocks gives lastPos 3; b0 and b1 are replaced,
     * index 3 is surplus, and the removal pass yields [cover, b0, b1, next]. From [cover, next]
     * with three blocks, nothing is reused and all three are inserted at index 1.
     */
    public void setBlocks(List<GalraTra.Block> blocks, Brochure brochure) {
        this.brochure = brochure;
        this.blockCount = blocks.size();

        // Insert or replace items without removing all.
        int blockIndex = 0;
        int itemIndex = 0;

        int lastPos = items.size() - 1; // don't reuse an existing related brochure item as block
        if(!items.isEmpty() && items.get(lastPos).type == Item.TYPE_NEXT_RELATED_BROCHURE) lastPos--;

        for(; itemIndex <= lastPos; itemIndex++) {
            if(items.get(itemIndex).type == Item.TYPE_BLOCK) { // use this block item instead of inserting a new one later
                if(blockIndex >= blocks.size()) { // we don't need this item anymore: remove
                    // Walks backwards so each removal leaves the lower indices still to be checked
                    // valid, and so every notifyItemRemoved index matches the list at that moment;
                    // only block rows are removed, so a trailing next-brochure row stays.
                    for(int i = items.size() - 1; i >= itemIndex; i--) { // find all old pages and remove
                        if(items.get(i).type == Item.TYPE_BLOCK) {
                            items.remove(i);
                            notifyItemRemoved(i);
                        }
                    }
                    break;
                }

                // We need the block: replace
                items.set(itemIndex, Item.forBlock(blocks.get(blockIndex), blockIndex, blockIndex == 0, blockIndex == blocks.size() - 1));
                blockIndex++;
                notifyItemChanged(itemIndex);
            }
        }

        // We need more blocks: insert
        while(blockIndex < blocks.size()) {
            items.add(itemIndex, Item.forBlock(blocks.get(blockIndex), blockIndex, blockIndex == 0, blockIndex == blocks.size() - 1));
            notifyItemInserted(itemIndex);
            blockIndex++;
            itemIndex++;
        }
    }

    /**
     * The next-brochure row only ever lives at the end. A non-null brochure replaces that row or
     * appends one; null removes it, or does nothing if there is none.
     */
    public void setNextRelatedBrochure(Brochure brochure) {
        int pos = items.size() - 1;

        Item item = brochure != null ? Item.forNextRelatedBrochure(brochure) : null;

        if(items.isEmpty() || items.get(pos).type != Item.TYPE_NEXT_RELATED_BROCHURE) {
            if(brochure != null) {
                items.add(item);
                notifyItemInserted(items.size() - 1);
            }
        } else {
            if(brochure != null) {
                items.set(pos, item);
                notifyItemChanged(pos);
            } else {
                items.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    /**
     * Linear search over every module of every block row, matching with List.contains (so by
     * equals). Modules with a null item list are skipped. Throws IllegalArgumentException when no
     * block holds the item.
     */
    public int getBlockNumberForItem(GalraTra.Block.Module.Item item) {
        for(Item i : items) {
            if(i.type == Item.TYPE_BLOCK) {
                for(GalraTra.Block.Module module : i.block.modules) {
                    List<GalraTra.Block.Module.Item> moduleItems = module.items;
                    if(moduleItems != null && moduleItems.contains(item)) return i.blockNumber;
                }
            }
        }
        throw new IllegalArgumentException("Item not in adapter");
    }

    /**
     * Assumes block rows are contiguous from the first block row. Example: [cover, placeholder,
     * b0, b1, b2] with blockPos 2 finds the first block at 2 and returns 4. With no block rows,
     * blockPos is returned unchanged.
     */
    public int getPositionForBlockPosition(int blockPos) {
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).type == Item.TYPE_BLOCK) return i + blockPos;
        }
        return blockPos;
    }

    @Override
    public long getItemId(int position) {
        int t = items.get(position).type;
        // Block ids start at 4, so block 0 gets 4 and never clashes with the ids 0, 1 and 3 used
        // by the cover, placeholder and next-brochure rows.
        return t == Item.TYPE_BLOCK ? 4 + items.get(position).blockNumber : t;
    }

    /**
     * Returning the layout id lets onCreateViewHolder inflate the view type directly, without a
     * separate mapping.
     */
    @Override
    @LayoutRes
    public int getItemViewType(int position) {
        switch(items.get(position).type) {
            case Item.TYPE_COVER_IMAGE: return R.layout.item_offer_collection_cover_image;
            case Item.TYPE_PLACEHOLDER: return R.layout.item_offer_collection_placeholder;
            case Item.TYPE_BLOCK: return R.layout.item_offer_collection_block;
            case Item.TYPE_NEXT_RELATED_BROCHURE: return R.layout.item_offer_collection_next_related_brochure;
            default: throw new RuntimeException("Item type not handled");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch(viewType) {
            case R.layout.item_offer_collection_cover_image: return new CoverImageViewHolder(v);
            case R.layout.item_offer_collection_placeholder: return new PlaceholderViewHolder(v);
            // Item, next-brochure and related-brochure clicks are forwarded only when that
            // listener is non-null; the banner listener is passed through as is.
            case R.layout.item_offer_collection_block: return new BlockViewHolder(v, (blockNumber, item) -> {
                if(itemClickListener != null) itemClickListener.onItemClick(blockNumber, item);
            }, bannerClickListener);
            case R.layout.item_offer_collection_next_related_brochure: return new NextRelatedBrochureViewHolder(v, (brochure, preview) -> {
                if(nextBrochureClickListener != null) nextBrochureClickListener.onNextBrochureClick(brochure, preview);
            }, () -> {
                if(relatedBrochuresClickListener != null) relatedBrochuresClickListener.onShowRelatedBrochures();
            });
            default:
                throw new RuntimeException("View type not handled");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.setItem(item, brochure);

        if(holder instanceof BlockViewHolder) {
            ((BlockViewHolder)holder).setIsLastBlock(item.blockNumber == blockCount - 1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Immutable tagged row: only the fields that matter for its type are filled; the rest stay
     * null, -1 or false.
     */
    private static class Item {
        public static final int TYPE_COVER_IMAGE = 0;
        public static final int TYPE_PLACEHOLDER = 1;
        public static final int TYPE_BLOCK = 2;
        public static final int TYPE_NEXT_RELATED_BROCHURE = 3;

        public final int type;

        public static Item forCoverImage(Image coverImage, String coverImagePreview, long brochureId) {
            return new Item(TYPE_COVER_IMAGE, coverImage, coverImagePreview, brochureId, null, -1, false, false, null);
        }

        public static Item forPlaceholder() {
            return new Item(TYPE_PLACEHOLDER, null, null, null, null, -1, false, false, null);
        }

        public static Item forBlock(GalraTra.Block block, int blockNumber, boolean isFirstBlock, boolean isLastBlock) {
            return new Item(TYPE_BLOCK, null, null, null, block, blockNumber, isFirstBlock, isLastBlock, null);
        }

        public static Item forNextRelatedBrochure(Brochure brochure) {
            return new Item(TYPE_NEXT_RELATED_BROCHURE, null, null, brochure.getId(), null, -1, false, false, brochure);
        }

        public final Image coverImage;
        public final String coverImagePreview;
        /**
         * Boxed so it can be null: set for cover rows (used in the transition name) and
         * next-brochure rows, null for placeholders and blocks.
         */
        public final Long brochureId;
        public final GalraTra.Block block;
        /**
         * Zero-based index into the block list; -1 for every non-block row.
         */
        public final int blockNumber;
        public final boolean isFirstBlock;
        public final boolean isLastBlock;
        public final Brochure brochure;

        private Item(int type,
                     Image coverImage, String coverImagePreview,
                     Long brochureId, GalraTra.Block block, int blockNumber, boolean isFirstBlock, boolean isLastBlock,
                     Brochure nextBrochure) {
            this.type = type;
            this.coverImage = coverImage;
            this.coverImagePreview = coverImagePreview;
            this.brochureId = brochureId;
            this.block = block;
            this.blockNumber = blockNumber;
            this.isFirstBlock = isFirstBlock;
            this.isLastBlock = isLastBlock;
            this.brochure = nextBrochure;
        }
    }

    /**
     * setItem receives the row plus the adapter's current brochure, which only block holders read.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public abstract void setItem(Item item, Brochure brochure);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class CoverImageViewHolder extends ViewHolder {
        private final SimpleDraweeView image;
        private final String baseTransitionName;

        public CoverImageViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image);
            // The transition name from the layout is kept as a base; setItem appends the brochure
            // id, so each brochure's cover gets its own name.
            this.baseTransitionName = image.getTransitionName();
            float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, image.getResources().getDisplayMetrics());
            // Fresco takes the radii in the order top-left, top-right, bottom-right, bottom-left,
            // so only the bottom corners are rounded, by 8dp converted to pixels.
            RoundingParams params = RoundingParams.fromCornersRadii(0, 0, cornerRadius, cornerRadius);

            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(image.getResources());
            builder.setRoundingParams(params);
            image.setHierarchy(builder.build());
        }

        @Override
        public void setItem(Item item, Brochure brochure) {
            // Must run before the request is built, because it resizes the view and returns a URL
            // sized to match.
            String imageUrl = updateCoverImageHeightForImage(item.coverImage);

            AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setImageRequest(ImageRequest.fromUri(imageUrl));
            if(item.coverImagePreview != null) {
                ((PipelineDraweeControllerBuilder) controller).setLowResImageRequest(ImageRequest.fromUri(item.coverImagePreview));
            }
            image.setTransitionName(baseTransitionName + item.brochureId);
            image.setController(controller.build());
        }

        /**
         * Sets the height of the cover image view to match the image's aspect ratio and returns the image URL for that size.
         */
        private String updateCoverImageHeightForImage(Image coverImage) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            int width = params.width;
            // Relies on the layout width being an exact pixel value. The float cast avoids integer
            // division: an 800x1200 image in a 1080px wide view gives 1.5 * 1080 = 1620px height.
            int height = params.height = (int) ((float)coverImage.getHeight() / coverImage.getWidth() * width);
            image.setLayoutParams(params);
            return coverImage.getUrl(width, height);
        }
    }

    private static class PlaceholderViewHolder extends ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setItem(Item item, Brochure brochure) {
            // no-op
        }
    }

    public static class BlockViewHolder extends ViewHolder {
        @BindView(R.id.page_indicator) TextView pageIndicator;
        @BindView(R.id.modules) RecyclerView modules;

        private final OnItemClickListener productClickListener;
        private final ModulesAdapter.OnBannerClickListener bannerClickListener;

        /**
         * Stays -1 until setItem runs; the page indicator, the modules adapter and the click
         * callback all read it.
         */
        private int blockNumber = -1;
        /**
         * Written by the adapter on each bind from blockCount.
         */
        private boolean isLastBlock;

        public int getBlockNumber() { return blockNumber; }
        public boolean isLastBlock() {
            return isLastBlock;
        }
        public void setIsLastBlock(boolean isLastBlock) {
            this.isLastBlock = isLastBlock;
        }

        public BlockViewHolder(View itemView,
                               OnItemClickListener productClickListener,
                               ModulesAdapter.OnBannerClickListener bannerClickListener) {
            super(itemView);
            this.productClickListener = productClickListener;
            this.bannerClickListener = bannerClickListener;
            ButterKnife.bind(this, itemView);
        }

        public int[] getFirstModuleTopAndBottom() {
            return findTopAndBottom(ModulesAdapter.ViewHolder::isFirstModule, (holder) -> holder.itemView);
        }

        public int[] getLastModuleTopAndBottom() {
            return findTopAndBottom(ModulesAdapter.ViewHolder::isLastModule, (holder) -> holder.itemView);
        }

        public int[] getFirstProductTopAndBottom() {
            return findTopAndBottom(ModulesAdapter.ViewHolder::isFirstProductsModule, ModulesAdapter.ViewHolder::getFirstProduct);
        }

        public int[] getLastProductTopAndBottom() {
            return findTopAndBottom(ModulesAdapter.ViewHolder::isLastProductsModule, ModulesAdapter.ViewHolder::getLastProduct);
        }

        /**
         * Matches the module holder that contains the item and measures that item's own view
         * rather than the whole module.
         */
        public int[] getItemTopAndBottom(GalraTra.Block.Module.Item item) {
            return findTopAndBottom((holder) -> holder.containsItem(item), (holder) -> holder.getViewForItem(item));
        }

        /**
         * Only looks at module rows currently attached to the nested list, so an item scrolled out
         * of view gives null.
         */
        public View getItemView(GalraTra.Block.Module.Item item) {
            for(int i = 0; i < modules.getChildCount(); i++) {
                View child = modules.getChildAt(i);
                RecyclerView.ViewHolder holder = modules.getChildViewHolder(child);
                if(holder instanceof ModulesAdapter.ViewHolder) {
                    ModulesAdapter.ViewHolder modulesHolder = (ModulesAdapter.ViewHolder) holder;
                    if(modulesHolder.containsItem(item)) {
                        return modulesHolder.getViewForItem(item);
                    }
                }
            }
            return null;
        }

        @Override
        public void setItem(Item item, Brochure brochure) {
            // Has to be set before the two calls below, since both read the field.
            this.blockNumber = item.blockNumber;
            setPageIndicator(brochure);
            setModules(item.block.modules, brochure);
        }

        private void setPageIndicator(Brochure brochure) {
            Brochure.Layout.CustomerIdentity customerIdentity = brochure.getLayout().getCustomerIdentity();
            int color = customerIdentity.getPageSeparatorTextColor(pageIndicator.getContext());
            pageIndicator.setTextColor(color);
            pageIndicator.setBackgroundTintList(ColorStateList.valueOf(customerIdentity.getPageSeparatorColor(pageIndicator.getContext())));
            // Block n shows the title of page n of the brochure layout.
            String title = brochure.getLayout().getPages().get(blockNumber).getTitle();
            if(title != null) {
                pageIndicator.setText(title);
            } else {
                // Falls back to a 1-based number, so block 0 is shown as page 1.
                pageIndicator.setText(pageIndicator.getResources().getString(R.string.brochure_page_number, blockNumber+1));
            }
        }

        private void setModules(List<GalraTra.Block.Module> modules, Brochure brochure) {
            // A new adapter is made on every bind; the click lambda reads the blockNumber field at
            // click time, so it reports the block currently bound.
            ModulesAdapter adapter = new ModulesAdapter(modules, brochure, blockNumber, (item) -> productClickListener.onItemClick(blockNumber, item), bannerClickListener);
            this.modules.setAdapter(adapter);
        }

        /**
         * Returns the screen top and bottom of the first attached module row that matches and
         * yields a non-null view, or null when none does. Example: a view at screen y 300 with
         * height 200 gives {300, 500}.
         */
        private int[] findTopAndBottom(Function<ModulesAdapter.ViewHolder, Boolean> isMatch,
                                       Function<ModulesAdapter.ViewHolder, View> getView) {
            for(int i = 0; i < modules.getChildCount(); i++) {
                View child = modules.getChildAt(i);
                RecyclerView.ViewHolder holder = modules.getChildViewHolder(child);
                if(holder instanceof ModulesAdapter.ViewHolder) {
                    ModulesAdapter.ViewHolder modulesHolder = (ModulesAdapter.ViewHolder) holder;
                    if(isMatch.apply(modulesHolder)) {
                        View view = getView.apply(modulesHolder);
                        if(view != null) {
                            int location[] = new int[2];
                            view.getLocationOnScreen(location);
                            return new int[] { location[1], location[1] + view.getHeight() };
                        }
                    }
                }
            }

            return null;
        }
    }

    static class NextRelatedBrochureViewHolder extends ViewHolder {
        @BindView(R.id.image) SimpleDraweeView image;
        @BindView(R.id.related_brochures) View relatedBrochures;

        private final OnNextBrochureClickListener nextBrochureClickListener;
        private final OnRelatedBrocchuresClickListener relatedBrocchuresClickListener;

        public NextRelatedBrochureViewHolder(View itemView,
                                             OnNextBrochureClickListener nextBrochureClickListener,
                                             OnRelatedBrocchuresClickListener relatedBrocchuresClickListener) {
            super(itemView);
            this.nextBrochureClickListener = nextBrochureClickListener;
            this.relatedBrocchuresClickListener = relatedBrocchuresClickListener;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Item item, Brochure brochure) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // The next brochure's first page image serves as its cover.
            Image coverImage = item.brochure.getPages().getList().get(0).getImage();
            // The URL is sized to the image view's layout params, so those must be exact pixel
            // sizes.
            String imageUrl = coverImage.getUrl(layoutParams.width, layoutParams.height);

            image.setImageURI(imageUrl);
            image.setOnClickListener((v) -> {
                // Bundles the URL, image and view so the listener can build a shared-element
                // preview; both click handlers are reset on each bind so they refer to the current
                // row.
                nextBrochureClickListener.onNextBrochureClick(item.brochure, new SharedBrochurePreview(imageUrl, coverImage, image));
            });
            relatedBrochures.setOnClickListener((v) -> {
                relatedBrocchuresClickListener.onShowRelatedBrochures();
            });
        }
    }

    public interface OnItemClickListener {
        /**
         * blockNumber is the zero-based index of the block row whose module holds the item.
         */
        void onItemClick(int blockNumber, GalraTra.Block.Module.Item item);
    }

    public interface OnNextBrochureClickListener {
        void onNextBrochureClick(Brochure brochure, SharedBrochurePreview preview);
    }

    public interface OnRelatedBrocchuresClickListener {
        void onShowRelatedBrochures();
    }
}
