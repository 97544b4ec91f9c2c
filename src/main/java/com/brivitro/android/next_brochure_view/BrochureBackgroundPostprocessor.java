package com.brivitro.android.next_brochure_view;

import com.brivitro.android.brochure.BlurredBackgroundPostprocessor;

/**
 * The blurred page background; the same processing and cache key as the images' prefetch.
 */
class BrochureBackgroundPostprocessor extends BlurredBackgroundPostprocessor {
}
