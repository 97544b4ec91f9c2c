/*
 * Shows a list of related brochures as image tiles, with each tile's image sized to its container
 * and a tap handing the brochure and a shared preview to a listener. Binding a row fills its tile
 * and logs an impression through the tracker, but only the first time each brochure id is bound.
 */
package com.brivitro.android.brochure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;
import com.sybelix.feature.Toggles;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.tracking.Tracker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RelatedBrochuresAdapter extends RecyclerView.Adapter<RelatedBrochuresAdapter.ViewHolder> {
    private final List<Brochure> brochures;
    private final OnBrochureClickListener brochureClickListener;
    private final Tracker tracker;
    private final Toggles toggles;
    /**
     * Ids of brochures already reported to the tracker; they are kept for the adapter's lifetime,
     * so scrolling a tile out and back in does not count it again.
     */
    private final Set<Long> triggeredImpressions = new HashSet<>();

    public RelatedBrochuresAdapter(List<Brochure> brochures, OnBrochureClickListener brochureClickListener,
                                   Tracker tracker, Toggles toggles) {
        this.brochures = brochures;
        this.brochureClickListener = brochureClickListener;
        this.tracker = tracker;
        this.toggles = toggles;
    }

    @Override
    public long getItemId(int position) {
        // The brochure's own id is the row id, so it stays the same when positions shift.
        return brochures.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brochure_page, parent, false);
        return new ViewHolder(v, brochureClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Brochure b = brochures.get(position);
        holder.setBrochure(b);

        // Checking before adding makes the impression fire once per brochure id even when two list
        // entries share an id.
        if (!triggeredImpressions.contains(b.getId())) {
            tracker.brochureImpression(b);
            triggeredImpressions.add(b.getId());
        }
    }

    @Override
    public int getItemCount() {
        return brochures.size();
    }

    /**
     * This is a non-static inner class so it can read the adapter's toggles when deciding whether
     * to show the tileout button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;
        private final View tileoutButton;
        private final View container;
        private final OnBrochureClickListener brochureClickListener;

        public ViewHolder(View itemView, OnBrochureClickListener brochureClickListener) {
            super(itemView);
            this.brochureClickListener = brochureClickListener;

            container = itemView.findViewById(R.id.container);
            image = itemView.findViewById(R.id.image);
            tileoutButton = itemView.findViewById(R.id.tileout_button);
        }

        public void setBrochure(Brochure brochure) {
            // Uses the first page's image, so every brochure passed in must have at least one
            // page.
            final Image img = brochure.getPages().getList().get(0).getImage();
            // Asks for an image URL sized to the container's layout width and height, and reuses
            // that same URL in the preview so both point to the same image.
            final String imageUrl = img.getUrl(container.getLayoutParams().width, container.getLayoutParams().height);
            image.setImageURI(imageUrl);
            // Debouncing keeps rapid repeated taps from starting several click callbacks.
            image.setOnClickListener(Debounce.debounce(view ->
                    brochureClickListener.onBrochureClick(brochure,
                            new SharedBrochurePreview(imageUrl, img, image))));
            // The button shows only when the feature toggle is on and the brochure has a tileout;
            // otherwise GONE removes it from the layout.
            tileoutButton.setVisibility(toggles.hasTileoutButton() && brochure.extractTileout() != null
                    ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnBrochureClickListener {
        void onBrochureClick(Brochure b, SharedBrochurePreview preview);
    }
}
