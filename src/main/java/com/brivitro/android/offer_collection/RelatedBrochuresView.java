/*
 * White panel that lists related brochures in a grid and slides in from below the screen and back
 * out. show and hide return early when the panel is already in the requested state, and visibility
 * changes bracket the animations: show makes the view visible before sliding up, while hide sets
 * it to GONE only when the slide down ends. The caller supplies the adapter through setBrochures.
 */
package com.brivitro.android.offer_collection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitro.android.R;
import com.brivitro.android.brochure.RelatedBrochuresAdapter;

public class RelatedBrochuresView extends FrameLayout {
    @BindInt(android.R.integer.config_shortAnimTime) int animationTime;

    @BindView(R.id.related_brochures_list) RecyclerView relatedBrochures;
    @BindView(R.id.close) View close;

    public RelatedBrochuresView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.offer_collection_related_brochures_view, this);
        ButterKnife.bind(this);

        // The column count comes from an integer resource, so it can vary with the resource
        // configuration.
        relatedBrochures.setLayoutManager(new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.grid_offers_column_count)));
        // Turns off the list's own nested scrolling so an enclosing scroll container handles
        // scrolling.
        relatedBrochures.setNestedScrollingEnabled(false);

        close.setOnClickListener(v -> hide());

        setBackgroundColor(Color.WHITE);
    }

    public void setBrochures(RelatedBrochuresAdapter adapter) {
        this.relatedBrochures.setAdapter(adapter);
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (isVisible()) return;

        // Starts one full screen height below its resting place, so the slide begins off-screen
        // whatever the view's own height.
        setTranslationY(getResources().getDisplayMetrics().heightPixels);
        setVisibility(VISIBLE);
        // Posting delays the animation until after the visibility change. setListener(null)
        // removes the end listener that an earlier hide may have left on the shared animator;
        // without this, that listener would set the view GONE after it had been shown.
        post(() -> animate()
                .translationY(0)
                .setDuration(animationTime)
                .setListener(null)
                .start());
    }

    public void hide() {
        // If hide is called while a show is still animating, the view is already VISIBLE, so this
        // starts a slide down that replaces the running one.
        if (!isVisible()) return;

        animate()
                .translationY(getResources().getDisplayMetrics().heightPixels)
                .setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only at this point does isVisible become false, so show does nothing
                        // until the slide out has finished.
                        setVisibility(GONE);
                    }
                })
                .start();
    }
}
