/*
 * A rounded card holds four text tabs, a "next brochure" container, and fade animations that show
 * and hide the whole bar. One tab at a time is highlighted by tinting its text and its top
 * drawable. Every fade goes through animate(), so only one animator runs at a time, and the
 * listeners on the two fades keep the showing, hiding and hidden flags in step with the real
 * visibility. On attach, unless state was restored first, a teaser fades the bar in and fades it
 * out after three seconds. The selected tab and the hidden flag survive state saving, and a
 * CoordinatorLayout behavior lifts the bar above a Snackbar.
 */
package com.brivitro.android.brochure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.AbsSavedState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.brivitro.android.R;
import com.brivitro.android.databinding.BrochureTabbarBinding;
import com.brivitro.android.misc.Debounce;

public class BrochureTabbar extends CardView implements CoordinatorLayout.AttachedBehavior {
    /**
     * Length in milliseconds of the teaser's timer; the teaser's fade-out waits for it to end.
     */
    private static final long INITIAL_SHOW_DURATION = 3000;
    private static final int MAX_WIDTH_DP = 392;
    private static final int RADIUS_DP = 29;

    /**
     * Pixel width for MAX_WIDTH_DP at the current density; onSizeChanged clamps the layout width
     * to it.
     */
    private final int maxWidth;
    private final Animator fadeIn;
    private final Animator fadeOut;

    TextView pages;
    TextView storemap;
    TextView overview;
    TextView related;
    RelativeLayout next;
    RelativeLayout nextBrochureTab;
    /**
     * The highlighted tab. Its view id is what gets saved, and it starts as pages.
     */
    private View currentItem;
    /**
     * The animator started last through animate(); it is cancelled before the next one starts.
     */
    private Animator currentAnimator;
    int darkGrey;
    int ciPrimary;
    /**
     * teasing lasts while the teaser timer runs, and hiding and showing last while their fades
     * run. hidden starts true and stays true until a fade-in first starts.
     */
    private boolean teasing = false;
    private boolean hiding = false;
    private boolean showing = false;
    private boolean hidden = true;
    private boolean restored = false;

    public BrochureTabbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics r = getResources().getDisplayMetrics();
        maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_WIDTH_DP, r);

        // no elevation, the background comes from the drawable
        setCardElevation(0);
        setBackgroundResource(R.drawable.background_brochure_tabbar);

        setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP, r));

        BrochureTabbarBinding binding = BrochureTabbarBinding.inflate(LayoutInflater.from(context), this);

        pages = binding.itemPages;
        storemap = binding.itemStoremap;
        overview = binding.itemOverview;
        related = binding.itemRelated;
        nextBrochureTab=binding.nextBrochureTab;
        next = binding.nextBrochureTabContainer;

        darkGrey = getResources().getColor(R.color.ci_grey_dark, null);
        ciPrimary = getResources().getColor(R.color.ci_primary, null);
        // The assignment and the highlight happen together, so pages is both the current item and
        // the only active tab at start.
        setActive(currentItem = pages);
        setInactive(storemap);
        setInactive(overview);
        setInactive(related);

        // The start listener makes the view visible through super.setVisibility, because the
        // overridden setVisibility drops non-GONE values while hidden is still true.
        fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        fadeIn.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        fadeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                showing = true;
                BrochureTabbar.super.setVisibility(VISIBLE);
                hidden = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showing = false;
            }
        });
        // Android calls onAnimationEnd after a cancel as well. So a fade-out that a later fade-in
        // cancels still sets GONE and hidden first, and the fade-in's start listener then makes
        // the view visible again.
        fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                hiding = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                hiding = false;
                BrochureTabbar.super.setVisibility(GONE);
                hidden = true;
            }
        });
    }

    public void show() {
        // Skips if a fade-in is running or the view is visible and not fading out.
        if (showing || (getVisibility() == VISIBLE && !hiding)) return;

        // setupStartValues reads the current alpha as the start value, so a fade-in begun at alpha
        // 0.4 during a fade-out goes from 0.4 to 1, not from 0.
        fadeIn.setupStartValues();
        animate(fadeIn);
    }

    /**
     * Unlike show(), this has no guard: it makes the view visible at once, ignoring the hidden
     * flag, and restarts the fade-in.
     */
    public void showHard() {
        super.setVisibility(VISIBLE);

        fadeIn.setupStartValues();
        animate(fadeIn);
    }

    public void hide() {
        // Skips if a fade-out is already running or the view is already GONE.
        if (hiding || getVisibility() == GONE) return;

        fadeOut.setupStartValues();
        animate(fadeOut);
    }

    public void setOnPagesSelectedListener(@Nullable OnItemSelectedListener l) {
        setListener(pages, l);
    }

    public void setOnStoremapSelectedListener(@Nullable OnItemSelectedListener l) {
        setListener(storemap, l);
    }

    public void setOnOverviewSelectedListener(@Nullable OnItemSelectedListener l) {
        setListener(overview, l);
    }

    public void setRelatedSelectedListener(@Nullable OnItemSelectedListener l){
        setListener(related, l);
    }

    public void setNextSelectedListener(@Nullable OnItemSelectedListener l){
        // Calls the listener directly; the highlight does not change, since this container is not
        // one of the tabs.
        next.setOnClickListener(l == null ? null : Debounce.debounce(view -> l.onItemSelected()));
    }

    public void selectPages() {
        // A null listener changes the highlight without notifying anyone.
        switchTo(pages, null);
    }

    public void selectRelated(){
        switchTo(related, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!restored) {
            // animate teaser
            ValueAnimator progress = ValueAnimator.ofFloat(0f, 1f);
            progress.setDuration(INITIAL_SHOW_DURATION);
            progress.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    teasing = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    teasing = false;
                }
            });

            AnimatorSet set = new AnimatorSet();
            set.play(fadeOut).after(progress).after(fadeIn);

            // The whole set becomes currentAnimator. Cancelling it during the teaser stops it
            // before fadeOut starts, so the bar stays visible.
            animate(set);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: at density 2.625, maxWidth is 392 × 2.625 = 1029 px, so a width of 1080 px is
        // set to 1029 and the view lays out again.
        if (w > maxWidth) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = maxWidth;
            setLayoutParams(lp);
        }
    }

    /**
     * GONE is always applied; any other visibility only while the tabbar is not hidden.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == GONE) {
            // Cancelling a running fade-in makes its end listener reset showing before the view is
            // hidden.
            if (showing) {
                if (currentAnimator != null) {
                    currentAnimator.cancel();
                }
            }
            super.setVisibility(visibility);
        } else if (!hidden) {
            super.setVisibility(visibility);
        }
    }

    @Override
    public CoordinatorLayout.Behavior<BrochureTabbar> getBehavior() {
        // Behavior has no state, so a new instance per call is enough.
        return new Behavior();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;

            restored = true;

            // hidden takes the saved value here, and GONE is applied only when that value is true.
            if (hidden = savedState.hidden) {
                super.setVisibility(GONE); // now initial hidden status is in sync: hidden==true
            }

            // Each id selects its tab without calling any listener. An id that matches none leaves
            // the current highlight.
            switch (savedState.currentItem) {
                case R.id.item_pages:
                    switchTo(pages, null);
                    break;
                case R.id.item_storemap:
                    switchTo(storemap, null);
                    break;
                case R.id.item_overview:
                    switchTo(overview, null);
                    break;
                case R.id.item_related:
                    switchTo(related, null);
                    break;
            }

            super.onRestoreInstanceState(savedState.getSuperState());
        } else if (state instanceof AbsSavedState) {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the current tab's view id and the hidden flag are written beyond the superclass
        // state.
        return new SavedState(super.onSaveInstanceState(), currentItem.getId(), hidden);
    }

    private void animate(Animator animator) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        currentAnimator = animator;
        animator.start();
    }

    private void setListener(View item, @Nullable OnItemSelectedListener l) {
        // the first listener is replaced right away by the second one
        item.setOnClickListener(l == null ? null : Debounce.debounce(800, ov -> switchTo(item, l)));
        // This listener is installed even when l is null. A tap during the teaser cancels it so
        // the bar stays up, and a tap during a fade-out brings the bar back through show(). The
        // tab switch happens only when a listener exists.
        item.setOnClickListener(Debounce.debounce(ov -> {
            if (currentAnimator != null) {
                if (teasing) {
                    currentAnimator.cancel();
                }
                if (hiding) {
                    show();
                }
            }
            if (l != null) {
                switchTo(item, l);
            }
        }));
    }

    private void switchTo(View item, @Nullable OnItemSelectedListener l) {
        // Tapping the tab that is already active neither changes colors nor calls the listener.
        if (currentItem != item) {
            setInactive(currentItem);
            currentItem = item;
            setActive(item);
            if (l != null) {
                l.onItemSelected();
            }
        }
    }

    private void setActive(View view) {
        // Views that are not a TextView, such as the next container, are ignored.
        if (!(view instanceof TextView)){
            return;
        }
        TextView tv = ((TextView) view);
        tv.setTextColor(ciPrimary);
        // according to doc of getCompoundDrawables(): The returned drawables are references to the drawables attached
        // to the view and cannot be modified.
        // thus we mutate them, are allowed to change them then, but change only tint (not drawable(res))
        tv.getCompoundDrawables()[1].mutate().setTint(ciPrimary);
    }

    private void setInactive(View view){
        if (!(view instanceof TextView)){
            return;
        }
        TextView tv = ((TextView) view);
        // according to doc of getCompoundDrawables(): The returned drawables are references to the drawables attached
        // to the view and cannot be modified.
        // thus we mutate them, are allowed to change them then, but change only tint (not drawable(res))
        tv.setTextColor(darkGrey);
        // mutate() gives this tab its own drawable state, so the tint does not spread to other
        // views that share the drawable.
        tv.getCompoundDrawables()[1].mutate().setTint(darkGrey);
    }

    public interface OnItemSelectedListener {
        void onItemSelected();
    }

    /**
     * The Parcel constructor reads in the same order writeToParcel writes: the superclass state,
     * then the item id, then hidden as 1 or 0.
     */
    private static class SavedState extends BaseSavedState {
        final int currentItem;
        final boolean hidden;

        public SavedState(Parcelable superState, int currentItem, boolean hidden) {
            super(superState);
            this.currentItem = currentItem;
            this.hidden = hidden;
        }

        SavedState(Parcel source) {
            super(source);
            currentItem = source.readInt();
            hidden = source.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentItem);
            out.writeInt(hidden ? 1 : 0);
        }

        /**
         * Android uses CREATOR to rebuild SavedState from a Parcel during restore.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Makes the bar follow any Snackbar in the same CoordinatorLayout so the Snackbar does not
     * cover it.
     */
    private static class Behavior extends CoordinatorLayout.Behavior<BrochureTabbar> {
        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, BrochureTabbar child, View dependency) {
            return dependency instanceof Snackbar.SnackbarLayout;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, BrochureTabbar child, View dependency) {
            if (dependency instanceof Snackbar.SnackbarLayout) {
                float translationY = dependency.getTranslationY();

                // Offsets the bar by the Snackbar's translation minus its height. A 144 px
                // Snackbar still fully below (translation 144) gives 0; once fully shown
                // (translation 0) it gives -144, lifting the bar by the whole height.
                child.setTranslationY(translationY - dependency.getHeight());
                return true;
            } else {
                return false;
            }
        }
    }
}
