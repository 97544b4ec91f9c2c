/*
 * Builds the start screen's tabs from feature toggles, switches between their fragments and wires
 * voice search into the toolbar. addTab appends a title, a tag and a fragment supplier at the same
 * index, and each tab selection calls showTab, which shows the chosen tab's fragment and hides the
 * others in one transaction. The toolbar's speech button starts the system recognizer through a
 * launcher registered in onCreate, and onSpeechInput starts a search with the first recognized
 * phrase. Back closes search mode before leaving the activity.
 */
package com.brivitro.android.activity.startscreen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.brivitro.android.R;
import com.brivitro.android.activity.NavigationMenuActivity;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.view_models.ViewModelFactory;
import com.brivitro.android.widget.BottomNavigation;
import com.sybelix.use_case.BrochureUseCase;
import com.sybelix.use_case.StoreUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The start screen: the search toolbar above one tab per enabled stream. Each tab's fragment is
 * created on first selection and kept, hidden, under its tag.
 */
public class StartscreenActivity extends NavigationMenuActivity {
    private static final String TAG_FAVORITES_PAGE = "favorites_page";

    @Inject FavoritesManager favoritesManager;
    @Inject StoreUseCase storeUsecase;
    @Inject BrochureUseCase brochureUsecase;
    @Inject DatabaseHelper databaseHelper;
    /**
     * Parallel to fragments and to the tab order: index i holds the tag of tab i. Only addTab
     * appends to either list, so their sizes stay equal.
     */
    private final List<String> tags = new ArrayList<>();
    private final List<Supplier<Fragment>> fragments = new ArrayList<>();
    private StartscreenToolbar toolbar;
    private ActivityResultLauncher<Intent> speechInputLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // superclass onCreate code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startscreen);

        toolbar = findViewById(R.id.startscreen_toolbar);
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        speechInputLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSpeechInput);
        toolbar.setSpeechInputClickListener(this::startSpeechInput);

        TabLayout tabLayout = findViewById(R.id.startscreen_tabs);
        if (toggles.hasBrochurestream()) {
            // Popular and new share one fragment class and differ only by the argument, 0 for
            // popular and 1 for new.
            addTab(tabLayout, R.string.startscreen_tab_popular, BrochurestreamTabFragment.TAG_POPULAR_PAGE, () -> BrochurestreamTabFragment.newInstance(0));
            addTab(tabLayout, R.string.startscreen_tab_new, BrochurestreamTabFragment.TAG_NEW_PAGE, () -> BrochurestreamTabFragment.newInstance(1));
        }
        if (toggles.hasNearbyStartscreen()) {
            addTab(tabLayout, R.string.startscreen_tab_nearby, NearbyFragment.TAG, NearbyFragment::newInstance);
        }
        if (runtimeToggles.hasFavoriteTab()) {
            // The tab's fragment shares this activity's view model, which loads the favourite stores.
            new ViewModelProvider(this, new ViewModelFactory(new FavoriteStoreBrochureViewModel(toaster, locationManager)))
                    .get(FavoriteStoreBrochureViewModel.class)
                    .loadStores(favoritesManager, storeUsecase, brochureUsecase, databaseHelper);
            addTab(tabLayout, R.string.startscreen_tab_favorites, TAG_FAVORITES_PAGE, FavoriteBrochureStreamTabFragment::new);
        }
        // History is added unconditionally, so at least one tab exists when showTab(0) runs.
        addTab(tabLayout, R.string.startscreen_tab_history, BrochureHistoryFragment.TAG, BrochureHistoryFragment::new);

        // Registered after the tabs are added, so selecting the first tab inside addTab does not
        // call showTab; the first display comes from showTab(0) below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setNoLocationMode(!locationManager.hasLocation());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Opened only after MainActivity's GDPR and location popups, so the other popups show here.
        popupControl.showPopup(getLayoutInflater());
    }

    @Override
    protected void onStop() {
        popupControl.closePopup();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (toolbar.isInSearchMode()) {
            toolbar.closeSearchMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setActiveNavigationMenuItem(BottomNavigation nav) {
        nav.setCurrentItem(R.id.action_startscreen);
    }

    private void addTab(TabLayout tabLayout, int title, String tag, Supplier<Fragment> fragment) {
        // Only the first tab added is selected: with popular, new and history, tags is empty only
        // when popular is added.
        tabLayout.addTab(tabLayout.newTab().setText(title), tags.isEmpty());
        tags.add(tag);
        fragments.add(fragment);
    }

    private void showTab(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Committing after the state is saved throws IllegalStateException, so the switch is
        // skipped instead.
        if (fragmentManager.isStateSaved()) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Example: tags [popular, new, history] with only popular added so far, position 1:
        // popular is hidden, new is created and added, history is left alone because it has no
        // fragment yet.
        for (int i = 0; i < tags.size(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(tags.get(i));
            if (i == position) {
                if (fragment == null) {
                    // The supplier is called only when no fragment with this tag exists, so each
                    // tab's fragment is created once per fragment manager.
                    transaction.add(R.id.startscreen_content, fragments.get(i).get(), tags.get(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private void startSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The web search model suits short query phrases; the language tag comes from the device
        // locale, for example de-DE.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());

        try {
            speechInputLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            // Thrown when no app on the device handles the recognizer intent.
            toaster.showLong(R.string.speech_unavailable);
        }
    }

    private void onSpeechInput(ActivityResult result) {
        // A cancelled recognizer or a missing result intent starts no search.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        // Takes the first recognized phrase and marks the search's source as speech.
        toolbar.startSearch(result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0), "speech");
    }
}
