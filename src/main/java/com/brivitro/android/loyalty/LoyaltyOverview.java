/*
 * Holds the loyalty overview that the JSON mappers fill: a coin balance, lists of weekly
 * challenges and rewards, and a server time value. Each JsonField annotation gives the JSON key,
 * falling back to the field name when none is set. Challenge and Reward also implement Parcelable.
 * Each writes its fields to a Parcel in a fixed order, and its Parcel constructor reads them back
 * in that same order.
 */
package com.brivitro.android.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.sybelix.entity.Image;

import java.util.List;
import java.util.Map;

@JsonObject
public class LoyaltyOverview {
    /**
     * Balance shown in the activity header. The activity displays a dash when this is 0 or below.
     */
    @JsonField(name = "coin_balance")
    public int points;

    /**
     * Null when the key is absent or its value is not an array.
     */
    @JsonField(name = "weekly_company_challenges")
    public List<Challenge> challenges;

    @JsonField
    public List<Reward> rewards;

    @JsonField(name = "server_epoch")
    public long serverEpoch;

    @JsonObject
    public static class Challenge implements Parcelable {
        @JsonField
        public int week;

        @JsonField
        public boolean completed;

        @JsonField(name = "company_name")
        public String companyName;

        @JsonField(name = "company_logo")
        public Image companyLogo;

        public Challenge() {
        }

        protected Challenge(Parcel in) {
            week = in.readInt();
            // completed travels as an int, 1 for true and 0 for false, matching writeToParcel.
            completed = in.readInt() == 1;
            companyName = in.readString();
            // Reads must follow the order writeToParcel writes: week, completed, companyName,
            // companyLogo. Reordering either side shifts every later value.
            companyLogo = in.readParcelable(Image.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(week);
            dest.writeInt(completed ? 1 : 0);
            dest.writeString(companyName);
            dest.writeParcelable(companyLogo, flags);
        }

        /**
         * Android looks up this static CREATOR to rebuild a Challenge, or an array of them, from a
         * Parcel.
         */
        public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
            @Override
            public Challenge createFromParcel(Parcel in) {
                return new Challenge(in);
            }

            @Override
            public Challenge[] newArray(int size) {
                return new Challenge[size];
            }
        };
    }

    @JsonObject
    public static class Reward implements Parcelable {
        @JsonField
        public int id;

        @JsonField
        public String name;

        @JsonField
        public String subtitle;

        @JsonField
        public String description;

        @JsonField
        public int cost;

        /**
         * Package-private, unlike the other fields, so only code in this package, such as the
         * mapper, reads or sets it.
         */
        @JsonField(name = "requires_address")
        boolean requiresAddress;

        @JsonField(name = "small_image")
        public Map<String, String> smallImage;

        @JsonField(name = "big_image")
        public Map<String, String> bigImage;

        public Reward() {

        }

        protected Reward(Parcel in) {
            id = in.readInt();
            name = in.readString();
            subtitle = in.readString();
            description = in.readString();
            cost = in.readInt();
            // The flag is stored as a single byte, 1 for true, matching writeToParcel; Challenge
            // uses an int for its flag instead.
            requiresAddress = in.readByte() == 1;
            smallImage = in.readHashMap(Map.class.getClassLoader());
            bigImage = in.readHashMap(Map.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(subtitle);
            dest.writeString(description);
            dest.writeInt(cost);
            dest.writeByte((byte) (requiresAddress ? 1 : 0));
            dest.writeMap(smallImage);
            dest.writeMap(bigImage);
        }

        public static final Creator<Reward> CREATOR = new Creator<Reward>() {
            @Override
            public Reward createFromParcel(Parcel in) {
                return new Reward(in);
            }

            @Override
            public Reward[] newArray(int size) {
                return new Reward[size];
            }
        };
    }
}
