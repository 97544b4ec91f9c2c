/*
 * An overlay with a white background that shows a product's first image in a zoomable
 * PhotoDraweeView and hides itself when its close view is tapped.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitro.android.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class DetailImageView extends FrameLayout {
    @BindView(R.id.detail_image) PhotoDraweeView image;
    @BindView(R.id.detail_close) View close;

    @BindColor(R.color.white) int background;

    public DetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.offer_collection_detail_image_view, this);
        ButterKnife.bind(this);

        // Comes after bind, since ButterKnife fills the bound color field there.
        setBackgroundColor(background);

        close.setOnClickListener((v) -> {
            hide();
        });
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show(GalraTra.Block.Module.Item item) {
        // The image URL needs the view's size, so loading waits for a pre-draw with a non-zero
        // width. While the overlay is GONE the image has no size, so the listener is added first
        // and visibility set after; it removes itself once loaded and always returns true so
        // drawing goes on.
        image.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if(image.getWidth() != 0) {
                    image.setPhotoUri(Uri.parse(item.product.getImages().get(0).getUrl(image.getWidth(), image.getHeight())));
                    image.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
