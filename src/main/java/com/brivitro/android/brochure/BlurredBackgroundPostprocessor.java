package com.brivitro.android.brochure;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Blurs a page image for use as the background behind the brochure pages. The key is the one of
 * the pager's BrochureBackgroundPostprocessor, so the pager's background request is served from
 * what BrochureImageView prefetched.
 */
public class BlurredBackgroundPostprocessor extends BasePostprocessor {
    private static final int ITERATIONS = 3;
    private static final int RADIUS = 25;
    private static final CacheKey CACHE_KEY = new SimpleCacheKey("brochure_background_blur_" + ITERATIONS + "_" + RADIUS);

    @Override
    public void process(Bitmap bitmap) {
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, ITERATIONS, RADIUS);
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return CACHE_KEY;
    }
}
