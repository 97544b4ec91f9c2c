/*
 * Holds a list of stores alongside an array of new-offer counts and inflates the store-filter
 * rows; the item count and binding are left to subclasses. Each ViewHolder shows a store's title
 * and logo, sends debounced clicks to the selection listener, and shows the count badge only when
 * the count is positive.
 */
package com.brivitro.android.activity.startscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Store;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of stores to filter by, each with a badge counting its new offers.
 */
public abstract class StorefilterAdapter extends RecyclerView.Adapter<StorefilterAdapter.ViewHolder> {
    /**
     * Replaced wholesale by setStores, which keeps the given list by reference.
     */
    protected List<Store> stores = new ArrayList<>();
    /**
     * Indexed like stores; it starts empty to match the initial empty list.
     */
    protected long[] newOfferCounts = new long[0];
    protected OnStoreSelectedListener storeSelectedListener;

    public void setStores(List<Store> stores) {
        this.stores = stores;
        // A new array of the list's size resets every count to zero and keeps its indices aligned
        // with stores; three stores give {0, 0, 0}.
        this.newOfferCounts = new long[stores.size()];
        notifyDataSetChanged();
    }

    public void setStoreSelectedListener(OnStoreSelectedListener listener) {
        this.storeSelectedListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.storefilter_item, parent, false));
    }

    public interface OnStoreSelectedListener {
        void onStoreSelected(Store store);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView logo;
        private final TextView title;
        private final BadgeView badge;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.store_logo);
            title = itemView.findViewById(R.id.store_title);
            badge = itemView.findViewById(R.id.store_badge);
        }

        public void setStore(Store store, OnStoreSelectedListener listener) {
            title.setText(store.getTitle());
            // The logo is requested at the width and height in the view's layout params; a store
            // without a logo passes a null URI.
            logo.setImageURI(store.getLogo() != null ? store.getLogo().getUrl(logo.getLayoutParams().width, logo.getLayoutParams().height) : null);
            // The listener passed in at bind time is captured, so a listener set later only
            // reaches rows bound after it; a null listener ignores the click.
            itemView.setOnClickListener(Debounce.debounce(v -> {
                if (listener != null) listener.onStoreSelected(store);
            }));
        }

        public void updateBadge(long newOfferCount) {
            badge.setText(String.valueOf(newOfferCount));
            // A zero or negative count hides the badge and leaves no space for it.
            badge.setVisibility(newOfferCount > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Shows the store as not selected.
         */
        public void setInactive() {
            itemView.setActivated(false);
        }
    }
}
