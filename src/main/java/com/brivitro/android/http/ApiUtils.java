package com.brivitro.android.http;

import com.brivitro.android.entity.Offer;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ApiUtils {
    /**
     * Every API date goes through this one pattern via getDateFormat(); changing it changes the
     * text of all dates sent and parsed.
     */
    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    public static final int LIMIT_MAX = 1000;
    public static final int GEO_DEFAULT_RADIUS = 0;
    public static final int GEO_MAX_RADIUS = 1000;
    public static final int GEO_INFINITE_RADIUS = -1;

    private static final String LIMIT_FORMAT = "%d,%d";

    private static final String VISIBLE_FROM_FORMAT = "%s,%s";

    /**
     * up to 4 decimal digits of precision
     */
    private static final String GEO_FORMAT_LAT_LONG_DEFAULT_RADIUS = "%.4f,%.4f";
    private static final String GEO_FORMAT_LAT_LONG_MANUAL_RADIUS = "%.4f,%.4f,%d";
    private static final String GEO_FORMAT_LAT_LONG_INFINITE_RADIUS = "%.4f,%.4f,*";

    /**
     * IP format as used by the API
     */
    private static final String GEO_FORMAT_IP_DEFAULT_RADIUS = "%s";
    private static final String GEO_FORMAT_IP_MANUAL_RADIUS = "%s,%d";
    private static final String GEO_FORMAT_IP_INFINITE_RADIUS = "%s,*";

    /**
     * Get format for dates as required by the API
     */
    public static DateFormat getDateFormat() {
        // A new instance on every call, because SimpleDateFormat is not thread-safe and must not
        // be shared between threads. The fixed locale keeps the output the same whatever the
        // device locale is.
        return new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.GERMANY);
    }

    public static String getGeo(UserLocation userLocation) {
        return getGeo(userLocation, GEO_DEFAULT_RADIUS);
    }

    public static String getGeo(double lat, double lng) {
        return getGeo(lat, lng, GEO_DEFAULT_RADIUS);
    }

    public static String getGeo(UserLocation userLocation, int radius) {
        if (userLocation == null) {
            return null;
        }

        return getGeo(userLocation.getLatitude(), userLocation.getLongitude(), radius);
    }

    /**
     * Convert coordinates to a geo string to be used in communication with the API.
     * @param radius Radius, 0 for default, -1 for infinity
     */
    public static String getGeo(double lat, double lng, int radius) {
        // Bounds are inclusive, so 90.0 and -180.0 pass. A value out of range throws before any
        // formatting is done.
        checkLatitude(lat);
        checkLongitude(lng);
        checkRadius(radius);

        // The three radius cases give different shapes. For (52.52, 13.405): -1 gives
        // "52.5200,13.4050,*", 0 gives "52.5200,13.4050", and 5 gives "52.5200,13.4050,5".
        if (radius == GEO_INFINITE_RADIUS) {
            // Locale.ENGLISH forces a decimal point. A comma locale would give "52,5200" and break
            // the comma-separated fields.
            return String.format(Locale.ENGLISH, GEO_FORMAT_LAT_LONG_INFINITE_RADIUS, lat, lng);
        } else if (radius == GEO_DEFAULT_RADIUS) {
            return String.format(Locale.ENGLISH, GEO_FORMAT_LAT_LONG_DEFAULT_RADIUS, lat, lng);
        } else {
            return String.format(Locale.ENGLISH, GEO_FORMAT_LAT_LONG_MANUAL_RADIUS, lat, lng, Math.min(radius, GEO_MAX_RADIUS));
        }
    }

    /**
     * @param ip IP address as string
     * @param radius Radius, 0 for default, -1 for infinity
     */
    public static String getGeo(String ip, int radius) {
        checkIp(ip);
        checkRadius(radius);

        if (radius == GEO_INFINITE_RADIUS) {
            // Only %s is used here, so the locale does not affect the output.
            return String.format(GEO_FORMAT_IP_INFINITE_RADIUS, ip);
        } else if (radius == GEO_DEFAULT_RADIUS) {
            return String.format(GEO_FORMAT_IP_DEFAULT_RADIUS, ip);
        } else {
            return String.format(Locale.ENGLISH, GEO_FORMAT_IP_MANUAL_RADIUS, ip, Math.min(radius, GEO_MAX_RADIUS));
        }
    }

    /**
     * For ("price", "distance") this gives "price,distance". If either is null the other is
     * returned, and if both are null the result is null.
     */
    public static String getSort(String sort, String defaultSort) {
        if (sort != null && defaultSort != null) {
            return sort + "," + defaultSort;
        } else if (defaultSort != null) {
            return defaultSort;
        } else {
            return sort;
        }
    }

    public static String getVisibleFrom(String type, String id) {
        return String.format(VISIBLE_FROM_FORMAT, type, id);
    }

    /**
     * Create a limit string from an offset and count.
     * @param offset Position of the first requested object
     * @param count Number of requested objects
     */
    public static String getLimit(int offset, int count) {
        if (offset < 0) {
            throw new IllegalArgumentException("Offset smaller than 0");
        }

        if (count < 0 || LIMIT_MAX < count) {
            throw new IllegalArgumentException("Count not within range 0...1000");
        }

        // For (20, 10) this gives "20,10". A count of 0 and a count of exactly 1000 are both
        // accepted.
        return String.format(Locale.ENGLISH, LIMIT_FORMAT, offset, count);

    }

    /**
     * Returns an Observable transformer which filters out offers of the given companies.
     */
    public static ObservableTransformer<Offer, Offer> filterCompanies(List<Long> ids) {
        // The ids list is read on every emission, not copied, so later changes to it take effect.
        // Every offer must have a non-null company.
        return observable -> observable.filter(offer -> !ids.contains(offer.getCompany().id));
    }

    /**
     * Filter out offers of the given companies
     * @param offers List of offers to filter
     * @param ids List of ids of companies to filter for
     */
    public static <T extends Offer> List<T> filterCompanies(List<T> offers, List<Long> ids) {
        List<T> filteredOffers = new ArrayList<>(offers.size());

        for (T offer : offers) {
            if (!ids.contains(offer.getCompany().id)) {
                filteredOffers.add(offer);
            }
        }

        return filteredOffers;
    }

    /**
     * Returns the current store-hours-period in the format DAY,HH:MM,HH:MM.
     */
    public static String getCurrentStoreHoursPeriod() {
        Calendar now = Calendar.getInstance();

        // Calendar counts week days from 1, starting on Sunday.
        // (weekDay + 6) % 7 makes them count from 0 instead.
        int day = (now.get(Calendar.DAY_OF_WEEK) + 6) % 7;

        String from = String.format(Locale.ENGLISH, "%02d:%02d,", now.get(Calendar.HOUR_OF_DAY), now
                .get(Calendar.MINUTE));
        // The period is now to now+15 minutes. The day is taken before the add, so Monday 23:50
        // gives "1,23:50,00:05".
        now.add(Calendar.MINUTE, 15);
        String to = String.format(Locale.ENGLISH, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now
                .get(Calendar.MINUTE));

        return day + "," + from + to;
    }

    private static void checkLatitude(double lat) {
        if (lat < -90.0 || 90.0 < lat) {
            throw new IllegalArgumentException("Latitude out of range");
        }
    }

    private static void checkLongitude(double lng) {
        if (lng < -180.0 || 180.0 < lng) {
            throw new IllegalArgumentException("Longitude out of range");
        }
    }

    private static void checkRadius(int radius) {
        // -1 and 0 return early here, ahead of the negative-value check, which would otherwise
        // reject -1.
        if (radius == GEO_INFINITE_RADIUS || radius == GEO_DEFAULT_RADIUS) {
            return;
        }

        if (radius < 0 || GEO_MAX_RADIUS < radius) {
            throw new IllegalArgumentException("Radius out of range");
        }
    }

    /**
     * Only null is rejected. The address text itself is not validated.
     */
    private static void checkIp(String ip) {
        if (ip == null) {
            throw new IllegalArgumentException("IP address is NULL");
        }
    }

    /**
     * Reports the start of the subscribed request and its outcome to the load status.
     */
    public static <T> SingleTransformer<T, T> withLoadTracking(Mixpanel.ImpressionManager.ContentLoadStatus status) {
        return single -> single
                .doOnSubscribe(d -> status.loadStarted())
                .doOnSuccess(t -> status.loadFinished())
                .doOnError(e -> status.loadFailed());
    }
}
