/*
 * Company entity read from XML by Simple XML, from JSON through its LoganSquare mapper, and passed
 * between Android components as a Parcelable.
 */
package com.brivitro.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.sybelix.entity.Image;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Ordered by title. Fields are public, as the callers read them directly.
 */
@Root
@JsonObject
public class Company implements Parcelable, Comparable<Company> {
    /**
     * Required XML attribute; title is a required element, while logo and has_offers are optional
     * elements.
     */
    @Attribute
    @JsonField
    public long id;

    @Element
    @JsonField
    public String title;

    @Element(required = false)
    @JsonField
    public Image logo;

    @Element(required = false)
    @JsonField
    public boolean has_offers;

    public Company() {
    }

    public boolean hasLogo() {
        return logo != null;
    }

    @Override
    public int compareTo(Company other) {
        return title.compareToIgnoreCase(other.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeParcelable(logo, flags);
        dest.writeInt(has_offers ? 1 : 0);
    }

    protected Company(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // The Image class loader is passed so the parceled logo can be rebuilt.
        logo = in.readParcelable(Image.class.getClassLoader());
        has_offers = in.readInt() == 1;
    }

    public static final Parcelable.Creator<Company> CREATOR = new Parcelable.Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel source) {
            return new Company(source);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
