/*
 * Keeps one BehaviorSubject per page, sized at construction and never resized. updateLoyaltyCoins
 * fills them from a BrochureLoyaltyCoins, and later single-coin edits replace a page's list with a
 * fresh copy instead of mutating it.
 */
package com.brivitro.android.next_brochure_view;

import com.brivitro.android.loyalty.BrochureLoyaltyCoins;
import com.brivitro.android.loyalty.LoyaltyCoin;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The loyalty coins of each page position of one brochure. Pages observe their own list, so a
 * removed or restored coin reaches the page that shows it.
 */
class BrochureCoins {
    private final List<BehaviorSubject<List<LoyaltyCoin>>> pages;
    /**
     * Set by the first updateLoyaltyCoins and never cleared.
     */
    private boolean populated = false;

    BrochureCoins(int pageCount) {
        pages = new ArrayList<>(pageCount);
        for (int i = 0; i < pageCount; i++) {
            pages.add(BehaviorSubject.createDefault(Collections.emptyList()));
        }
    }

    boolean isPopulated() {
        return populated;
    }

    void updateLoyaltyCoins(BrochureLoyaltyCoins coins) {
        for (int i = 0; i < coins.getPageCount(); i++) {
            long position = coins.pagePositionAt(i);
            // Out-of-range positions are skipped silently; with 10 pages, position 12 emits
            // nothing. Pages absent from coins keep their previous list.
            if (position >= 0 && position < pages.size()) {
                pages.get((int) position).onNext(new ArrayList<>(coins.get(position)));
            }
        }
        populated = true;
    }

    List<LoyaltyCoin> getLoyaltyCoins(int position) {
        // Out-of-range positions give an empty list instead of throwing.
        return position >= 0 && position < pages.size() ? pages.get(position).getValue() : Collections.emptyList();
    }

    Observable<List<LoyaltyCoin>> loyaltyCoins(int position) {
        return position >= 0 && position < pages.size() ? pages.get(position) : Observable.just(Collections.emptyList());
    }

    void removeLoyaltyCoin(int position, LoyaltyCoin coin) {
        List<LoyaltyCoin> coins = new ArrayList<>(getLoyaltyCoins(position));
        // Emits only when the coin was present (matched by equals). An out-of-range position reads
        // an empty list, so nothing is removed or emitted.
        if (coins.remove(coin)) {
            pages.get(position).onNext(coins);
        }
    }

    /**
     * Puts a coin whose click failed back on its page, clickable again.
     */
    void restoreLoyaltyCoin(int position, LoyaltyCoin coin) {
        coin.clicked = false;
        List<LoyaltyCoin> coins = new ArrayList<>(getLoyaltyCoins(position));
        if (!coins.contains(coin)) {
            coins.add(coin);
        }
        // Emits even when the coin was already present, so observers see the cleared clicked flag.
        if (position >= 0 && position < pages.size()) {
            pages.get(position).onNext(coins);
        }
    }
}
