package com.brivitro.android.entity;

public class Tracking {
    /**
     * What an offer is tracked as: its type ("brochure", "product") and id.
     */
    public static class TrackingObject {
        public final String type;
        public final long id;

        public TrackingObject(String type, long id) {
            this.type = type;
            this.id = id;
        }
    }
}
