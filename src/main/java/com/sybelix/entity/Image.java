/*
 * Describes a remote image by host path, id, stored size and file type, and builds sized URLs for
 * it. getUrl scales a requested box through getDimensions against the stored size and a texture
 * cap. It then formats either the fixed URL pattern or, when id or type is absent, the url itself
 * as a format string. It can be read from JSON and passed between components as a Parcelable.
 */
package com.sybelix.entity;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brivitro.android.misc.ParcelHelper;
import com.sybelix.misc.Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

@JsonObject
public final class Image implements Parcelable {

    /**
     * Source-only marker for int parameters meant to take one of the TEXTURE_SIZE constants;
     * nothing checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextureSize {}

    public static final int TEXTURE_SIZE_1024 = 1024;
    public static final int TEXTURE_SIZE_600 = 600;
    public static final int TEXTURE_SIZE_4096 = 4096;
    public static final int TEXTURE_SIZE_2048 = 2048;
    public static final int TEXTURE_SIZE_8192 = 8192;

    private static final String URL_PATTERN = "https://%s/%d_%dx%d.%s";
    private static final String URL_PATTERN_WITH_DIMENSIONS_PLACEHOLDERS = "https://%s/%d_%%dx%%d.%s";
    private static final String URL_PATTERN_FILL = "https://%s/%d_%dx%d_fill%s.%s";

    @JsonField
    Long id;
    @JsonField
    String url;
    @JsonField
    int width;
    @JsonField
    int height;
    @JsonField
    String type;

    @SuppressWarnings("unused")
    public Image()
    {
    }

    public Image(String url, long id, int width, int height, String type)
    {
        this.url = Preconditions.checkNotNull(url);
        this.id = id;
        this.width = width;
        this.height = height;
        this.type = Preconditions.checkNotNull(type);
    }

    public Image(String url, int width, int height)
    {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    private Image(Parcel in)
    {
        id = ParcelHelper.readLong(in);
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        type = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        ParcelHelper.writeLong(dest, id);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(type);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getUrl()
    {
        return url;
    }

    public String getUrl(int width, int height)
    {
        return getUrl(width, height, TEXTURE_SIZE_2048);
    }

    public String getUrl(int width, int height, @Image.TextureSize int textureSize)
    {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("dimensions must be greater than zero!");
        }

        // A stored size of zero in either dimension means the real size is unknown, so the
        // requested size is used unscaled.
        if ((this.width != 0) && (this.height != 0))
        {
            Point dimensions = getDimensions(width, height, this.width, this.height, textureSize);
            if (id != null && type != null) {
                return String.format(Locale.ENGLISH, URL_PATTERN, url, id, dimensions.x, dimensions.y, type);
            } else {
                // Without id and type, the url field is itself expected to hold two %d
                // placeholders for width and height.
                return String.format(Locale.ENGLISH, url, dimensions.x, dimensions.y);
            }
        }
        else
        {
            if (id != null && type != null) {
                return String.format(Locale.ENGLISH, URL_PATTERN, url, id, width, height, type);
            }
            return String.format(Locale.ENGLISH, url, width, height);
        }
    }

    public String getUrlWithDimensionPlaceholders()
    {
        if (id != null && type != null) {
            // The doubled %% survive this formatting as %d, so the result still takes width and
            // height in a later format call, e.g. <url>/7_%dx%d.jpg for id 7 and type jpg.
            return String.format(Locale.ENGLISH, URL_PATTERN_WITH_DIMENSIONS_PLACEHOLDERS, url, id, type);
        } else {
            return url;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public static Point getDimensions(int width, int height, int actualWidth, int actualHeight) {
        return getDimensions(width, height, actualWidth, actualHeight, TEXTURE_SIZE_2048);
    }
    public static Point getDimensions(int width, int height, int actualWidth, int actualHeight, @Image.TextureSize int textureSize) {
        // Each factor says how far the real size exceeds the request, which is first capped at
        // textureSize; the factor is never below 1, so images are only shrunk. For a 300x300
        // request on a 1200x800 image with cap 2048, the factors are 4 and about 2.67, the scale
        // is 4, and the result is 300x200.
        float widthFactor = Math.max((float)actualWidth / (float)Math.min(width, textureSize), 1f);
        float heightFactor = Math.max((float)actualHeight / (float)Math.min(height, textureSize), 1f);
        float scaleFactor = Math.max(widthFactor, heightFactor);

        actualWidth = Math.round((float)actualWidth / scaleFactor);
        actualHeight = Math.round((float)actualHeight / scaleFactor);

        // A very thin image can round one side to zero, e.g. 1000x1 into a 100x100 box becomes
        // 100x0, which is rejected.
        if (actualWidth <= 0 || actualHeight <= 0) {
            throw new IllegalArgumentException("Actual width or height for "+width+"x"+height+"became zero!");
        }

        return new Point(actualWidth, actualHeight);

    }

    public String toString()
    {
        return String.format(Locale.ENGLISH, URL_PATTERN, url, id, width, height, type);
    }
}
