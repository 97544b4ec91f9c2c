/*
 * Immutable entry that can only be built through createProduct, which fixes the type to the
 * product code. The private constructor keeps any other type code from being created outside this
 * class.
 */
package com.brivitro.android.entity.cim;

/**
 * A scanned item as kept in the scan history: its identifiers pi and pins, the country and a
 * title.
 */
public class ScanHistoryItem {
    /**
     * The only type value this class produces, so getType returns it for every item.
     */
    private static final int TYPE_PRODUCT = 1;

    private final int type;
    private final String pi;
    private final String pins;
    private final String country;
    private final String title;

    private ScanHistoryItem(int type, String pi, String pins, String country, String title) {
        this.type = type;
        this.pi = pi;
        this.pins = pins;
        this.country = country;
        this.title = title;
    }

    public static ScanHistoryItem createProduct(String pi, String pins, String country, String title) {
        return new ScanHistoryItem(TYPE_PRODUCT, pi, pins, country, title);
    }

    public int getType() {
        return type;
    }

    public String getPi() {
        return pi;
    }

    public String getPins() {
        return pins;
    }

    public String getCountry() {
        return country;
    }

    public String getTitle() {
        return title;
    }
}
