/*
 * Resolves the activity's required views against a source view, by default the window's decor
 * view, and reads the scroll gap as a pixel size from the source's resources. All lookups run when
 * the binding is constructed.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivitro.android.R;

/**
 * Binds GalraTraActivity's view fields and the scroll gap, and clears the views again in
 * unbind().
 */
public class GalraTraActivity_ViewBinding implements Unbinder {
    private GalraTraActivity target;

    public GalraTraActivity_ViewBinding(GalraTraActivity target) {
        // The activity's content must already be set when this runs, since every lookup below is
        // required and throws if its id is not found under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GalraTraActivity_ViewBinding(GalraTraActivity target, View source) {
        this.target = target;

        target.frame = Utils.findRequiredView(source, R.id.frame, "field 'frame'");
        target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
        target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", TabLayout.class);
        target.blocks = Utils.findRequiredViewAsType(source, R.id.blocks, "field 'blocks'", RecyclerView.class);
        // Typed lookups also fail if the found view is not of the named class, for example if
        // detail_pager is not a DetailPagerView.
        target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", DetailPagerView.class);
        target.detailImage = Utils.findRequiredViewAsType(source, R.id.detail_image_modal, "field 'detailImage'", DetailImageView.class);
        target.relatedBrochures = Utils.findRequiredViewAsType(source, R.id.related_brochures, "field 'relatedBrochures'", RelatedBrochuresView.class);
        target.webContent = Utils.findRequiredView(source, R.id.web_content, "field 'webContent'");

        Context context = source.getContext();
        Resources res = context.getResources();

        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density; scrollGap is a primitive and unbind() leaves it set.
        target.scrollGap = res.getDimensionPixelSize(R.dimen.default_ui_element_margin);
    }

    @Override
    public void unbind() {
        GalraTraActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind() throw at the check above.
        this.target = null;

        target.frame = null;
        target.loadingIndicator = null;
        target.tabbar = null;
        target.blocks = null;
        target.detailPager = null;
        target.detailImage = null;
        target.relatedBrochures = null;
        target.webContent = null;
    }
}
