/*
 * Fragment that shows what follows a brochure: a preview of the next related brochure, a grid of
 * further related brochures, and an optional autoplay overlay that counts down and then opens the
 * next brochure. setRelatedBrochures feeds two BehaviorSubjects. onViewCreated subscribes to them,
 * so showNextRelatedBrochure fills the preview and onLoadFinished builds the grid adapter. That
 * adapter is attached in onVisible only once the fragment is both resumed and user-visible. Every
 * launch goes through the parent BrochureFragment, and for autoplay the launch waits until both a
 * 4000 ms drawable animation and a 3750 ms posted callback have completed.
 */
package com.brivitro.android.brochure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.databinding.BrochureAutoplayOverlayBinding;
import com.brivitro.android.databinding.FragmentRelatedBrochuresBinding;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.brochure.RelatedBrochuresAdapter;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.Offer;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Toaster;
import com.sybelix.use_case.BrochureUseCase;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class RelatedBrochures extends Fragment {

    BrochureUseCase brochureUsecase;
    LocationManager locationManager;
    Tracker tracker;
    Toaster toaster;
    Toggles toggles;
    RuntimeToggles runtimeToggles;

    /**
     * Set in onCreateView and cleared in onDestroyView; the view fields below are copied from it
     * in onViewCreated and keep their references after it is cleared.
     */
    private FragmentRelatedBrochuresBinding binding;
    private View progress;
    private View nextBrochureHeader;
    private View nextBrochurePreview;
    private SimpleDraweeView nextBrochureImage;

    private View relatedBrochuresHeader;
    private RecyclerView relatedBrochures;

    private View nextBrochureTileoutButton;

    private View autoplayOverlay;
    private ImageView autoplayButton;
    private View autoplaySkip;
    private View autoplayTileoutButton;
    private View autoplayNextBrochurePreview;
    private SimpleDraweeView autoplayNextBrochureImage;

    private RelatedBrochuresAdapter relatedBrochuresAdapter;

    /**
     * BehaviorSubjects replay their latest value to new subscribers, so lists passed to
     * setRelatedBrochures before onViewCreated still reach the subscriptions made there.
     */
    private final Subject<List<Offer>> relatedBrochureSubject = BehaviorSubject.create();
    private final Subject<Brochure> nextRelatedBrochureSubject = BehaviorSubject.create();
    /**
     * Emptied with clear() in onDestroyView, which leaves it usable for the subscriptions added
     * when a view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * autoplayShown stops a second overlay from starting; the other two flags must both be true
     * before finishAutoplay launches anything.
     */
    private boolean autoplayShown = false;
    private boolean autoplayAnimationFinished = false;
    private boolean autoplayDelayExpired = false;
    private Animator autoplayAnimator;
    /**
     * Kept so onDestroyView can remove the pending callback from the button's message queue.
     */
    private Runnable autoplayDelayCallback;

    private static final String STATE_AUTOPLAY_SHOWING = "autoplay_showing";
    /**
     * Milliseconds: the animator runs for the full 4000, and the delayed callback fires 250
     * earlier, at 3750.
     */
    private static final int AUTOPLAY_DELAY = 4000;

    /**
     * Becomes true once onLoadFinished has run; hideAutoplay uses it to choose between showing the
     * grid and showing progress.
     */
    private boolean loadedRelated = false;


    /**
     * Splits the list, e.g. [A, B, C] sends A as the next brochure and the subList view [B, C] to
     * the grid. An empty list emits nothing, and a single element only sets the next brochure.
     * Every element is cast to Brochure, so the list must contain only brochures.
     */
    public void setRelatedBrochures(@NonNull List<Offer> relatedOffers) {
        if (relatedOffers.isEmpty()) return;

        nextRelatedBrochureSubject.onNext((Brochure) relatedOffers.get(0));

        if (relatedOffers.size() < 2) return;

        relatedBrochureSubject.onNext(relatedOffers.subList(1, relatedOffers.size()));
    }

    /**
     * shows the autoplay overlay, if there is at least one related brochure.
     */
    public void showAutoplay() {
        if (autoplayShown ||
            !toggles.hasBrochureAutoplay()) return;

        // The grid is hidden at once, even before any next brochure is known.
        relatedBrochures.setVisibility(View.GONE);
        relatedBrochuresHeader.setVisibility(View.GONE);

        //do not listen for changed related brochures, once the autoplay is shown:
        disposables.add(nextRelatedBrochureSubject.firstElement().subscribe(brochure -> {
            if (brochure == null) return;

            // firstElement delivers the current value right away if setRelatedBrochures already
            // ran, and otherwise the first later value. Only then is the overlay marked as shown.
            autoplayShown = true;

            progress.setVisibility(View.GONE);

            autoplayOverlay.setVisibility(View.VISIBLE);

            // Animates the button drawable's level across its full 0–10000 range, so the drawable
            // visibly fills over the countdown.
            autoplayAnimator = ObjectAnimator.ofInt(autoplayButton.getDrawable(), "level",
                    0, 10000);
            autoplayAnimator.addListener(new AnimatorListenerAdapter() {
                // onAnimationEnd also runs after a cancel, so this per-listener flag keeps a
                // skipped or cancelled countdown from counting as finished.
                private boolean canceled = false;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!canceled) {
                        autoplayAnimationFinished = true;
                        finishAutoplay(brochure);
                    }
                }
            });

            autoplayAnimator.setDuration(AUTOPLAY_DELAY);
            autoplayAnimator.start();

            // Whichever of the two completions comes last triggers the launch. Normally the
            // callback at 3750 ms comes first and the animation end at 4000 ms launches. If
            // onPause pauses the animator, the posted callback still fires, and the launch then
            // waits until the animation is resumed and ends.
            autoplayDelayCallback = () -> {
                autoplayDelayExpired = true;
                finishAutoplay(brochure);
            };
            autoplayButton.postDelayed(autoplayDelayCallback, AUTOPLAY_DELAY - 250L);
        }));
    }

    private void finishAutoplay(Brochure brochure) {
        if (autoplayDelayExpired && autoplayAnimationFinished) {
            launchNextRelatedBrochure(brochure,
                    "relatedbrochures.autoplay", true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so dependencies are in place before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        this.binding = FragmentRelatedBrochuresBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        progress = binding.progress;

        nextBrochureHeader = binding.nextBrochureHeader;
        nextBrochurePreview = binding.nextBrochure;
        nextBrochureImage = binding.nextBrochureImage;
        // The tile-out buttons are included layouts, so their root views are taken from the nested
        // bindings.
        nextBrochureTileoutButton = binding.nextBrochureTileoutButton.getRoot();

        relatedBrochuresHeader = binding.relatedBrochuresHeader;
        relatedBrochures = binding.relatedBrochures;

        autoplayOverlay = binding
                .relatedBrochuresAutoplayOverlayView
                .autoplayOverlay;
        autoplayNextBrochurePreview = binding
                .relatedBrochuresAutoplayOverlayView
                .autoplayNextBrochure;
        autoplayNextBrochureImage = binding
                .relatedBrochuresAutoplayOverlayView
                .autoplayNextBrochureImage;
        autoplaySkip = binding
                .relatedBrochuresAutoplayOverlayView
                .autoplaySkip;
        autoplayButton = binding
                .relatedBrochuresAutoplayOverlayView
                .autoplayButton;
        autoplayTileoutButton = binding
                .relatedBrochuresAutoplayOverlayView
                .autoplayTileoutButton.getRoot();

        // The column count comes from resources, so it can differ by device configuration; nested
        // scrolling is turned off for the grid.
        relatedBrochures.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.grid_offers_column_count)));
        relatedBrochures.setNestedScrollingEnabled(false);
        disposables.add(nextRelatedBrochureSubject.subscribe(this::showNextRelatedBrochure));
        disposables.add(relatedBrochureSubject.subscribe(this::onLoadFinished));

        // Cancelling sets the listener's canceled flag. The posted callback may still set
        // autoplayDelayExpired, but with the animation unfinished finishAutoplay launches nothing.
        autoplaySkip.setOnClickListener((v) -> {
            tracker.userAppEvent("relatedbrochures.autoplaycancel.click");
            if(autoplayAnimator != null) {
                autoplayAnimator.cancel();
                hideAutoplay();
            }
        });

        // Each new next brochure rebinds the button, so a tap always launches the latest value and
        // cancels the countdown first.
        disposables.add(nextRelatedBrochureSubject
                .subscribe(nextRelatedBrochure ->
                        autoplayButton.setOnClickListener((v) -> {
                            if (autoplayAnimator != null) autoplayAnimator.cancel();
                            launchNextRelatedBrochure(nextRelatedBrochure,
                                "relatedbrochures.autoplaybutton");
                        })
                ));

        // Restoring starts a fresh overlay with a new animator and a full countdown; the earlier
        // progress is not kept.
        if (savedInstanceState != null &&
                savedInstanceState.getBoolean(STATE_AUTOPLAY_SHOWING, false)) {
            showAutoplay();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Both this and onResume call onVisible, which acts only when the fragment is resumed and
        // the hint is true.
        onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // User swiping on an enclosing vertical pager is turned off while this fragment is resumed
        // and turned back on in onPause.
        updateSlidingPager(false);

        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateSlidingPager(true);

        // Only the animator is paused; the posted delay callback keeps its schedule.
        if (autoplayAnimator != null)
            autoplayAnimator.pause();
    }

    private void updateSlidingPager(boolean enabled) {
        // Does nothing when the fragment has no such parent.
        if (BrochuresVerticalPagerFragment.findAsParent(this) != null) {
            BrochuresVerticalPagerFragment.findAsParent(this).viewPager.setUserInputEnabled(enabled);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The null check covers a save that happens before any view was created.
        if (autoplayOverlay != null) outState.putBoolean(STATE_AUTOPLAY_SHOWING, autoplayOverlay.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Clearing subscriptions, cancelling the animator and removing the callback stops a launch
        // after the view is gone. The cancel marks the listener canceled, so its onAnimationEnd
        // launches nothing.
        disposables.clear();

        if (autoplayAnimator != null) autoplayAnimator.cancel();
        if (autoplayButton != null && autoplayDelayCallback != null) {
            autoplayButton.removeCallbacks(autoplayDelayCallback);
        }

        binding = null;
        super.onDestroyView();
    }

    private void onVisible() {
        if (!isResumed() ||
                !getUserVisibleHint()) return;

        // The adapter is attached lazily, and only when it is a different instance from the one
        // already set.
        if (relatedBrochures.getAdapter() != relatedBrochuresAdapter && relatedBrochuresAdapter != null) {
            relatedBrochures.setAdapter(relatedBrochuresAdapter);
        }

        // Resumes only a countdown that onPause paused.
        if(autoplayShown &&
                autoplayAnimator != null &&
                autoplayAnimator.isPaused()) {
            autoplayAnimator.resume();
        }
    }

    private void onLoadFinished(List<Offer> relatedOffers) {
        loadedRelated = true;

        progress.setVisibility(View.GONE);

        // A null list is handled as a failed request: an error toast is shown and the grid is
        // hidden.
        if (relatedOffers == null) {
            toaster.informUserOfRequestError();
            relatedBrochuresHeader.setVisibility(View.GONE);
            relatedBrochures.setVisibility(View.GONE);
            return;
        }

        if (relatedOffers.isEmpty()) {
            // The "no next brochure" toast appears only if no next-brochure preview is on screen
            // either.
            if (nextBrochurePreview.getVisibility() != View.VISIBLE) {
                toaster.showLong(R.string.brochure_no_next_brochure);
            }

            return;
        }

        List<Brochure> brochures = new ArrayList<>();
        // Iterable.forEach exists only from API 24 (N), so older devices use an indexed loop; both
        // paths cast each offer to Brochure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            relatedOffers.forEach(o -> brochures.add((Brochure) o));
        } else {
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0; i < relatedOffers.size(); i++) {
                brochures.add((Brochure) relatedOffers.get(i));
            }
        }

        // While the overlay is visible the grid stays hidden; hideAutoplay reveals it later
        // through loadedRelated.
        if (autoplayOverlay.getVisibility() != View.VISIBLE) {
            relatedBrochuresHeader.setVisibility(View.VISIBLE);
            relatedBrochures.setVisibility(View.VISIBLE);
        }

        relatedBrochuresAdapter = new RelatedBrochuresAdapter(brochures, (brochure, sharedElement) -> {
            tracker.setNextReferrerElement("relatedbrochures.relatedbrochure");
            BrochureFragment.findAsParent(this)
                    .launchBrochure(brochure, sharedElement);
        }, tracker, toggles);

        // Attaches the new adapter now if the fragment is already visible, otherwise on the next
        // resume or visibility change.
        onVisible();
    }

    private void showNextRelatedBrochure(Brochure nextBrochure) {
        // Returns when the views have not been copied from the binding yet.
        if (nextBrochurePreview == null) return;

        if (nextBrochure == null) {
            nextBrochureHeader.setVisibility(View.GONE);
            nextBrochurePreview.setVisibility(View.GONE);
        } else {
            nextBrochureHeader.setVisibility(View.VISIBLE);
            nextBrochurePreview.setVisibility(View.VISIBLE);

            // The brochure must have at least one page, or get(0) throws.
            Image first = nextBrochure.getPages().getList().get(0).getImage();

            ViewGroup.LayoutParams layoutParams = nextBrochurePreview.getLayoutParams();
            // Width follows from the fixed height: a 600×800 page gives a ratio of 0.75, so a 400
            // px high preview becomes 300 px wide. The overlay preview applies the same ratio to
            // its own height.
            float aspectRatio = (float) first.getWidth() / (float) first.getHeight();
            layoutParams.width = (int) (aspectRatio * layoutParams.height);
            nextBrochurePreview.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams autoplayLayoutParams = autoplayNextBrochurePreview.getLayoutParams();
            autoplayLayoutParams.width = (int) (aspectRatio * autoplayLayoutParams.height);
            autoplayNextBrochurePreview.setLayoutParams(autoplayLayoutParams);

            // The URL is sized for the main preview and is reused for the overlay image.
            String url = first.getUrl(layoutParams.width, layoutParams.height);

            nextBrochureImage.setImageURI(url);
            autoplayNextBrochureImage.setImageURI(url);

            // The tile-out buttons appear only when the toggle is on and the brochure yields a
            // tile-out.
            boolean hasTileout = toggles.hasTileoutButton() && nextBrochure.extractTileout() != null;
            nextBrochureTileoutButton.setVisibility(hasTileout ? View.VISIBLE : View.GONE);
            autoplayTileoutButton.setVisibility(hasTileout ? View.VISIBLE : View.GONE);

            // One listener instance serves both previews; it cancels any countdown and picks the
            // referrer by whether the overlay is visible.
            Debounce debounce = Debounce.debounce((v) -> {
                if (autoplayAnimator != null) {
                    autoplayAnimator.cancel();
                }

                launchNextRelatedBrochure(nextBrochure, autoplayOverlay.getVisibility() == View.VISIBLE ?
                        "relatedbrochures.autoplaynextbrochure" :"relatedbrochures.nextbrochure");
            });

            nextBrochurePreview.setOnClickListener(debounce);
            autoplayNextBrochurePreview.setOnClickListener(debounce);
        }
    }

    private void launchNextRelatedBrochure(Brochure brochure, String referrerElement) {
        // Manual launches pass autoplay as false.
        launchNextRelatedBrochure(brochure, referrerElement, false);
    }

    private void launchNextRelatedBrochure(Brochure brochure, String referrerElement, boolean autoplay) {
        // The overlay is hidden first, which also restores the grid or progress.
        hideAutoplay();

        SharedBrochurePreview sharedElement = null;
        // The shared element is built from the page URL at the main preview's size, matching the
        // URL loaded in showNextRelatedBrochure. It uses the main preview image even when the
        // launch came from the overlay.
        if (nextBrochurePreview != null) {
            Image image = brochure.getPages().getList().get(0).getImage();

            String url = image.getUrl(nextBrochurePreview.getLayoutParams().width,
                    nextBrochurePreview.getLayoutParams().height);
            sharedElement = new SharedBrochurePreview(url, image, nextBrochureImage);
        }

        // The referrer is set before launching so the launch is attributed to it.
        tracker.setNextReferrerElement(referrerElement);

        BrochureFragment brochureFragment = BrochureFragment.findAsParent(this);
        // Without a BrochureFragment parent nothing is launched, though the overlay has already
        // been hidden.
        if (brochureFragment != null) brochureFragment.launchBrochure(brochure, sharedElement, autoplay);
    }

    private void hideAutoplay() {
        // Skips the fade when the activity is gone, finishing or destroyed.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (getActivity().isDestroyed()) return;

        if (autoplayOverlay == null) return;

        // Fades out over the platform short animation time, then sets GONE and resets alpha to 1
        // so the next time it is shown it appears fully opaque.
        autoplayOverlay.animate()
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (autoplayOverlay != null) {
                            autoplayOverlay.setVisibility(View.GONE);
                            autoplayOverlay.setAlpha(1.0f);
                        }
                    }
                })
                .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));

        // Once related data has loaded the grid is shown again; before that, progress is shown
        // only if no adapter exists.
        if (loadedRelated) {
            relatedBrochures.setVisibility(View.VISIBLE);
            relatedBrochuresHeader.setVisibility(View.VISIBLE);
        } else if (relatedBrochuresAdapter == null) {
            progress.setVisibility(View.VISIBLE);
        }
    }
}
