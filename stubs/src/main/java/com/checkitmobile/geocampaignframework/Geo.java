// Stand-in for the proprietary geo campaign framework (not served): only the members the app calls.
package com.checkitmobile.geocampaignframework;

public final class Geo {
    private static Geo instance;

    private Geo() { }

    public static synchronized Geo instance() {
        if (instance == null) {
            instance = new Geo();
        }
        return instance;
    }

    public static String version() {
        return "stand-in";
    }

    /**
     * Nothing in this stand-in opts the user in.
     */
    public boolean hasOptedIn() {
        return false;
    }
}
