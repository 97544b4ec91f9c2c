/*
 * Fills a DetailView's view fields by looking up each required id in a source view, reads one
 * colour resource into finalPriceColor, and sets the view fields back to null in unbind(). A
 * binding can be unbound once; a second call throws.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.widget.BadgeView;

public class DetailView_ViewBinding implements Unbinder {
    private DetailView target;

    /**
     * Uses the target as its own source view, which compiles only because DetailView is itself a
     * View.
     */
    public DetailView_ViewBinding(DetailView target) {
        this(target, target);
    }

    public DetailView_ViewBinding(DetailView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the source and names the field in
        // the message; the typed variants also fail when the view is not of the given class.
        target.close = Utils.findRequiredView(source, R.id.detail_close, "field 'close'");
        target.image = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'image'", SimpleDraweeView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'title'", TextView.class);
        target.descriptionHeader = Utils.findRequiredView(source, R.id.detail_description_header, "field 'descriptionHeader'");
        target.description = Utils.findRequiredViewAsType(source, R.id.detail_description, "field 'description'", TextView.class);
        target.clickout = Utils.findRequiredViewAsType(source, R.id.detail_clickout, "field 'clickout'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'price'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.detail_original_price, "field 'originalPrice'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.detail_discount, "field 'discount'", BadgeView.class);
        target.toggleBookmark = Utils.findRequiredViewAsType(source, R.id.detail_toggle_bookmark, "field 'toggleBookmark'", ImageView.class);

        Context context = source.getContext();
        // finalPriceColor is an int, so unbind() leaves it set; only the view references are
        // cleared.
        target.finalPriceColor = ContextCompat.getColor(context, R.color.ci_grey_dark);
    }

    @Override
    public void unbind() {
        DetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind() hit the check above and
        // throw.
        this.target = null;

        target.close = null;
        target.image = null;
        target.title = null;
        target.descriptionHeader = null;
        target.description = null;
        target.clickout = null;
        target.price = null;
        target.originalPrice = null;
        target.discount = null;
        target.toggleBookmark = null;
    }
}
