/*
 * Checks the parameter strings ApiUtils builds for the backend: geo coordinates with an optional
 * radius, offset and count limits, and sort order. Two tests switch the default locale to ones
 * with other number formatting; the @After method restores the locale saved in the field, so later
 * tests in the same JVM see the original.
 */
package com.brivitro.android.http;

import com.brivitro.android.location.UserLocation;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * The request formats the backend parses; a German device must still send decimal points.
 */
public class ApiUtilsTest {
    /**
     * Captured when JUnit creates the instance for each test, before any test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void geoKeepsDecimalPointsAndItsRadiusForms() {
        Locale.setDefault(Locale.GERMANY);
        UserLocation berlin = new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER);

        // Four decimal places with a point, even under German formatting, which would use a comma.
        assertEquals("52.5200,13.4050", ApiUtils.getGeo(berlin));
        // GEO_INFINITE_RADIUS is written as "*"; a plain radius follows as an integer.
        assertEquals("52.5200,13.4050,*", ApiUtils.getGeo(berlin, ApiUtils.GEO_INFINITE_RADIUS));
        assertEquals("52.5200,13.4050,5", ApiUtils.getGeo(berlin, 5));
        // A null location yields null instead of throwing.
        assertNull(ApiUtils.getGeo((UserLocation) null, 0));
        // Latitude 91 is out of range, and a radius of 1001 exceeds the allowed maximum.
        assertThrows(IllegalArgumentException.class, () -> ApiUtils.getGeo(91, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> ApiUtils.getGeo(52.52, 13.405, 1001));
    }

    @Test
    public void limitIsOffsetAndCountWithinBounds() {
        // Arabic formatting may use other digits; the limit must still be plain ASCII.
        Locale.setDefault(new Locale("ar"));

        assertEquals("30,30", ApiUtils.getLimit(30, 30));
        // LIMIT_MAX is 1000, the largest accepted count; 1001 and a negative offset throw.
        assertEquals("0,1000", ApiUtils.getLimit(0, ApiUtils.LIMIT_MAX));
        assertThrows(IllegalArgumentException.class, () -> ApiUtils.getLimit(-1, 30));
        assertThrows(IllegalArgumentException.class, () -> ApiUtils.getLimit(0, 1001));
    }

    @Test
    public void sortPutsTheChosenFieldBeforeTheDefault() {
        // The chosen field comes first, then the default; a null on either side leaves just the
        // other.
        assertEquals("distance,popularity", ApiUtils.getSort("distance", "popularity"));
        assertEquals("popularity", ApiUtils.getSort(null, "popularity"));
        assertEquals("distance", ApiUtils.getSort("distance", null));
    }
}
