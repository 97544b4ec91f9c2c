/*
 * Turns a list of blocks into a flat list of pager pages, one per item, and builds one full-screen
 * DetailView for each page. Each page remembers the index of the block it came from, and the pager
 * view uses that to report which block is showing. Click listeners, brochure and company IDs and
 * the customer identity are kept on the adapter. The listeners are read when a click happens, the
 * IDs when a page is bound, and the identity only when a view is created.
 */
package com.brivitro.android.offer_collection;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.entity.Brochure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailPagerAdapter extends RecyclerView.Adapter<DetailPagerAdapter.Holder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until setItems is called.
     */
    private List<Entry> entries = Collections.emptyList();
    private View.OnClickListener closeClickListener;
    private Consumer<GalraTra.Block.Module.Item> imageClickListener;
    private Consumer<GalraTra.Block.Module.Item> clickoutClickListener;
    private Long brochureId;
    private Long companyId;
    private Brochure.Layout.CustomerIdentity customerIdentity;

    public void setOnCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setOnImageClickListener(Consumer<GalraTra.Block.Module.Item> imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnClickoutClickListener(Consumer<GalraTra.Block.Module.Item> clickoutClickListener) {
        this.clickoutClickListener = clickoutClickListener;
    }

    public void setBrochureId(Long brochureId) {
        this.brochureId = brochureId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCustomerIdentity(Brochure.Layout.CustomerIdentity customerIdentity) {
        this.customerIdentity = customerIdentity;
    }

    /**
     * Walks blocks in order and then each block's modules, giving every item the index of its
     * block. For example, blocks [A{m1:[x,y]}, B{m2:items null, m3:[z]}] give x(0), y(0), z(1).
     * Only a null items list is skipped, so the blocks list and each block's modules must not be
     * null.
     */
    public void setItems(List<GalraTra.Block> blocks) {
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < blocks.size(); i++) {
            for (GalraTra.Block.Module module : blocks.get(i).modules) {
                if (module.items == null) {
                    continue;
                }

                for (GalraTra.Block.Module.Item item : module.items) {
                    entries.add(new Entry(item, i));
                }
            }
        }

        // The old list is replaced as a whole rather than changed in place, so a rebind never sees
        // a list that is only half built.
        this.entries = entries;
        // The whole data set changes at once, so every page is rebound.
        notifyDataSetChanged();
    }

    public int getBlockNumberForPosition(int position) {
        return entries.get(position).blockNumber;
    }

    public GalraTra.Block.Module.Item getItemForPosition(int position) {
        return entries.get(position).item;
    }

    /**
     * Compares by reference, not equals. If the item is not in the list, or the list is empty, it
     * returns 0, so the pager falls back to the first page.
     */
    public int getIndexFor(GalraTra.Block.Module.Item item) {
        for (int i = 0; i < entries.size(); i++) {
            if (item == entries.get(i).item) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetailView view = new DetailView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Each lambda reads the adapter field when the click happens. A listener set after views
        // were created still gets the click, and a null listener means the click is ignored.
        view.setOnCloseClickListener(v -> {
            if (closeClickListener != null) {
                closeClickListener.onClick(v);
            }
        });
        view.setOnImageClickListener(item -> {
            if (imageClickListener != null) {
                imageClickListener.accept(item);
            }
        });
        view.setOnClickoutClickListener(item -> {
            if (clickoutClickListener != null) {
                clickoutClickListener.accept(item);
            }
        });

        // The identity is applied only when a view is created. Recycled views keep the colours
        // they were built with, so it must be set before the first pages are created.
        if (customerIdentity != null) {
            view.setCustomerIdentity(customerIdentity);
        }

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailPagerAdapter.Holder holder, int position) {
        // The brochure and company IDs are read at bind time. A new ID reaches each page only the
        // next time that page is bound.
        holder.view.show(entries.get(position).item, brochureId, companyId);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Holds the DetailView as its own typed field, so binding can call show without a cast.
     */
    static class Holder extends RecyclerView.ViewHolder {
        public final DetailView view;

        public Holder(@NonNull DetailView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    /**
     * Pairs an item with the index of its block in the list given to setItems.
     */
    private static class Entry {
        public final GalraTra.Block.Module.Item item;
        public final int blockNumber;

        private Entry(GalraTra.Block.Module.Item item, int blockNumber) {
            this.item = item;
            this.blockNumber = blockNumber;
        }
    }
}
