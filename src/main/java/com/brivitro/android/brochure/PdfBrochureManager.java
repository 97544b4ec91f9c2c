package com.brivitro.android.brochure;

import com.brivitro.android.entity.Brochure;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of one brochure in reading order.
 */
public class PdfBrochureManager {
    private final Brochure brochure;
    private final List<PdfBrochurePage> pdfBrochurePages = new ArrayList<>();

    public PdfBrochureManager(Brochure brochure) {
        this.brochure = brochure;
        for (Brochure.PageList.Page page : brochure.getPages().getList()) {
            pdfBrochurePages.add(new PdfBrochurePage(brochure.getId(), page));
        }
    }

    public Brochure getBrochure() {
        return brochure;
    }

    public List<PdfBrochurePage> getPdfBrochurePages() {
        return pdfBrochurePages;
    }

    /**
     * 1-based position of the page in the brochure, 0 when it is not one of its pages.
     */
    public int getPagePosition(PdfBrochurePage page) {
        for (int i = 0; i < pdfBrochurePages.size(); i++) {
            PdfBrochurePage candidate = pdfBrochurePages.get(i);
            if (candidate.getBrochureId() == page.getBrochureId()
                    && candidate.getPage().getNumber() == page.getPage().getNumber()) {
                return i + 1;
            }
        }
        return 0;
    }
}
