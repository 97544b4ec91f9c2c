package com.brivitro.android.location;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * An entry of the version 3 location history: coordinates, source and address lines.
 *
 * @deprecated only read to convert an old history into UserLocations.
 */
@Deprecated
public class FormattedAddress {
    private final double latitude;
    private final double longitude;
    private final int source;
    private final String[] lines;

    private FormattedAddress(double latitude, double longitude, int source, String[] lines) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.source = source;
        this.lines = lines;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSource() {
        return source;
    }

    /**
     * Layout: latitude, longitude (doubles), source, line count, then per line its length in bytes
     * and its UTF-8 bytes.
     */
    public static FormattedAddress read(ByteBuffer buffer) {
        double latitude = buffer.getDouble();
        double longitude = buffer.getDouble();
        int source = buffer.getInt();
        String[] lines = new String[buffer.getInt()];
        for (int i = 0; i < lines.length; i++) {
            byte[] bytes = new byte[buffer.getInt()];
            buffer.get(bytes);
            lines[i] = new String(bytes, StandardCharsets.UTF_8);
        }
        return new FormattedAddress(latitude, longitude, source, lines);
    }

    /**
     * The address lines joined by ", ".
     */
    @Override
    public String toString() {
        return TextUtils.join(", ", lines);
    }
}
