package com.brivitro.android.location;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A location of the user with its address and where it came from: 0 a place the user picked,
 * 1 entered by the user, 2 located by the device, 4 derived from a city.
 */
public class UserLocation {
    public static final int SOURCE_PLACE = 0;
    public static final int SOURCE_USER = 1;
    public static final int SOURCE_LOCATED = 2;
    public static final int SOURCE_CITY = 4;

    private final double latitude;
    private final double longitude;
    private final String address;
    private final int source;

    public UserLocation(double latitude, double longitude, String address, int source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.source = source;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public int getSource() {
        return source;
    }

    /**
     * Whether the user chose this location rather than the device or a store's city.
     */
    public boolean hasUserSource() {
        return source == SOURCE_PLACE || source == SOURCE_USER;
    }

    /**
     * Locations derived from a city are only used for the moment and not kept in the history.
     */
    public boolean isPersistent() {
        return source != SOURCE_CITY;
    }

    /**
     * Layout: latitude, longitude (doubles), source, address length in bytes (-1 for none), UTF-8
     * address.
     */
    public void write(ByteBuffer buffer) {
        buffer.putDouble(latitude);
        buffer.putDouble(longitude);
        buffer.putInt(source);
        if (address == null) {
            buffer.putInt(-1);
        } else {
            byte[] bytes = address.getBytes(StandardCharsets.UTF_8);
            buffer.putInt(bytes.length);
            buffer.put(bytes);
        }
    }

    public static UserLocation read(ByteBuffer buffer) {
        double latitude = buffer.getDouble();
        double longitude = buffer.getDouble();
        int source = buffer.getInt();
        int length = buffer.getInt();
        String address = null;
        if (length >= 0) {
            byte[] bytes = new byte[length];
            buffer.get(bytes);
            address = new String(bytes, StandardCharsets.UTF_8);
        }
        return new UserLocation(latitude, longitude, address, source);
    }

    /**
     * Equal when coordinates and address match, whatever the source.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserLocation)) return false;
        UserLocation other = (UserLocation) o;
        return Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0
                && (address == null ? other.address == null : address.equals(other.address));
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        return 31 * result + (address == null ? 0 : address.hashCode());
    }

    @Override
    public String toString() {
        return address != null ? address : latitude + "," + longitude;
    }
}
