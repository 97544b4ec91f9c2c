/*
 * Shows a list of images in a RecyclerView, each item a full-size container centering a square
 * Fresco view whose side is imageSize. Each holder gives its view a fallback pattern for loading
 * and failure. Binding asks each Image for a URL sized imageSize by imageSize and hands it to the
 * holder.
 */
package com.brivitro.android.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.sybelix.entity.Image;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: getItemCount and binding read it directly, so callers that
     * change it must notify the adapter.
     */
    private final List<Image> images;
    /**
     * Side in pixels of each square image view, also used as the width and height requested from
     * Image.getUrl.
     */
    private final int imageSize;

    public GalleryAdapter(List<Image> images, int imageSize) {
        this.images = images;
        this.imageSize = imageSize;
    }

    @NonNull
    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The wrapper fills the item slot so the fixed-size image sits centered inside it, e.g.
        // imageSize 300 in a 1080-wide slot leaves 390 on each side.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT));
        SimpleDraweeView view = new SimpleDraweeView(parent.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageSize, imageSize);
        lp.gravity = Gravity.CENTER;
        view.setLayoutParams(lp);
        container.addView(view);
        return new GalleryAdapter.ViewHolder(container, view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryAdapter.ViewHolder viewHolder, int position) {
        Image image = images.get(position);
        String imageUrl = null;

        // A null entry yields a null URL, so nothing loads and the placeholder pattern stays
        // shown.
        if (image != null) {
            imageUrl = image.getUrl(imageSize, imageSize);
        }

        viewHolder.setImage(imageUrl);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView imageView;

        public ViewHolder(@NonNull View itemView, SimpleDraweeView imageView) {
            super(itemView);
            this.imageView = imageView;

            // Built once per holder, since a Fresco hierarchy belongs to a single view; the loaded
            // image fits whole inside the square while placeholder and failure images crop to fill
            // it.
            GenericDraweeHierarchyBuilder builder =
                    GenericDraweeHierarchyBuilder.newInstance(itemView.getResources());
            builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            builder.setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            builder.setPlaceholderImage(R.drawable.background_fallback_pattern);
            builder.setFailureImage(R.drawable.background_fallback_pattern);
            imageView.setHierarchy(builder.build());
        }

        public void setImage(String imageUrl) {
            imageView.setImageURI(imageUrl);
        }
    }
}
