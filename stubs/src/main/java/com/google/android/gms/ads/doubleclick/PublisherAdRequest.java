// Stand-in for the Google Mobile Ads SDK (not served at a version with this API): never serves an ad.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private PublisherAdRequest() { }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
