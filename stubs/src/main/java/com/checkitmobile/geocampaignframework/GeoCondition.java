// Stand-in for the proprietary geo campaign framework (not served): only the members the app calls.
package com.checkitmobile.geocampaignframework;

public class GeoCondition {
    private final String idExtern;

    public GeoCondition(String idExtern) {
        this.idExtern = idExtern;
    }

    public String getIdExtern() {
        return idExtern;
    }
}
