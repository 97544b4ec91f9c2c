/*
 * Shows the shopping list by merging the brochure and product collections from ShoppingListManager
 * into one list of groups, each a horizontal row of items, above a grid of favourites from
 * ShoppingListAdapter. Every emission of the merged stream rebuilds all group views from scratch
 * in showGroups. A tap opens a brochure page or product through activityLauncher; a long tap, or a
 * group's select-all button, asks the manager to delete items. All subscriptions share one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.brivitro.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.adapter.ShoppingListAdapter;
import com.brivitro.android.adapter.ShoppingListAdapterFactory;
import com.brivitro.android.databinding.ShoppingListGroupViewBinding;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.shoppinglist.ShoppingListManager;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The shopping list: the bookmark groups of ShoppingListManager (brochure pages by brochure,
 * products by company or offer collection) and the favourites grid of ShoppingListAdapter. A tap
 * opens the page or product, a long tap removes the bookmark, the group icon removes the group.
 */
public class ShoppingListActivity extends SimpleActivity {
    @Inject ShoppingListManager shoppingListManager;
    @Inject ShoppingListAdapterFactory shoppingListAdapterFactory;

    /**
     * Holds the list subscription and every pending delete, so all of them end together in
     * onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ShoppingListAdapter favoritesAdapter;
    private LinearLayout groups;
    private View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);

        groups = findViewById(R.id.shopping_list_groups);
        empty = findViewById(R.id.shopping_list_empty);

        RecyclerView favorites = findViewById(R.id.shopping_list_favorites);
        // The column count comes from a resource. Nested scrolling is turned off so the grid
        // scrolls with the page around it rather than on its own.
        favorites.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.grid_offers_column_count)));
        favorites.setNestedScrollingEnabled(false);
        favoritesAdapter = shoppingListAdapterFactory.create(this);
        favorites.setAdapter(favoritesAdapter);

        // combineLatest emits only after both streams have emitted once, then again on each later
        // emission of either stream. Brochure groups always come before product groups in the
        // merged list.
        disposables.add(Observable.combineLatest(shoppingListManager.getBrochures(), shoppingListManager.getProducts(),
                (brochures, products) -> {
                    // Copies brochures into a new list so addAll does not change the list that
                    // came from the stream.
                    List<ShoppingListManager.Collection> all = new ArrayList<>(brochures);
                    all.addAll(products);
                    return all;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGroups, throwable -> {
                    // An error ends the subscription, so the groups stop updating until the
                    // activity is created again.
                    Utils.logThrowable(throwable, "Failed to load the shopping list");
                    toaster.informUserOfRequestError(throwable);
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the favourites each time the screen comes back to the foreground.
        favoritesAdapter.updateDataSet();
    }

    @Override
    protected void onDestroy() {
        // Cancels the list stream and any unfinished deletes, so no callback reaches the views
        // after destruction.
        disposables.dispose();
        super.onDestroy();
    }

    private void showGroups(List<ShoppingListManager.Collection> collections) {
        // Old group views are dropped on every emission. An empty list leaves no groups and shows
        // only the empty view.
        groups.removeAllViews();
        empty.setVisibility(collections.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = getLayoutInflater();
        for (ShoppingListManager.Collection collection : collections) {
            LinearLayout group = new LinearLayout(this);
            group.setOrientation(LinearLayout.VERTICAL);
            ShoppingListGroupViewBinding binding = ShoppingListGroupViewBinding.inflate(inflater, group);
            binding.title.setText(collection.title);
            // Example: a group with 3 items picks the plural form for 3 and also passes 3 as the
            // format argument.
            binding.validity.setText(getResources().getQuantityString(R.plurals.shopping_list_group_count,
                    collection.items.size(), collection.items.size()));
            binding.logo.setVisibility(View.GONE);
            // The group's select-all button deletes every item of that collection in one call.
            binding.selectAll.setOnClickListener(Debounce.debounce(v -> delete(collection.items)));
            binding.items.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.items.setAdapter(new ItemsAdapter(collection));
            groups.addView(group);
        }
    }

    private void delete(List<ShoppingListManager.Item> items) {
        disposables.add(shoppingListManager.delete(items)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, toaster::informUserOfRequestError));
    }

    private void open(ShoppingListManager.Item item, Offer offer) {
        if (offer instanceof Brochure) {
            // For brochure items the id is the page number shown to the user, so a bookmark with
            // id 5 is passed as 4. The null is cast to Long to pick the brochureActivity overload.
            activityLauncher.brochureActivity((Brochure) offer, (int) item.id - 1, (Long) null).start();
        } else if (offer instanceof Product) {
            activityLauncher.productActivity((Product) offer).start();
        } else {
            toaster.showLong(R.string.shopping_list_offer_unavailable);
        }
    }

    /**
     * Binds one collection's items. A new adapter is made for each group on every rebuild, so it
     * never has to track changes to the collection.
     */
    private final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {
        private final ShoppingListManager.Collection collection;

        ItemsAdapter(ShoppingListManager.Collection collection) {
            this.collection = collection;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ShoppingListManager.Item item = collection.items.get(position);
            // offers is read at the same position as items, so it must hold at least as many
            // entries as items, in the same order.
            Offer offer = collection.offers.get(position);
            // Items of type 1 are titled with the page number from item.id; all other items use
            // their own title.
            holder.title.setText(item.type == 1 ? getString(R.string.shopping_list_page, item.id) : item.title);
            // The image URL is requested at the view's layout size. null is passed when the item
            // has no image.
            String imageUrl = item.image != null
                    ? item.image.getUrl(holder.image.getLayoutParams().width, holder.image.getLayoutParams().height) : null;
            holder.image.setImageURI(imageUrl);
            holder.itemView.setOnClickListener(Debounce.debounce(v -> open(item, offer)));
            // A long tap wraps the single item in a list for delete and returns true, so the event
            // is consumed and no click follows.
            holder.itemView.setOnLongClickListener(v -> {
                List<ShoppingListManager.Item> single = new ArrayList<>();
                single.add(item);
                delete(single);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return collection.items.size();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {
            final SimpleDraweeView image;
            final TextView title;

            ViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.shopping_list_item_image);
                title = view.findViewById(R.id.shopping_list_item_title);
            }
        }
    }
}
