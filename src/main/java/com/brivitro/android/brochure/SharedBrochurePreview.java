/*
 * Holds what a brochure tap hands on: the image URL already requested, the image entity, and the
 * tile view it was drawn in. Only the URL and image are written to a parcel, so a copy rebuilt
 * from a parcel always has a null view, while a copy built directly requires all three to be
 * non-null.
 */
package com.brivitro.android.brochure;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sybelix.entity.Image;
import com.sybelix.misc.Preconditions;

public class SharedBrochurePreview implements Parcelable {
    public final String cachedImageUrl;
    public final Image image;
    public final SimpleDraweeView view;

    public SharedBrochurePreview(String cachedImageUrl, Image image, SimpleDraweeView view) {
        this.cachedImageUrl = Preconditions.checkNotNull(cachedImageUrl);
        this.image = Preconditions.checkNotNull(image);
        this.view = Preconditions.checkNotNull(view);
    }

    private SharedBrochurePreview(Parcel in) {
        this.cachedImageUrl = Preconditions.checkNotNull(in.readString());
        this.image = Preconditions.checkNotNull(in.readParcelable(Image.class.getClassLoader()));
        // A view cannot be parcelled, so the unparcelled copy has no view.
        this.view = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cachedImageUrl);
        // Field order here must match the reading order in the parcel constructor: string first,
        // then image.
        dest.writeParcelable(image, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<SharedBrochurePreview> CREATOR = new Creator<SharedBrochurePreview>() {
        @Override
        public SharedBrochurePreview createFromParcel(Parcel in) {
            return new SharedBrochurePreview(in);
        }

        @Override
        public SharedBrochurePreview[] newArray(int size) {
            return new SharedBrochurePreview[size];
        }
    };
}
