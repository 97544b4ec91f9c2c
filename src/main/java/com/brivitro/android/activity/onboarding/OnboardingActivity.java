/*
 * Shows a pager of onboarding texts, one centred TextView per string of R.array.onboarding_pages,
 * with page indicators bound to it and a next button. Each press of next moves one page forward. A
 * press on the last page accepts the privacy notice using inherited settings and tracking fields,
 * opens the start screen and closes this activity.
 */
package com.brivitro.android.activity.onboarding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivitro.android.R;
import com.brivitro.android.activity.BaseActivity;
import com.brivitro.android.databinding.OnboardingViewBinding;
import com.brivitro.android.misc.Debounce;

import dagger.android.AndroidInjection;

/**
 * Introduces the app page by page; after the last page the privacy notice is accepted and the
 * start screen opens.
 */
public class OnboardingActivity extends BaseActivity {
    private OnboardingViewBinding binding;
    private String[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the inherited fields are already set when the
        // superclass's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        binding = OnboardingViewBinding.inflate(getLayoutInflater(), root);

        pages = getResources().getStringArray(R.array.onboarding_pages);
        binding.container.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.pagerIndicators.setViewPager(binding.container);
        // The privacy overlay starts hidden, and its close button only hides it again.
        binding.gdprOverlay.setVisibility(View.GONE);
        binding.gdprOverlayClose.setOnClickListener(Debounce.debounce(v -> binding.gdprOverlay.setVisibility(View.GONE)));
        binding.nextButton.setText(R.string.onboarding_next);
        binding.nextButton.setOnClickListener(Debounce.debounce(v -> next()));
    }

    private void next() {
        int page = binding.container.getCurrentItem();
        // With three pages, presses on pages 0 and 1 advance and the press on page 2 falls
        // through. With no pages at all, the first press falls through too, since 0 < -1 fails.
        if (page < pages.length - 1) {
            binding.container.setCurrentItem(page + 1);
            return;
        }
        binding.gdprNotice.accept(settings, cimTrackerEventClient, tracker);
        activityLauncher.startscreenActivity().start();
        // Finishing keeps Back on the start screen from returning to onboarding.
        finish();
    }
}
