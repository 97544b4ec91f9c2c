/*
 * Immutable value for one favorite offer row, with a nested image holder. Equality uses only the
 * id and brochure page, so two rows that differ in title, store or image count as the same entry.
 */
package com.brivitro.android.storage;

import java.util.Objects;

/**
 * An offer on the shopping list as stored in the favorite offers table. A brochure page is kept
 * for brochures; products have page -1.
 */
public class FavoriteOffer {
    private final long id;
    private final String title;
    private final String storeTitle;
    private final Image image;
    private final int brochurePage;

    public FavoriteOffer(long id, String title, String storeTitle, Image image, int brochurePage) {
        this.id = id;
        this.title = title;
        this.storeTitle = storeTitle;
        this.image = image;
        this.brochurePage = brochurePage;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public Image getImage() {
        return image;
    }

    /**
     * Page 0 counts as a brochure page; only negative pages, such as the -1 of products, return
     * false.
     */
    public boolean hasBrochurePage() {
        return brochurePage >= 0;
    }

    public int getBrochurePage() {
        return brochurePage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteOffer)) return false;
        FavoriteOffer that = (FavoriteOffer) o;
        // The same id on pages 3 and 4 gives two distinct entries; hashCode hashes the same two
        // fields so it stays consistent with this.
        return id == that.id && brochurePage == that.brochurePage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, brochurePage);
    }

    /**
     * Holder of an image's URL, id, width, height and type, exposed as public final fields.
     */
    public static class Image {
        public final String mUrl;
        public final long mId;
        public final int mWidth;
        public final int mHeight;
        public final String mType;

        public Image(String url, long id, int width, int height, String type) {
            mUrl = url;
            mId = id;
            mWidth = width;
            mHeight = height;
            mType = type;
        }
    }
}
