package com.brivitro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The bar linking the app's top-level screens.
 */
public class BottomNavigation extends BottomNavigationView {
    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks the item of the screen shown, without firing the selection listener.
     */
    public void setCurrentItem(int itemId) {
        MenuItem item = getMenu().findItem(itemId);
        if (item != null) item.setChecked(true);
    }
}
