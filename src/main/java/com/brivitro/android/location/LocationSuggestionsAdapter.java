/*
 * Base adapter for location suggestion rows. It inflates a shared row layout and leaves subclasses
 * to create the holder, fill in the address lines and resolve a position to a UserLocation as an
 * RxJava Single. Binding decides for each row whether it can be clicked. A click resolves the
 * location and passes it to the selection listener on the main thread; a failure is only logged.
 */
package com.brivitro.android.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.misc.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A list of locations to pick from. A click on a row whose address lines were set resolves its
 * UserLocation and reports it to the listener.
 */
public abstract class LocationSuggestionsAdapter<VH extends LocationSuggestionsAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Read at click time, so it can be set or replaced after rows are bound. While it is null,
     * clicks do nothing.
     */
    protected OnLocationSelectedListener locationSelectedListener;

    public void setLocationSelectedListener(OnLocationSelectedListener listener) {
        locationSelectedListener = listener;
    }

    protected abstract VH createViewHolder(View itemView);

    /**
     * @return whether the row stands for a location that can be picked
     */
    protected abstract boolean setAddressLines(VH holder, int position);

    protected abstract Single<UserLocation> getUserLocationForPosition(int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_suggestion_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Rows that return false get their click listener cleared, because a recycled holder may
        // still carry the listener from a pickable row bound earlier.
        if (setAddressLines(holder, position)) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured during binding, since
                // items may have moved. NO_POSITION means the row is not currently backed by an
                // adapter item.
                int adapterPosition = holder.getAdapterPosition();
                if (locationSelectedListener == null || adapterPosition == RecyclerView.NO_POSITION) return;
                // The Single may emit on another thread, so the result is moved to the main thread
                // before the listener sees it. The returned Disposable is not kept, so nothing
                // here cancels the request.
                getUserLocationForPosition(adapterPosition).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(locationSelectedListener::onLocationSelected,
                                t -> Utils.logThrowable(t, "Failed to get location for suggestion"));
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected final ImageView imageView;
        protected final TextView addressLine1;
        protected final TextView addressLine2;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            addressLine1 = itemView.findViewById(R.id.address_line_1);
            addressLine2 = itemView.findViewById(R.id.address_line_2);
        }

        public void setAddress(String addressLine1, String addressLine2) {
            this.addressLine1.setText(addressLine1);
            this.addressLine2.setText(addressLine2);
            // A null or empty second line hides its view. For example, ("Main St 1", "") shows one
            // line only.
            this.addressLine2.setVisibility(addressLine2 == null || addressLine2.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(UserLocation location);
    }
}
