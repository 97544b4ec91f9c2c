/*
 * Holds one loyalty coin placed on a brochure page: its ids, its expiry and refresh dates, a
 * position in the range 0 to 100, and mutable shown and clicked flags. Equality and hashing use
 * only coinId, so two coins with the same id are equal whatever their other fields. The short
 * constructor places a new coin at a random position.
 */
package com.brivitro.android.loyalty;

import java.util.Date;
import java.util.Random;

public class LoyaltyCoin {

    private static final float SKEWED_MEAN = 0.5f;
    private static final float SKEWED_STANDARD_DEVIATION = 0.15f;

    private static final Random RANDOM = new Random();

    public final long coinId;
    public final int page;
    public final long brochureId;
    public final Date expiresAt;
    public final int xPosition;
    public final int yPosition;

    public boolean shown;
    /**
     * Set from the shown value passed to the constructor, so it records the shown state at
     * creation even after shown is changed.
     */
    public boolean previouslyShown;
    public boolean clicked;
    public final boolean cached;
    public final Date refreshAt;

    public LoyaltyCoin(long coinId, int page, long brochureId, Date expiresAt, int xPosition, int yPosition, boolean shown, boolean clicked, boolean cached, Date refreshAt) {
        this.coinId = coinId;
        this.page = page;
        this.brochureId = brochureId;
        this.expiresAt = expiresAt;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.shown = shown;
        this.previouslyShown = shown;
        this.clicked = clicked;
        this.cached = cached;
        this.refreshAt = refreshAt;
    }

    public LoyaltyCoin(long coinId, int page, long brochureId, Date expiresAt, Date refreshAt) {
        // x is uniform and y is skewed toward the middle; a new coin starts not shown, not clicked
        // and not cached.
        this(coinId, page, brochureId, expiresAt, getRandomPosition(false), getRandomPosition(true), false, false, false, refreshAt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyCoin that = (LoyaltyCoin) o;
        return coinId == that.coinId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same value
        // Long.hashCode gives.
        return (int) (coinId ^ (coinId >>> 32));
    }

    private static int getRandomPosition(boolean skewed) {
        if(skewed) {
            // Gaussian with mean 0.5 and standard deviation 0.15, so most draws fall between 0.35
            // and 0.65.
            final double random = (RANDOM.nextGaussian() * SKEWED_STANDARD_DEVIATION) + SKEWED_MEAN;

            // Scaled to 0-100 and then clamped to 20..100: a draw of 0.65 gives 65, a draw of 0.05
            // gives 5 and is raised to 20, and a draw above 1.0 is cut to 100.
            return (int) Math.max(Math.min(random * 100, 100), 20);
        } else {
            // Uniform over 0 to 99 after truncation.
            return (int) (Math.random() * 100);
        }
    }
}
