/*
 * RecyclerView adapter that shows each related brochure as the image of its first page. Taps go
 * through a debounced listener that receives the brochure and the image url, and one impression is
 * reported per brochure id for the adapter's lifetime.
 */
package com.brivitro.android.next_brochure_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.tracking.TrackingManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RelatedBrochuresAdapter extends RecyclerView.Adapter<RelatedBrochuresAdapter.ViewHolder> {

    /**
     * Ids already reported, so scrolling back and forth does not track the same brochure twice;
     * each new adapter starts with an empty set.
     */
    private final Set<Long> triggeredImpressions = new HashSet<>();

    private final List<Brochure> brochures;
    private final OnBrochureClickListener brochureClickListener;
    private final TrackingManager trackingManager;

    public RelatedBrochuresAdapter(List<Brochure> brochures, OnBrochureClickListener brochureClickListener, TrackingManager trackingManager) {
        this.brochures = brochures;
        this.brochureClickListener = brochureClickListener;
        this.trackingManager = trackingManager;
    }

    @Override
    public long getItemId(int position) {
        return brochures.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brochure_page, parent, false), brochureClickListener);
    }

    @Override
    public void onBindViewHolder(RelatedBrochuresAdapter.ViewHolder holder, int position) {
        Brochure brochure = brochures.get(position);
        holder.setBrochure(brochure);

        // The impression is tracked on first bind, with the first page as the page argument; for
        // example, id 42 bound three times while scrolling is tracked once.
        if (!triggeredImpressions.contains(brochure.getId())) {
            trackingManager.trackImpression(brochure, brochure.getTitle(), brochure.getPages().getList().get(0));
            triggeredImpressions.add(brochure.getId());
        }
    }

    @Override
    public int getItemCount() {
        return brochures.size();
    }

    public interface OnBrochureClickListener {
        void onBrochureClick(Brochure b, String imageUrl);
    }

    /**
     * Inner class whose image view is looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final SimpleDraweeView image;
        private final OnBrochureClickListener brochureClickListener;

        public ViewHolder(View itemView, OnBrochureClickListener brochureClickListener) {
            super(itemView);
            this.brochureClickListener = brochureClickListener;
            image = itemView.findViewById(R.id.image);
        }

        public void setBrochure(Brochure brochure) {
            // Requests the first page image at the view's layout size; the url used for display is
            // the same one passed to the click listener.
            String url = brochure.getPages().getList().get(0).getImage().getUrl(
                    image.getLayoutParams().width,
                    image.getLayoutParams().height);

            image.setImageURI(url);
            // Each bind replaces the listener, so a recycled row always opens the brochure it
            // currently shows.
            image.setOnClickListener(Debounce.debounce(v -> brochureClickListener.onBrochureClick(brochure, url)));
        }
    }
}
