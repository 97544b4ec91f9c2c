/*
 * Describes one store, with the same fields bound to XML by Simple XML, to JSON by LoganSquare and
 * to Android parcels. The nested types Address, Hour and Time hold the address parts and opening
 * hours. FormattedAddress turns an Address into display lines, and renderHoursFormat passes the
 * hours with their free text to a caller's renderer. writeToParcel and the Parcel constructor must
 * keep exactly the same field order, since the constructor reads values back by position.
 */
package com.brivitro.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.sybelix.entity.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Equal to another store with the same id.
 */
@Root
@JsonObject
public class Store implements Parcelable {
    /**
     * Read from an XML attribute, and the only field equals and hashCode use, so two stores with
     * the same id count as one entry in a HashSet even when other fields differ.
     */
    @Attribute
    @JsonField
    long id;

    @Element
    @JsonField
    String title;

    @Element(required = false)
    @JsonField
    Company company;

    @Element(required = false)
    @JsonField
    Image logo;

    /**
     * Required in XML; as a primitive, a missing JSON value leaves 0.0, as it does for longitude.
     */
    @Element
    @JsonField
    double latitude;

    @Element
    @JsonField
    double longitude;

    @Element(required = false)
    @JsonField
    String homepage;

    @Element(required = false)
    @JsonField
    String description;

    @Element(required = false)
    @JsonField
    Address address;

    /**
     * Weekday 0 or 7 is Sunday, 1 Monday ... 6 Saturday.
     */
    @ElementList(required = false, entry = "hour")
    @JsonField
    List<Hour> hours;

    /**
     * Free text about the opening hours, shown below them.
     */
    @Element(name = "hours_text", required = false)
    @JsonField
    String hoursText;

    @Element(required = false)
    @JsonField
    String payment;

    @Element(required = false)
    @JsonField
    String parking;

    /**
     * A Boolean rather than a boolean, so an absent value stays null and differs from false;
     * toilet works the same way.
     */
    @Element(name = "barrier_free", required = false)
    @JsonField
    Boolean barrierFree;

    @Element(name = "bonus_card", required = false)
    @JsonField
    String bonusCard;

    @Element(required = false)
    @JsonField
    String section;

    @Element(required = false)
    @JsonField
    String service;

    @Element(required = false)
    @JsonField
    Boolean toilet;

    /**
     * Lets the XML and JSON mappers create an empty Store that they then fill field by field.
     */
    public Store() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Company getCompany() {
        return company;
    }

    public Image getLogo() {
        return logo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getDescription() {
        return description;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Builds a new FormattedAddress on each call; a null address gives one with no lines, whose
     * text is the empty string.
     */
    public FormattedAddress getFormattedAddress() {
        return new FormattedAddress(address);
    }

    public String getPayment() {
        return payment;
    }

    public String getParking() {
        return parking;
    }

    public Boolean getBarrierFree() {
        return barrierFree;
    }

    public String getBonusCard() {
        return bonusCard;
    }

    public String getSection() {
        return section;
    }

    public String getService() {
        return service;
    }

    public Boolean getToilet() {
        return toilet;
    }

    /**
     * Hands the opening hours and their free text to the renderer; either may be null.
     */
    public void renderHoursFormat(BiConsumer<List<Hour>, String> renderer) {
        // The list reference itself is passed, so a renderer that changes it changes this store's
        // hours.
        renderer.accept(hours, hoursText);
    }

    @Override
    public boolean equals(Object o) {
        // Only id is compared, and instanceof also accepts a subclass instance with the same id.
        return o instanceof Store && ((Store) o).id == id;
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals.
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeParcelable(company, flags);
        dest.writeParcelable(logo, flags);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(homepage);
        dest.writeString(description);
        // A 1 or 0 marker tells the reader whether the address array follows.
        dest.writeInt(address != null ? 1 : 0);
        if (address != null) {
            // The parts go in the fixed order street, number, zip, city, which the constructor
            // reads back as indexes 0 to 3.
            dest.writeStringArray(new String[]{address.street, address.streetNumber, address.zipCode, address.city});
        }
        // -1 marks a null list and 0 an empty one; two Hour entries write 2, then for each entry
        // the weekday, the times count and the from/to pairs.
        dest.writeInt(hours != null ? hours.size() : -1);
        if (hours != null) {
            for (Hour hour : hours) {
                dest.writeInt(hour.weekday);
                // getTimes gives an empty list for null times, so a null list is written as count
                // 0 and comes back as an empty list.
                dest.writeInt(hour.getTimes().size());
                for (Hour.Time time : hour.getTimes()) {
                    dest.writeString(time.from);
                    dest.writeString(time.to);
                }
            }
        }
        dest.writeString(hoursText);
        dest.writeString(payment);
        dest.writeString(parking);
        // writeValue keeps a null Boolean as null, which a plain int or byte could not.
        dest.writeValue(barrierFree);
        dest.writeString(bonusCard);
        dest.writeString(section);
        dest.writeString(service);
        dest.writeValue(toilet);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added on one side must
     * be added at the same position on the other.
     */
    protected Store(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // The class loaders let the parcel find the Company and Image classes when it recreates
        // them.
        company = in.readParcelable(Company.class.getClassLoader());
        logo = in.readParcelable(Image.class.getClassLoader());
        latitude = in.readDouble();
        longitude = in.readDouble();
        homepage = in.readString();
        description = in.readString();
        // Any marker other than 1 leaves address null.
        if (in.readInt() == 1) {
            String[] lines = in.createStringArray();
            address = new Address();
            address.street = lines[0];
            address.streetNumber = lines[1];
            address.zipCode = lines[2];
            address.city = lines[3];
        }
        int hourCount = in.readInt();
        // A count of -1 leaves hours null, and 0 gives an empty list.
        if (hourCount >= 0) {
            hours = new ArrayList<>();
            for (int i = 0; i < hourCount; i++) {
                Hour hour = new Hour();
                hour.weekday = in.readInt();
                hour.times = new ArrayList<>();
                // Counts down from the written times count; a count of 0 gives an empty times
                // list.
                for (int j = in.readInt(); j > 0; j--) {
                    Hour.Time time = new Hour.Time();
                    time.from = in.readString();
                    time.to = in.readString();
                    hour.times.add(time);
                }
                hours.add(hour);
            }
        }
        hoursText = in.readString();
        payment = in.readString();
        parking = in.readString();
        barrierFree = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bonusCard = in.readString();
        section = in.readString();
        service = in.readString();
        toilet = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    /**
     * Holds the address parts; Store parcels them as a string array, not as a Parcelable.
     */
    @JsonObject
    public static class Address {
        @Element(required = false)
        @JsonField
        String street;

        @Element(name = "street_number", required = false)
        @JsonField
        String streetNumber;

        @Element(name = "zip_code", required = false)
        @JsonField
        String zipCode;

        @Element(required = false)
        @JsonField
        String city;

        public String getStreet() {
            return street;
        }

        public String getStreetNumber() {
            return streetNumber;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * The address as the lines "street number" and "zip city".
     */
    public static class FormattedAddress {
        /**
         * Holds zero, one or two lines, because an empty street or city line is dropped rather
         * than kept blank.
         */
        private final List<String> lines = new ArrayList<>();

        FormattedAddress(Address address) {
            if (address != null) {
                // Street "Main St" with a null number gives "Main St"; if both are null the line
                // is "" and is skipped.
                String streetLine = join(address.street, address.streetNumber);
                if (!streetLine.isEmpty()) {
                    lines.add(streetLine);
                }
                String cityLine = join(address.zipCode, address.city);
                if (!cityLine.isEmpty()) {
                    lines.add(cityLine);
                }
            }
        }

        private static String join(String a, String b) {
            // Missing parts become empty, and trim removes the joining space, so null and "12345"
            // give "12345".
            return ((a != null ? a : "") + " " + (b != null ? b : "")).trim();
        }

        public String getAddressLinesConcat() {
            // The default separator puts both lines on one line, such as "Main St 5, 12345 Town".
            return getAddressLinesConcat(", ");
        }

        public String getAddressLinesConcat(String separator) {
            return TextUtils.join(separator, lines);
        }

        @Override
        public String toString() {
            return getAddressLinesConcat();
        }
    }

    @JsonObject
    public static class Hour {
        /**
         * Read from an attribute of each hour entry; see the hours field for the numbering.
         */
        @Attribute
        @JsonField
        int weekday;

        /**
         * Starts as an empty list, though the JSON mapper can still set it to null.
         */
        @ElementList(inline = true, entry = "time", required = false)
        @JsonField
        List<Time> times = new ArrayList<>();

        public int getWeekday() {
            return weekday;
        }

        public List<Time> getTimes() {
            // A null list is replaced on each call by a new empty list that is not stored, so
            // items added to it are lost.
            return times != null ? times : new ArrayList<Time>();
        }

        /**
         * An opening slot, "HH:MM" to "HH:MM"; a closing time below the opening time is on the
         * next day.
         */
        @JsonObject
        public static class Time {
            /**
             * Both times are plain attribute strings, and nothing here parses or checks them.
             */
            @Attribute
            @JsonField
            String from;

            @Attribute
            @JsonField
            String to;

            public String getFrom() {
                return from;
            }

            public String getTo() {
                return to;
            }
        }
    }
}
