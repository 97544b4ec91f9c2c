/*
 * Holds one page's coin ids with their refresh and expiry times, mapped to JSON by LoganSquare,
 * and turns the ids into LoyaltyCoin objects for a brochure.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brivitro.android.entity.Brochure;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@JsonObject
public class LoyaltyCoinsPage {

    private static final long DEFAULT_EXPIRATION = TimeUnit.DAYS.toMillis(30);

    @JsonField
    public int page;

    /**
     * Seconds, not milliseconds: getCoins multiplies by 1000 before building a Date.
     */
    @JsonField(name = "refresh_at")
    public long refreshAt;

    @JsonField(name = "expires_at")
    public long expiresAt;

    @JsonField
    public List<Long> coins;

    //logansquare
    public LoyaltyCoinsPage() {}

    public LoyaltyCoinsPage(int page, List<Long> coins, long refreshAt, long expiresAt) {
        this.page = page;
        this.coins = coins;
        this.refreshAt = refreshAt;
        this.expiresAt = expiresAt;
    }

    /**
     * Requires coins to be non-null. Each id gets a new LoyaltyCoin with a random position, so two
     * calls give coins with different positions; a refreshAt of 60 becomes new Date(60000).
     */
    public List<LoyaltyCoin> getCoins(Brochure brochure) {
        final List<LoyaltyCoin> coins = new ArrayList<>();
        for (Long coin : this.coins) {
            coins.add(new LoyaltyCoin(coin, page, brochure.getId(), new Date(expiresAt * 1000), new Date(refreshAt * 1000)));
        }
        return coins;
    }

}
