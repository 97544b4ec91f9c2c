package com.brivitro.android.storage;

/**
 * A store the user marked as favorite, with the time of the last visit in the API date format.
 */
public class FavoriteStore {
    private final long id;
    private final String visitedAt;

    public FavoriteStore(long id, String visitedAt) {
        this.id = id;
        this.visitedAt = visitedAt;
    }

    public long getId() {
        return id;
    }

    public String getVisitedAt() {
        return visitedAt;
    }
}
