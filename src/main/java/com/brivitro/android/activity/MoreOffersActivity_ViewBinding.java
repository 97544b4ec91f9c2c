/*
 * Binds MoreOffersActivity's view pager from a root view, which defaults to the window's decor
 * view, and nulls the field again on unbind.
 */
package com.brivitro.android.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public class MoreOffersActivity_ViewBinding implements Unbinder {
    private MoreOffersActivity target;

    public MoreOffersActivity_ViewBinding(MoreOffersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreOffersActivity_ViewBinding(MoreOffersActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MoreOffersActivity target = this.target;
        // Since target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
