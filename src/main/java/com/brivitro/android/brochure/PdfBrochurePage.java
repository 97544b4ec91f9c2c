package com.brivitro.android.brochure;

import com.brivitro.android.entity.Brochure;

/**
 * One page of a brochure, together with the id of the brochure it belongs to.
 */
public class PdfBrochurePage {
    private final long brochureId;
    private final Brochure.PageList.Page page;

    public PdfBrochurePage(long brochureId, Brochure.PageList.Page page) {
        this.brochureId = brochureId;
        this.page = page;
    }

    public long getBrochureId() {
        return brochureId;
    }

    public Brochure.PageList.Page getPage() {
        return page;
    }
}
