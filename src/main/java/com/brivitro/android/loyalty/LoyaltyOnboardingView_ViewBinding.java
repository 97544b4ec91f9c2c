/*
 * ButterKnife binding for LoyaltyOnboardingView. The constructor looks up each bound view by id
 * under source, checked against its field type, and reads the three page colors from resources.
 * unbind clears the view fields and can run only once. The one-argument constructor searches
 * within the target view itself.
 */
package com.brivitro.android.loyalty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public class LoyaltyOnboardingView_ViewBinding implements Unbinder {
    private LoyaltyOnboardingView target;

    public LoyaltyOnboardingView_ViewBinding(LoyaltyOnboardingView target) {
        this(target, target);
    }

    public LoyaltyOnboardingView_ViewBinding(LoyaltyOnboardingView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name labels the error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
        target.finishButton = Utils.findRequiredViewAsType(source, R.id.finish_button, "field 'finishButton'", Button.class);
        target.rulesButton = Utils.findRequiredViewAsType(source, R.id.rules_button, "field 'rulesButton'", Button.class);
        target.finishButtons = Utils.findRequiredView(source, R.id.finish_buttons, "field 'finishButtons'");
        target.indicatorsLayout = Utils.findRequiredViewAsType(source, R.id.pager_indicators, "field 'indicatorsLayout'", ViewGroup.class);

        Context context = source.getContext();
        target.firstPageColor = ContextCompat.getColor(context, R.color.ci_primary);
        target.secondPageColor = ContextCompat.getColor(context, R.color.loyalty_onboarding_page_two);
        target.thirdPageColor = ContextCompat.getColor(context, R.color.loyalty_onboarding_page_three);
    }

    @Override
    public void unbind() {
        // A second unbind fails because the first one sets target to null.
        final LoyaltyOnboardingView t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared; the color ints keep the values read.
        t.viewPager = null;
        t.nextButton = null;
        t.finishButton = null;
        t.rulesButton = null;
        t.finishButtons = null;
        t.indicatorsLayout = null;
    }
}
