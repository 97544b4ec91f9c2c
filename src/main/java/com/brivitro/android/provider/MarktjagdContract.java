/*
 * Defines the names shared between the content provider and its clients: the authority, the base
 * content URI, and, for favourite offers, the path, MIME type, column names and a URI built by
 * appending the path to the base. The provider's UriMatcher registers this same authority and
 * path, so the two must change together.
 */
package com.brivitro.android.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class MarktjagdContract {
    public static final String AUTHORITY = "de.marktjagd.android.provider.MarktjagdProvider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    public static final class FavoriteOffer implements BaseColumns {
        public static final String CONTENT_PATH = "favorite-offers";

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.de.marktjagd.android.app_data.favorite_offer";
        public static final String TITLE = "title";
        public static final String STORE_TITLE = "store_title";
        /**
         * A separate "id" column, distinct from the _id column inherited from BaseColumns, which
         * the provider uses for default ordering and for insert result URIs.
         */
        public static final String ID = "id";
        public static final String IMAGE_URL = "image_url";
        public static final String IMAGE_WIDTH = "image_width";
        public static final String IMAGE_HEIGHT = "image_height";
        public static final String IMAGE_ID = "image_id";
        public static final String IMAGE_TYPE = "image_type";
        public static final String BROCHURE_PAGE = "brochure_page";
        /**
         * Sentinel for the brochure_page column meaning no page is set.
         */
        public static final int BROCHURE_PAGE_UNSET = -1;

        public static final Uri CONTENT_URI = Uri.withAppendedPath(MarktjagdContract.CONTENT_URI, CONTENT_PATH);
    }
}
