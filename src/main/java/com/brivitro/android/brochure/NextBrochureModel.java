package com.brivitro.android.brochure;

import java.io.Serializable;

/**
 * Where a next-brochure session starts: the offer page of the list the brochure was opened from
 * and the sort of that list. BrochureActivity builds its NextBrochureManager from it.
 */
public class NextBrochureModel implements Serializable {
    public final int page;
    public final String sortBy;

    public NextBrochureModel(int page, String sortBy) {
        this.page = page;
        this.sortBy = sortBy;
    }
}
