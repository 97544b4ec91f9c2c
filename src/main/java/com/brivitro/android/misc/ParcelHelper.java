/*
 * Static helpers for Parcelable classes. Each read must match the write of the same field at the
 * same position in the parcel; writeDate stores a Long through writeValue, so readDate reads it
 * back with readLong.
 */
package com.brivitro.android.misc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Parcel reads and writes of nullable values. Floats and longs use Parcel.writeValue, so they can be
 * read back from a writeValue of the same field.
 */
public final class ParcelHelper {
    private ParcelHelper() {}

    public static void writeFloat(Parcel dest, Float value) {
        // writeValue stores a type tag with the value, so null comes back as null instead of 0.
        dest.writeValue(value);
    }

    public static Float readFloat(Parcel in) {
        return (Float) in.readValue(Float.class.getClassLoader());
    }

    public static void writeLong(Parcel dest, Long value) {
        dest.writeValue(value);
    }

    public static Long readLong(Parcel in) {
        return (Long) in.readValue(Long.class.getClassLoader());
    }

    public static void writeDate(Parcel dest, Date date) {
        dest.writeValue(date == null ? null : date.getTime());
    }

    public static Date readDate(Parcel in) {
        Long time = readLong(in);
        // A null Long means no date; otherwise the milliseconds rebuild an equal Date.
        return time == null ? null : new Date(time);
    }

    public static void writeStringList(Parcel dest, List<String> list) {
        dest.writeStringList(list);
    }

    public static List<String> readStringList(Parcel in) {
        return in.createStringArrayList();
    }

    public static <T extends Parcelable> List<T> readTypedList(Parcel in, Parcelable.Creator<T> creator) {
        return in.createTypedArrayList(creator);
    }
}
