/*
 * Shows a three-page loyalty onboarding pager and serves as the presenter's view. init inflates
 * and binds the layout, builds the pages, one indicator per page and one background color per
 * page, then wires up the pager and buttons. While scrolling, the background blends between
 * neighbouring page colors. When a page is selected, the indicator moves, and on the last page the
 * next button is swapped for the finish and rules buttons. Navigation calls start another activity
 * and finish the hosting one.
 */
package com.brivitro.android.loyalty;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitro.android.R;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.widget.StaticPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("ViewConstructor")
public class LoyaltyOnboardingView extends FrameLayout implements LoyaltyOnboardingPresenter.View {

    private final Settings settings;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    /**
     * Page index used when the pager is first set up; onRestoreInstanceState writes the saved
     * index here after init has already run.
     */
    private int currentItem = 0;

    @BindView(R.id.container) ViewPager viewPager;
    @BindView(R.id.next_button) Button nextButton;
    @BindView(R.id.finish_button) Button finishButton;
    @BindView(R.id.rules_button) Button rulesButton;
    @BindView(R.id.finish_buttons) View finishButtons;
    @BindView(R.id.pager_indicators) ViewGroup indicatorsLayout;

    @BindColor(R.color.ci_primary) int firstPageColor;
    @BindColor(R.color.loyalty_onboarding_page_two) int secondPageColor;
    @BindColor(R.color.loyalty_onboarding_page_three) int thirdPageColor;

    /**
     * Set after construction by setPresenter; the finish and rules click handlers read it at click
     * time, so it must be set before those buttons can be pressed.
     */
    private LoyaltyOnboardingPresenter presenter;
    /**
     * One color per page, indexed by pager position, so it needs at least as many entries as the
     * adapter has pages.
     */
    private List<Integer> pageColors;
    private List<View> indicators;
    private StaticPagerAdapter pageAdapter;

    public LoyaltyOnboardingView(Context context, Settings settings) {
        super(context, null);
        this.settings = settings;

        init();
    }

    public void goToNextPage() {
        // ViewPager clamps the index, so asking for the page after the last one keeps the last
        // page shown.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public void setPresenter(LoyaltyOnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void startLoyaltyOverview(boolean immediateEligible) {
        getContext().startActivity(new Intent(getContext(), LoyaltyOverviewActivity.class));
    }

    @Override
    public void startLoyaltyFaq(boolean immediateEligible) {
        getContext().startActivity(new Intent(getContext(), LoyaltyFaqActivity.class));
    }

    @Override
    public void finishActivity() {
        final Context context = getContext();

        // Only an Activity context is finished; any other context leaves the screen open.
        if (context instanceof Activity) ((Activity) context).finish();
    }

    @Override public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.currentItem = viewPager.getCurrentItem();

        return ss;
    }

    @Override public void onRestoreInstanceState(Parcelable state) {
        // A state not produced by onSaveInstanceState goes to the superclass untouched.
        if ( !(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        currentItem = ss.currentItem;
    }

    private void init() {
        // Inflation must come before ButterKnife.bind, since binding looks up the inflated
        // children and fails if a required one is missing.
        inflate(getContext(), R.layout.loyalty_onboarding_view, this);
        ButterKnife.bind(this);

        // Order matters: the pages come first so the adapter count exists for the indicators, the
        // indicators and colors come before the pager whose listener indexes them, and
        // updateIndicators runs after initIndicators fills the list.
        createPages();
        initIndicators(pageAdapter.getCount());
        initPageColors();
        initViewPager(pageAdapter);
        updateIndicators(currentItem);
        initButtons();
    }

    private void initPageColors() {
        pageColors = new ArrayList<>();

        // List order is page order: position 0 gets the primary color, positions 1 and 2 the two
        // onboarding colors.
        pageColors.addAll(Arrays.asList(firstPageColor, secondPageColor, thirdPageColor));
    }

    private void createPages() {
        final Page firstPage = new Page(this);
        firstPage.setImage(R.drawable.ic_loyalty_onboarding_1_200dp);
        firstPage.setTitle(R.string.loyalty_onboarding_title_1);
        firstPage.setText(R.string.loyalty_onboarding_text_1);

        final Page secondPage = new Page(this);

        // The image, title and text of the second page depend on whether the points onboarding was
        // completed.
        if (hasSeenLoyaltyPointsOnboarding()) {
            secondPage.setImage(R.drawable.ic_loyalty_onboarding_2_1_200dp);
            secondPage.setTitle(R.string.loyalty_onboarding_title_2_1);
            secondPage.setText(R.string.loyalty_onboarding_text_2_1);
        } else {
            secondPage.setImage(R.drawable.ic_loyalty_onboarding_2_2_200dp);
            secondPage.setTitle(R.string.loyalty_onboarding_title_2_2);
            secondPage.setText(R.string.loyalty_onboarding_text_2_2);
        }

        final Page thirdPage = new Page(this);
        thirdPage.setImage(R.drawable.ic_loyalty_onboarding_3_200dp);
        thirdPage.setTitle(R.string.loyalty_onboarding_title_3);
        thirdPage.setText(getResources().getString(R.string.loyalty_onboarding_text_3, "\uD83D\uDE0A"));

        // The adapter gets exactly three page views, so the indicators and the fixed three colors
        // line up with a count of 3.
        pageAdapter = new StaticPagerAdapter(
                firstPage.getView(), secondPage.getView(), thirdPage.getView());
    }

    private boolean hasSeenLoyaltyPointsOnboarding() {
        return settings.getBoolean("LOYALTY_POINTS_ONBOARDING_COMPLETED");
    }

    private void initViewPager(final StaticPagerAdapter pageAdapter) {
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Clamped so the last page blends with itself: with 3 pages, position 2 gives next
                // 2, while position 0 at offset 0.5 blends halfway from the first color to the
                // second.
                final int nextPosition = Math.min(position + 1, pageAdapter.getCount() - 1);

                final int mainPageColor = pageColors.get(position);
                final int nextPageColor = pageColors.get(nextPosition);
                setBackground(mainPageColor, nextPageColor, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);

                // Sets the exact page color once a page is selected, whatever the scroll blend
                // last produced.
                viewPager.setBackgroundColor(pageColors.get(position));

                showHideButtons(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setCurrentItem(currentItem);
    }

    private void setBackground(int fromColor, int toColor, float fraction) {
        // ArgbEvaluator blends each channel by fraction: 0 gives fromColor, 1 gives toColor.
        final int newColor = (int) evaluator.evaluate(fraction, fromColor, toColor);

        viewPager.setBackgroundColor(newColor);
    }

    private void showHideButtons(int pageIndex) {
        // The last page has index size minus one, 2 of 3: there the next button is removed and the
        // finish and rules group is shown, and every other page shows the reverse.
        nextButton.setVisibility(pageIndex == indicators.size() - 1 ? GONE : VISIBLE);
        finishButtons.setVisibility(pageIndex == indicators.size() - 1 ? VISIBLE : GONE);
    }

    private void initIndicators(int count) {
        indicators = new ArrayList<>(count);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            // Every indicator except the last uses the layout with a margin, so with 3 pages two
            // carry the margin and the last does not.
            if (i != count - 1) {
                final View indicator = inflater.inflate(R.layout.page_indicator_unselected_with_margin, indicatorsLayout, false);
                indicatorsLayout.addView(indicator);
                indicators.add(indicator);
            } else {
                final View indicator = inflater.inflate(R.layout.page_indicator_unselected, indicatorsLayout, false);
                indicatorsLayout.addView(indicator);
                indicators.add(indicator);
            }
        }
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            // Exactly one indicator is marked selected; a position outside the list leaves all of
            // them unselected.
            indicators.get(i).setBackgroundResource(i == position ? R.drawable.indicator_selected : R.drawable.indicator_unselected);
        }
    }

    private void initButtons() {
        nextButton.setOnClickListener(Debounce.debounce(v -> goToNextPage()));
        finishButton.setOnClickListener(Debounce.debounce(v -> presenter.onFinishOnboardingClick()));
        rulesButton.setOnClickListener(Debounce.debounce(v -> presenter.onRulesButtonClick()));
    }

    /**
     * Wraps one page layout and its bound image, title and text views; the layout is inflated with
     * the parent for layout params but not attached, and createPages hands its view to the
     * adapter.
     */
    static class Page {
        @BindView(R.id.page_image) ImageView image;
        @BindView(R.id.page_title) TextView title;
        @BindView(R.id.page_text) TextView text;

        private final View view;

        public Page(ViewGroup parent) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loyalty_onboarding_page, parent, false);
            ButterKnife.bind(this, view);
        }

        public void setImage(int imageResId) {
            image.setImageResource(imageResId);
        }

        public void setTitle(int titleResId) {
            title.setText(titleResId);
        }

        public void setText(int textResId) {
            text.setText(textResId);
        }

        public void setText(String text) {
            this.text.setText(text);
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Carries the pager position through a parcel; the Parcel constructor must read the fields in
     * the same order writeToParcel writes them.
     */
    private static class SavedState extends BaseSavedState {
        int currentItem;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.currentItem = in.readInt();
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentItem);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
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

}
