/*
 * Flattens several brochures into one run of pager positions, kept in three parallel lists indexed
 * by position: the brochure index, the 0-based page index or INBETWEEN_PAGE, and that page's coin
 * list. addMissingBrochures only appends, so positions already handed out keep their meaning. The
 * query methods map a position back to its brochure and page, and the coin methods read and edit
 * each page's own list in place.
 */
package com.brivitro.android.brochure;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.loyalty.BrochureLoyaltyCoins;
import com.brivitro.android.loyalty.LoyaltyCoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The pager positions of several brochures: the pages of each brochure followed by one inbetween
 * page, which belongs to the brochure before it. Loyalty coins are kept per brochure page.
 */
public class BrochurePageList {
    /**
     * Stored in pagePosition for the inbetween page; no real page index is negative.
     */
    private static final int INBETWEEN_PAGE = -1;

    private final List<Brochure> brochures = new ArrayList<>();
    /**
     * brochureIndex, pagePosition and coins always have the same length, because add is the only
     * method that grows them.
     */
    private final List<Integer> brochureIndex = new ArrayList<>();
    private final List<Integer> pagePosition = new ArrayList<>();
    private final List<List<LoyaltyCoin>> coins = new ArrayList<>();

    @Inject
    public BrochurePageList() {
    }

    public boolean isEmpty() {
        return pagePosition.isEmpty();
    }

    public boolean isPopulated() {
        return !isEmpty();
    }

    public void addMissingBrochures(List<Brochure> newBrochures) {
        for (Brochure brochure : newBrochures) {
            // Brochures already present, matched by id, are skipped. Example: A with 3 pages fills
            // positions 0 to 2 plus inbetween 3; a later call with A and B (2 pages) adds only 4,
            // 5 and inbetween 6.
            if (getPositionForBrochure(brochure) >= 0) continue;
            brochures.add(brochure);
            int pageCount = brochure.getPages().getList().size();
            for (int i = 0; i < pageCount; i++) {
                // brochures.size() - 1 is the index of the brochure appended just above.
                add(brochures.size() - 1, i);
            }
            add(brochures.size() - 1, INBETWEEN_PAGE);
        }
    }

    public int getTotalPageCount() {
        return pagePosition.size();
    }

    public boolean isBrochurePage(int position) {
        // The range check makes positions outside the list give false, which isLastPageInBrochure
        // relies on for position + 1 past the end.
        return position >= 0 && position < pagePosition.size() && pagePosition.get(position) != INBETWEEN_PAGE;
    }

    /**
     * An inbetween page gives the last page of its brochure.
     */
    public Brochure.PageList.Page getPage(int position) {
        List<Brochure.PageList.Page> pages = getBrochureForPageAt(position).getPages().getList();
        return pages.get(getBrochurePagePosition(position));
    }

    public Brochure getBrochureForPageAt(int position) {
        return brochures.get(brochureIndex.get(position));
    }

    /**
     * The 0-based page index within its brochure; an inbetween page gives the last one.
     */
    public int getBrochurePagePosition(int position) {
        int page = pagePosition.get(position);
        // In the example, inbetween position 3 of the 3-page brochure A gives 2.
        return page != INBETWEEN_PAGE ? page : getBrochureForPageAt(position).getPages().getList().size() - 1;
    }

    public boolean isLastPageInBrochure(int position) {
        // True at position 2 in the example, since position 3 is the inbetween page.
        return isBrochurePage(position) && !isBrochurePage(position + 1);
    }

    public boolean hasNextBrochure(int position) {
        // Compares the brochure indices of neighbours: true at inbetween position 3 (next is B),
        // false at 0 to 2 and at the last position.
        return position >= 0 && position + 1 < pagePosition.size()
                && !brochureIndex.get(position + 1).equals(brochureIndex.get(position));
    }

    public boolean hasSwitchedToBrochure(int previousPosition, int currentPosition) {
        // A previous position outside the list counts as a switch, so the first selection of any
        // brochure page reports true.
        return isBrochurePage(currentPosition) && (previousPosition < 0 || previousPosition >= pagePosition.size()
                || !brochureIndex.get(previousPosition).equals(brochureIndex.get(currentPosition)));
    }

    /**
     * The position of the brochure's first page, -1 when it is not in the list.
     */
    public int getPositionForBrochure(Brochure brochure) {
        for (int position = 0; position < pagePosition.size(); position++) {
            // Pages are appended in order, so the first matching position is the brochure's first
            // page.
            if (getBrochureForPageAt(position).getId() == brochure.getId()) return position;
        }
        return -1;
    }

    public List<LoyaltyCoin> getLoyaltyCoins(int position) {
        // Inbetween and out-of-range positions get Collections.emptyList(), which is immutable, so
        // callers must not add to it.
        return isBrochurePage(position) ? coins.get(position) : Collections.emptyList();
    }

    public void updateLoyaltyCoins(long brochureId, BrochureLoyaltyCoins loyaltyCoins) {
        for (int position = 0; position < pagePosition.size(); position++) {
            if (!isBrochurePage(position) || getBrochureForPageAt(position).getId() != brochureId) continue;
            // loyaltyCoins is looked up by the 0-based page index; each page gets its own copy, so
            // removeLoyaltyCoin never changes the given loyaltyCoins.
            List<LoyaltyCoin> pageCoins = loyaltyCoins.get(pagePosition.get(position));
            coins.set(position, pageCoins != null ? new ArrayList<>(pageCoins) : new ArrayList<>());
        }
    }

    public void removeLoyaltyCoin(int position, LoyaltyCoin coin) {
        if (isBrochurePage(position)) coins.get(position).remove(coin);
    }

    /**
     * Puts a coin whose click failed back on its page, clickable again.
     */
    public void restoreLoyaltyCoin(int position, LoyaltyCoin coin) {
        // The flag is cleared even when the position is no brochure page; contains keeps a coin
        // from being added twice.
        coin.clicked = false;
        if (isBrochurePage(position) && !coins.get(position).contains(coin)) coins.get(position).add(coin);
    }

    private void add(int brochure, int page) {
        brochureIndex.add(brochure);
        pagePosition.add(page);
        coins.add(new ArrayList<>());
    }
}
