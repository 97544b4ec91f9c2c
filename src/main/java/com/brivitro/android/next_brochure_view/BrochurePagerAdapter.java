/*
 * Builds one BrochurePageView per brochure page for a ViewPager. Each view holds the page image, a
 * clickout button for each link of the page, and buttons for the page's unclicked loyalty coins.
 * In instantiateItem, each page subscribes to the shared clickout-visibility and coin observables
 * and keeps the subscriptions in a CompositeDisposable stored by position. destroyItem disposes
 * those subscriptions when the pager drops the page. Taps, long presses, zoom and image load are
 * forwarded to the listeners given to the constructor.
 */
package com.brivitro.android.next_brochure_view;

import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;

import com.brivitro.android.brochure.BrochureClickoutButton;
import com.brivitro.android.brochure.BrochureImageView;
import com.brivitro.android.brochure.BrochurePageView;
import com.brivitro.android.brochure.LoyaltyCoinButton;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.loyalty.LoyaltyCoin;
import com.brivitro.android.misc.Toaster;
import com.sybelix.feature.RuntimeToggles;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One BrochurePageView per page, with a clickout button over each link of the page and the page's
 * loyalty coins laid over it. The clickouts follow the shared visibility; a tap and a long press on
 * a page are reported.
 */
class BrochurePagerAdapter extends PagerAdapter {
    private final List<Brochure.PageList.Page> pages;
    private final Observable<Boolean> clickoutsVisibility;
    private final BrochurePageView.OnClickoutListener clickoutListener;
    private final Observable<Pair<Integer, Boolean>> loyaltyCoinsVisibility;
    private final Observable<Boolean> showLoyaltyCoinAtOverlayPosition;
    private final OnCoinClickListener coinClickListener;
    private final BrochureCoins coins;
    private final BrochurePageView.OnZoomListener zoomListener;
    private final View.OnClickListener tapListener;
    private final View.OnLongClickListener longPressListener;
    private final OnPageLoadedListener pageLoadedListener;
    /**
     * Holds one CompositeDisposable per page position, from instantiateItem until destroyItem for
     * that position.
     */
    private final SparseArray<CompositeDisposable> pageDisposables = new SparseArray<>();

    BrochurePagerAdapter(List<Brochure.PageList.Page> pages,
                         Observable<Boolean> clickoutsVisibility,
                         BrochurePageView.OnClickoutListener clickoutListener,
                         Observable<Pair<Integer, Boolean>> loyaltyCoinsVisibility,
                         Observable<Boolean> showLoyaltyCoinAtOverlayPosition,
                         OnCoinClickListener coinClickListener,
                         BrochureCoins coins,
                         BrochurePageView.OnZoomListener zoomListener,
                         Toaster toaster,
                         RuntimeToggles runtimeToggles,
                         View.OnClickListener tapListener,
                         View.OnLongClickListener longPressListener,
                         OnPageLoadedListener pageLoadedListener) {
        this.pages = pages;
        this.clickoutsVisibility = clickoutsVisibility;
        this.clickoutListener = clickoutListener;
        this.loyaltyCoinsVisibility = loyaltyCoinsVisibility;
        this.showLoyaltyCoinAtOverlayPosition = showLoyaltyCoinAtOverlayPosition;
        this.coinClickListener = coinClickListener;
        this.coins = coins;
        this.zoomListener = zoomListener;
        this.tapListener = tapListener;
        this.longPressListener = longPressListener;
        this.pageLoadedListener = pageLoadedListener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identities is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final Brochure.PageList.Page page = pages.get(position);
        final BrochurePageView pageView = new BrochurePageView(container.getContext());
        final CompositeDisposable disposables = new CompositeDisposable();

        pageView.setOnZoomListener(zoomListener);
        // onSingleTapConfirmed fires only once the detector knows no second tap follows, so a
        // double tap is not also reported as a tap.
        final GestureDetector gestureDetector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                tapListener.onClick(pageView);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressListener.onLongClick(pageView);
            }
        });
        // Returning false leaves the event unconsumed. The detector only watches, and the page
        // view keeps its own touch handling.
        pageView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });

        final List<BrochureClickoutButton> clickouts = pageView.addClickouts(page.getLinks(), clickoutListener);
        // Only direct children are searched. Without a BrochureImageView no load listener is
        // added, and onPageLoaded is never called for this page.
        BrochureImageView imageView = findImageView(pageView);
        if (imageView != null) {
            imageView.addImageLoadedListener((imageRect, imageBounds) -> pageLoadedListener.onPageLoaded(page));
        }
        pageView.setImageUrl(page.getImage().getUrl());

        // Each emission fades every clickout of this page in (true) or out (false).
        disposables.add(clickoutsVisibility.subscribe(visible -> {
            for (BrochureClickoutButton button : clickouts) {
                if (visible) {
                    button.fadeIn();
                } else {
                    button.fadeOut();
                }
            }
        }));

        // Coins are shown when the presenter makes this page's coins visible, either at their own
        // place or at the onboarding overlay's.
        final List<LoyaltyCoinButton> coinButtons = new ArrayList<>();
        // Holds the latest combined coin state, so that buttons built later can be placed at once.
        // It stays null until combineLatest has emitted.
        final AtomicReference<Pair<Pair<Integer, Boolean>, Boolean>> lastCoinState = new AtomicReference<>();
        disposables.add(coins.loyaltyCoins(position).subscribe(pageCoins -> {
            // The previous buttons are removed first, so each new coin list replaces the shown
            // coins instead of adding to them.
            for (LoyaltyCoinButton button : coinButtons) {
                pageView.removeView(button);
            }
            coinButtons.clear();
            for (LoyaltyCoin coin : pageCoins) {
                // A clicked coin gets no button.
                if (!coin.clicked) {
                    LoyaltyCoinButton button = LoyaltyCoinButton.getInstance(container.getContext(), coin, coinClickListener::onCoinClick);
                    // The button starts hidden, and showCoin makes it visible only when the state
                    // selects this page.
                    button.setVisibility(View.GONE);
                    // A pooled button may still sit in the page it was last shown on.
                    if (button.getParent() != null) {
                        ((ViewGroup) button.getParent()).removeView(button);
                    }
                    pageView.addView(button);
                    coinButtons.add(button);
                    Pair<Pair<Integer, Boolean>, Boolean> state = lastCoinState.get();
                    // Without this step, a button built after the last state emission would stay
                    // GONE until the next emission.
                    if (state != null) showCoin(button, state, pageView, position);
                }
            }
        }));
        // combineLatest emits only after both sources have emitted, then again on each change of
        // either. It pairs ((page, visible), atOverlay).
        disposables.add(Observable.combineLatest(loyaltyCoinsVisibility, showLoyaltyCoinAtOverlayPosition, Pair::new)
            .subscribe(state -> {
                lastCoinState.set(state);
                for (LoyaltyCoinButton button : coinButtons) {
                    showCoin(button, state, pageView, position);
                }
            }));

        pageDisposables.put(position, disposables);
        container.addView(pageView);
        return pageView;
    }

    /**
     * Places a coin at the overlay or at its own place, visible only while the state makes this
     * page's coins visible.
     */
    private static void showCoin(LoyaltyCoinButton button, Pair<Pair<Integer, Boolean>, Boolean> state,
                                 View pageView, int position) {
        // state.second picks the overlay position; otherwise the coin is placed by the page view's
        // current width and height.
        if (state.second) {
            button.showAtOverlayPosition(0);
        } else {
            button.updatePosition(pageView.getWidth(), pageView.getHeight(), 0, true);
        }
        // For example, the state ((3, true), false) shows the coin at its own place on position 3
        // and hides it on every other position; ((3, false), x) hides it everywhere.
        button.setVisibility(state.first.first == position && state.first.second ? View.VISIBLE : View.GONE);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Disposing stops this page's subscriptions, so later emissions no longer fade or move
        // views that the pager has removed.
        CompositeDisposable disposables = pageDisposables.get(position);
        if (disposables != null) {
            disposables.dispose();
            pageDisposables.remove(position);
        }
        container.removeView((View) object);
    }

    private static BrochureImageView findImageView(ViewGroup pageView) {
        for (int i = 0; i < pageView.getChildCount(); i++) {
            // The first matching child is returned.
            if (pageView.getChildAt(i) instanceof BrochureImageView) {
                return (BrochureImageView) pageView.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Each coin button receives it as the method reference coinClickListener::onCoinClick.
     */
    interface OnCoinClickListener {
        void onCoinClick(LoyaltyCoin coin);
    }

    interface OnPageLoadedListener {
        void onPageLoaded(Brochure.PageList.Page page);
    }
}
