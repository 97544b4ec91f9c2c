package androidx.viewpager.widget;

import android.view.View;

/**
 * Lives in ViewPager's package to read the page position kept in its LayoutParams.
 */
public final class ViewPagerUtils {
    private ViewPagerUtils() {
    }

    /**
     * Returns the page view shown at the current item, or null when it is not laid out.
     */
    public static View getCurrentView(ViewPager viewPager) {
        final int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            final View child = viewPager.getChildAt(i);
            final ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!layoutParams.isDecor && layoutParams.position == currentItem) {
                return child;
            }
        }
        return null;
    }
}
