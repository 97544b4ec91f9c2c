/*
 * Industry entity read from XML by Simple XML, with a required id attribute and title element, and
 * passed between Android components as a Parcelable.
 */
package com.brivitro.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class Industry implements Parcelable {
    @Attribute
    long id;

    @Element
    String title;

    public Industry() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, then title; the Parcel constructor must read them back in that same
        // order.
        dest.writeLong(id);
        dest.writeString(title);
    }

    protected Industry(Parcel in) {
        id = in.readLong();
        title = in.readString();
    }

    /**
     * Used by Android to rebuild Industry objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Industry> CREATOR = new Parcelable.Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel source) {
            return new Industry(source);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };
}
