/*
 * Provides the shared frame for the top-level screens: the bottom navigation plus a content area.
 * Subclass layouts and views go into that area through the setContentView overrides. Each resume
 * sets the shopping list item's visibility from a runtime toggle, lets the subclass mark its own
 * item, and then enables navigation. A tap opens the matching screen, or does nothing if it is the
 * current one.
 */
package com.brivitro.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivitro.android.R;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.notifications.NotificationsManager;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.widget.BottomNavigation;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;

import javax.inject.Inject;

/**
 * Base for the top-level screens. Their content goes into R.id.navigation_content above the bottom
 * navigation, whose items switch between these screens.
 */
public abstract class NavigationMenuActivity extends BaseActivity {
    @Inject protected LocationManager locationManager;
    @Inject protected LocalBroadcastManager localBroadcastManager;
    @Inject protected NotificationsManager notificationsManager;
    @Inject protected Toggles toggles;
    @Inject protected RuntimeToggles runtimeToggles;
    @Inject protected Mixpanel mixpanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the parent's version directly, because the overrides below insert content into
        // navigation_content, which exists only after this frame layout is set.
        super.setContentView(R.layout.activity_navigation_menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BottomNavigation nav = findViewById(R.id.bottom_navigation);
        nav.getMenu().findItem(R.id.action_shopping_list).setVisible(runtimeToggles.hasNavBarBookMarkIcon());
        // Listener off while marking, so only a user's tap navigates.
        nav.setOnNavigationItemSelectedListener(null);
        setActiveNavigationMenuItem(nav);
        nav.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(item.getItemId()));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflation attaches to navigation_content, so repeated calls add layouts side by side,
        // while the View overload replaces the content.
        getLayoutInflater().inflate(layoutResID, findViewById(R.id.navigation_content));
    }

    @Override
    public void setContentView(View view) {
        ViewGroup content = findViewById(R.id.navigation_content);
        content.removeAllViews();
        content.addView(view);
    }

    private boolean onNavigationItemSelected(int itemId) {
        // The loyalty screen is addressed by name and resolved through the manifest.
        String target = itemId == R.id.action_loyalty ? "com.brivitro.android.loyalty.LoyaltyOverviewActivity"
                : itemId == R.id.action_shopping_list ? ShoppingListActivity.class.getName()
                : itemId == R.id.action_favorite_stores ? FavoriteStoreListActivity.class.getName()
                : StartscreenActivity.class.getName();
        // Compares class names so that tapping the current screen's item starts nothing;
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
        if (!target.equals(getClass().getName())) {
            startActivity(new Intent().setClassName(this, target).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
        // True lets the navigation show the tapped item as selected.
        return true;
    }

    /**
     * Each subclass must mark its own menu item; it is called while the selection listener is
     * detached.
     */
    protected abstract void setActiveNavigationMenuItem(BottomNavigation nav);
}
