/*
 * Binds stores from the base adapter's list into rows with logo, title and address, and sends
 * debounced row and favourite-button clicks to the base class's listeners. The favourite button's
 * selected state follows FavoritesManager's stream of favoured store ids. That stream is
 * subscribed on every bind and again each time a row is reattached, and the subscription is handed
 * to the holder.
 */
package com.brivitro.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Store;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.FavoritesManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * A list of stores with logo, title, address and a favourite toggle that follows the stored
 * favourites.
 */
public class StoreAdapter extends BaseStoreAdapter<StoreAdapter.ViewHolder> {
    @Inject
    public StoreAdapter(FavoritesManager favoritesManager) {
        super(favoritesManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Store store = stores.get(position);
        holder.title.setText(store.getTitle());
        // A store without a formatted address gets null text, so a recycled row does not keep the
        // previous address.
        holder.address.setText(store.getFormattedAddress() != null ? store.getFormattedAddress().toString() : null);
        holder.loadLogo(store, holder.logo);
        // The listener fields are read at click time, so listeners set after binding still apply;
        // a null listener ignores the click.
        holder.itemView.setOnClickListener(Debounce.debounce(v -> {
            if (storeClickListener != null) storeClickListener.onStoreClick(store);
        }));
        holder.favoriteButton.setOnClickListener(Debounce.debounce(v -> {
            if (favoriteStoreClickListener != null) favoriteStoreClickListener.onFavoriteStoreClick(store);
        }));
        subscribeFavorites(holder, store);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The adapter position is looked up again because the position the row was bound at may
        // have shifted; NO_POSITION skips resubscribing.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) subscribeFavorites(holder, stores.get(position));
    }

    private void subscribeFavorites(ViewHolder holder, Store store) {
        // Results are moved to the main thread because setSelected touches the view. Errors are
        // swallowed, so a failing stream leaves the button as it is instead of reaching RxJava's
        // global error handler.
        holder.setDisposable(favoritesManager.favoredStoresIds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> holder.favoriteButton.setSelected(ids.contains(store.getId())), throwable -> {}));
    }

    public static class ViewHolder extends BaseStoreAdapter.ViewHolder {
        final SimpleDraweeView logo;
        final TextView title;
        final TextView address;
        final View favoriteButton;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.store_logo);
            title = itemView.findViewById(R.id.store_title);
            address = itemView.findViewById(R.id.store_address);
            favoriteButton = itemView.findViewById(R.id.store_favorite_button);
        }
    }
}
