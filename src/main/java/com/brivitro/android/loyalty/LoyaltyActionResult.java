/*
 * Holds the server's reply to a loyalty action, with the awarded points and the weekly company
 * challenge state, plus an error that only the Throwable constructor sets.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LoyaltyActionResult {

    @JsonObject
    public static class PointsAwarded {
        @JsonField
        public String message;
        @JsonField
        public Integer points;
    }

    @JsonObject
    public static class Series {

        @JsonField
        public int coins = 30;
        @JsonField
        public boolean completed = false;
        @JsonField
        public int week = 1;

        Series() { }
    }

    public LoyaltyActionResult() {
        this.error = null;
    }

    public LoyaltyActionResult(final Throwable error) {
        this.error = error;
    }

    @JsonField(name = "points_awarded")
    public PointsAwarded pointsAwarded;
    @JsonField(name = "weekly_company_challenge")
    public Series weeklyCompanySeries;

    /**
     * Not a JSON field. It stays null for parsed replies, because the mapper builds instances with
     * the no-arg constructor.
     */
    public final Throwable error;
}
