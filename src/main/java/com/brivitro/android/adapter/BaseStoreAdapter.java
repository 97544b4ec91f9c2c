/*
 * Backs store lists in a RecyclerView, merging each new StoreList into the current one with
 * change, insert and remove notifications instead of replacing everything. Binding a row reports a
 * store impression once per distinct store, tracked in a set for the adapter's lifetime. Its
 * ViewHolder owns one Rx Disposable at a time, disposed when replaced or when the row detaches,
 * and loads a square store logo sized to the view's measured width.
 */
package com.brivitro.android.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreList;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseStoreAdapter<T extends BaseStoreAdapter.ViewHolder> extends EndlessAdapter<T> {
    protected final FavoritesManager favoritesManager;
    protected StoreList stores = new StoreList();
    protected OnStoreClickListener storeClickListener;
    protected OnFavoriteStoreClickListener favoriteStoreClickListener;
    private OnStoreImpressionListener storeImpressionListener;
    private boolean firstLoad = true;
    /**
     * Holds each store already reported; membership relies on Store equality, so equal stores
     * report once even at different positions.
     */
    private final Set<Store> trackedStores = new HashSet<>(1024);

    protected BaseStoreAdapter(FavoritesManager favoritesManager) {
        this.favoritesManager = favoritesManager;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        super.onBindViewHolder(holder, position);

        Store store = stores.get(position);
        if (!trackedStores.contains(store)) {
            trackedStores.add(store);
            if (storeImpressionListener != null) {
                storeImpressionListener.onStoreImpression(store);
            }
        }
    }

    public void setStoreImpressionListener(OnStoreImpressionListener listener) {
        this.storeImpressionListener = listener;
    }

    public void setStoreClickListener(OnStoreClickListener listener) {
        this.storeClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    /**
     * The first call takes the list as is, and an empty current list is simply replaced. Otherwise
     * the shared range is updated in place, then the tail is appended or trimmed: old 20 and new
     * 30 inserts rows 20 to 29; old 30 and new 20 switches to the new list and removes 10 rows
     * starting at 20.
     */
    public void setStores(StoreList stores) {
        if (firstLoad) {
            firstLoad = false;
            this.stores = stores;
            notifyItemRangeInserted(0, stores.size());
        } else if (this.stores.isEmpty()) {
            this.stores = stores;
            if (!stores.isEmpty()) {
                notifyItemRangeInserted(0, stores.size());
            }
        } else {
            int load_more_pos = this.stores.size();

            insertMissingStores(stores);

            if (this.stores.size() < stores.size()) {
                int pos = this.stores.size();
                List<Store> new_stores = stores.subList(pos, stores.size());
                this.stores.addAll(new_stores);
                notifyItemRangeInserted(pos, stores.size() - pos);
            } else if (stores.size() < this.stores.size()) {
                this.stores = stores;
                notifyItemRangeRemoved(stores.size(), load_more_pos - stores.size());
            }
        }
    }

    /**
     * Walks the positions both lists share, copies over each store that differs and reports
     * changed ranges starting at the first differing position, the last reaching the end of the
     * shared range.
     */
    private void insertMissingStores(StoreList stores) {
        int lastPos = -1;
        for (int pos = 0; pos < Math.min(this.stores.size(), stores.size()); pos++) {
            if (pos >= this.stores.size()) continue;
            if (pos >= stores.size()) continue;

            if (!this.stores.get(pos).equals(stores.get(pos))) {
                this.stores.set(pos, stores.get(pos));
                lastPos = (lastPos < 0) ? pos : lastPos;
            } else if (lastPos >= 0) {
                this.notifyItemRangeChanged(lastPos, pos - lastPos);
            }
        }
        if (lastPos >= 0) this.notifyItemRangeChanged(lastPos, Math.min(this.stores.size(), stores.size()) - lastPos);
    }

    public void setFavoriteStoreClickListener(OnFavoriteStoreClickListener listener) {
        this.favoriteStoreClickListener = listener;
    }

    @Override
    public void onViewDetachedFromWindow(T holder) {
        // Passing null disposes the row's running subscription so it cannot update a view that is
        // off screen or about to be reused.
        holder.setDisposable(null);

        super.onViewDetachedFromWindow(holder);
    }

    public interface OnStoreClickListener {
        void onStoreClick(Store store);
    }

    public interface OnFavoriteStoreClickListener {
        void onFavoriteStoreClick(Store store);
    }

    public interface OnStoreImpressionListener {
        void onStoreImpression(Store store);
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        Disposable disposable;

        protected ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Disposes the previous subscription before keeping the new one, so a holder never holds
         * two; null just clears it.
         */
        protected void setDisposable(Disposable disposable) {
            if (this.disposable != null) {
                this.disposable.dispose();
            }

            this.disposable = disposable;
        }

        /**
         * Stores without a logo are skipped. The load waits for the first pre-draw, when the view
         * has a measured width, then requests a square image of that size and sets the minimum
         * height to match; the listener removes itself so this runs once, and returning true lets
         * the draw proceed.
         */
        protected void loadLogo(final Store store, final SimpleDraweeView logo) {
            if (store.getLogo() == null) return;

            logo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    logo.getViewTreeObserver().removeOnPreDrawListener(this);

                    final int size = logo.getMeasuredWidth();
                    logo.setMinimumHeight(size);
                    logo.setImageURI(store.getLogo().getUrl(size, size));

                    return true;
                }
            });
        }
    }
}
