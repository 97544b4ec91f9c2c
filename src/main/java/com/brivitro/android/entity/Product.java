/*
 * Holds one product offer as read from XML through Simple XML annotations, also marked for
 * LoganSquare JSON, and carries it between Android components as a Parcelable. Fields are filled
 * by the XML reader, by the constructors or by the private Parcel constructor, whose read order
 * mirrors writeToParcel field by field. Getters expose the raw values. getVariety,
 * getPriceFormatted, getBrandsConcat and getSpecialPricePercent derive display values, and
 * getPriceFormatted and getSpecialPricePercent both treat a product of variety "group" as having
 * no single price.
 */
package com.brivitro.android.entity;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brivitro.android.R;
import com.brivitro.android.misc.ParcelHelper;
import com.sybelix.entity.Image;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
@JsonObject
public class Product extends Offer {
    /**
     * getPriceFormatted always formats prices in the German locale, whatever the device locale is.
     */
    public static final Locale PRICE_LOCALE = new Locale("de", "DE");

    /**
     * These are the two values the variety element is expected to hold; getVariety maps a missing
     * value to VARIETY_SINGLE.
     */
    public static final String VARIETY_GROUP = "group";
    public static final String VARIETY_SINGLE = "single";

    /**
     * Marks strings limited to the VARIETY_ constants; with SOURCE retention it exists only for
     * tooling, and nothing enforces it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Variety {
    }

    @Attribute
    private long id;

    @Attribute(required = false)
    private boolean favored;

    @Element(required = false)
    private String number;

    @Element(required = false)
    private String ean;

    /**
     * title is one of only two required elements, along with company; the full constructor also
     * rejects null for both.
     */
    @Element
    private String title;

    @Element(required = false)
    private String description;

    /**
     * Boxed so that an absent price stays null; getPriceFormatted then shows the unpriced text and
     * getSpecialPricePercent skips its calculation.
     */
    @Element(required = false)
    private Float price;

    /**
     * When true, getPriceFormatted puts the starting_from text in front of the price.
     */
    @Element(name = "price_variable", required = false)
    private boolean priceVariable;

    @Element(required = false)
    private String shipping;

    /**
     * Reference price for getSpecialPricePercent; a null or zero value means no discount is
     * computed.
     */
    @Element(name = "manufacturer_price", required = false)
    private Float manufacturerPrice;

    @Element(name = "manufacturer_number", required = false)
    private String  manufacturerNumber;

    /**
     * Null when the element is absent; read it through getVariety, which substitutes
     * VARIETY_SINGLE.
     */
    @Element(required = false)
    private String variety;

    @Element(required = false)
    private String url;

    @Element(required = false)
    private String size;

    @Element(required = false)
    private String color;

    @Element(required = false)
    private String amount;

    @Element(name = "valid_from", required = false)
    private Date validFrom;

    @Element(name = "valid_to", required = false)
    private Date validTo;

    /**
     * Each entry comes from a brand element; getBrandsConcat joins them for display.
     */
    @ElementList(empty = false, entry = "brand",required = false)
    private List<String> brands;

    @Element(required = false)
    private Image logo;

    @ElementList(required = false)
    private List<Image> images;

    /**
     * company is a required element, so XML without it fails to parse; it can be replaced later
     * through withCompany or setCompany.
     */
    @SuppressWarnings("unused")
    @Element(name = "company")
    private Company company;

    @SuppressWarnings("unused")
    @Attribute(required = false)
    private Float performance;

    @SuppressWarnings("unused")
    @Element(required = false)
    private Store store;

    @SuppressWarnings("unused")
    @ElementList(empty = false, entry = "tracking_bug", name = "tracking_bugs", required = false)
    private List<String> trackingBugs;

    /**
     * Optional nested block of extra labels; getAdditionalProperties returns null when the element
     * is absent.
     */
    @Element(name = "additional_properties", required = false)
    private AdditionalProperties additionalProperties;

    /**
     * Every field is public and optional, so any element that is absent leaves its field null.
     */
    public static class AdditionalProperties {
        @Element(name = "energy_label", required = false)
        public String energyLabel;
        @Element(name = "energy_label_type", required = false)
        public String energyLabelType;
        @Element(name = "energy_label_url", required = false)
        public String energyLabelUrl;
        @Element(name = "price_label", required = false)
        public String priceLabel;
        @Element(name = "shipping_info", required = false)
        public String shippingInfo;
        @Element(name = "tax_info", required = false)
        public String taxInfo;
        @Element(required = false)
        public UnitPrice unitprice;
    }

    public static class UnitPrice {
        @Element(required = false)
        public String value;
        @Element(required = false)
        public String unit;
    }

    public AdditionalProperties getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Has the same effect as setCompany but returns this, so the call can be chained after
     * construction or parsing.
     */
    public Product withCompany(Company company) {
        this.company = company;
        return this;
    }

    /**
     * Leaves every field at its default, so title and company stay null until a reader or setter
     * fills them.
     */
    public Product() {
    }

    public Product(long id, String title, Company company) {
        // The minimal form sets every optional reference to null and both booleans to false, so
        // getVariety reports VARIETY_SINGLE and getPriceFormatted returns the unpriced text.
        this(id, title, company, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @SuppressWarnings("SameParameterValue")
    public Product(long id, String title, Company company, Float performance, boolean favored, String number, String ean,
                   String description, Float price, boolean priceVariable, String shipping, Float manufacturerPrice,
                   String manufacturerNumber, @Variety String variety, String url, String size, String color,
                   String amount, Date validFrom, Date validTo, List<String> brands, Image logo,
                   List<Image> images, Store store, List<String> trackingBugs) {
        this.id = id;
        // Only title and company pass through Preconditions.checkNotNull; every other argument is
        // stored as given, null included.
        this.title = Preconditions.checkNotNull(title);
        this.company = Preconditions.checkNotNull(company);
        this.performance = performance;
        this.favored = favored;
        this.number = number;
        this.ean = ean;
        this.description = description;
        this.price = price;
        this.priceVariable = priceVariable;
        this.shipping = shipping;
        this.manufacturerPrice = manufacturerPrice;
        this.manufacturerNumber = manufacturerNumber;
        this.variety = variety;
        this.url = url;
        this.size = size;
        this.color = color;
        this.amount = amount;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.brands = brands;
        this.logo = logo;
        this.images = images;
        this.store = store;
        this.trackingBugs = trackingBugs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor: adding, removing or
        // reordering a field on one side only shifts every later read. Booleans are sent as the
        // ints 1 and 0.
        dest.writeLong(id);
        dest.writeInt(this.favored ? 1 : 0);
        dest.writeString(number);
        dest.writeString(ean);
        dest.writeString(title);
        dest.writeString(description);
        // Nullable Float, Date and List values go through ParcelHelper, because the primitive
        // Parcel writers cannot carry null.
        ParcelHelper.writeFloat(dest, price);
        dest.writeInt(this.priceVariable ? 1 : 0);
        dest.writeString(shipping);
        ParcelHelper.writeFloat(dest, manufacturerPrice);
        dest.writeString(manufacturerNumber);
        dest.writeString(variety);
        dest.writeString(url);
        dest.writeString(size);
        dest.writeString(color);
        dest.writeString(amount);
        ParcelHelper.writeDate(dest, validFrom);
        ParcelHelper.writeDate(dest, validTo);
        ParcelHelper.writeStringList(dest, brands);
        dest.writeParcelable(logo, flags);
        dest.writeTypedList(images);
        dest.writeParcelable(company, flags);
        dest.writeParcelable(store, flags);
        dest.writeValue(performance);
        ParcelHelper.writeStringList(dest, trackingBugs);
    }

    private Product(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; favored and priceVariable
        // are true only for the int 1.
        id = in.readLong();
        favored = in.readInt() == 1;
        number = in.readString();
        ean = in.readString();
        title = in.readString();
        description = in.readString();
        price = ParcelHelper.readFloat(in);
        priceVariable = in.readInt() == 1;
        shipping = in.readString();
        manufacturerPrice = ParcelHelper.readFloat(in);
        manufacturerNumber = in.readString();
        variety = in.readString();
        url = in.readString();
        size = in.readString();
        color = in.readString();
        amount = in.readString();
        validFrom = ParcelHelper.readDate(in);
        validTo = ParcelHelper.readDate(in);
        brands = ParcelHelper.readStringList(in);
        logo = in.readParcelable(Image.class.getClassLoader());
        images = ParcelHelper.readTypedList(in, Image.CREATOR);
        company = in.readParcelable(CompanyLink.class.getClassLoader());
        store = in.readParcelable(Store.class.getClassLoader());
        performance = ParcelHelper.readFloat(in);
        trackingBugs = ParcelHelper.readStringList(in);
    }

    /**
     * Rebuilds products through the private Parcel constructor; newArray only allocates an array
     * and leaves every slot null.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Override
    public Tracking.TrackingObject getTrackingObject() {
        // Identifies this offer to tracking by the type "product" and its id.
        return new Tracking.TrackingObject("product", getId());
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public String getEan() {
        return ean;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Float getPrice() {
        return price;
    }

    public boolean isPriceVariable() {
        return priceVariable;
    }

    public String getShipping() {
        return shipping;
    }

    public Float getManufacturerPrice() {
        return manufacturerPrice;
    }

    public String getManufacturerNumber() {
        return manufacturerNumber;
    }

    @Variety
    public String getVariety() {
        // A missing variety counts as VARIETY_SINGLE, so this never returns null and callers can
        // call equals on the result directly.
        return variety == null ? VARIETY_SINGLE : variety;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public Date getValidFrom() {
        return validFrom;
    }

    @Override
    public Date getValidTo() {
        return validTo;
    }

    @Override
    public Image getLogo() {
        return logo;
    }

    public List<Image> getImages() {
        return images;
    }

    @Override
    public Company getCompany() {
        return company;
    }

    @Override
    public void setCompany(Company company) {
        this.company = company;
    }

    @Override
    public Float getPerformance() {
        return performance;
    }

    @Override
    public Store getStore() {
        return store;
    }

    @Override
    public List<String> getTrackingBugs() {
        return trackingBugs;
    }

    /**
     * There are three cases. A group returns null, and a missing price gives the unpriced text.
     * Otherwise the price is formatted with price_format in PRICE_LOCALE, with starting_from and a
     * space in front when isPriceVariable is true. For example, price 19.9 with priceVariable set
     * yields the starting_from text, a space, then the formatted price.
     */
    public String getPriceFormatted(Resources resources) {
        if (getVariety().equals(VARIETY_GROUP)) {
            return null;
        } else if (price == null) {
            return resources.getString(R.string.unpriced);
        } else {
            // The builder stays empty for fixed prices, so only the formatted value is returned.
            StringBuilder builder = new StringBuilder();
            if (isPriceVariable()) {
                builder.append(resources.getString(R.string.starting_from));
                builder.append(" ");
            }
            return builder.append(Utils.getStringInLocale(resources, PRICE_LOCALE, R.string.price_format, price)).toString();
        }
    }

    /**
     * Joins brands with ", ", so [A, B] becomes "A, B". brands is optional in the XML; without it
     * the result is empty.
     */
    public String getBrandsConcat() {
        return brands == null ? "" : TextUtils.join(", ", brands);
    }

    /**
     * Returns the discount against the manufacturer price as a whole percent. It returns null when
     * there is no price, the manufacturer price is missing or zero, the variety is group, or the
     * price is not reduced.
     */
    public Integer getSpecialPricePercent() {
        Integer percent = null;
        if (price != null
                && manufacturerPrice != null && manufacturerPrice != 0
                && !getVariety().equals(VARIETY_GROUP)) {
            // For example, price 7.5 and manufacturerPrice 10 give round(75.0) = 75, so 25; price
            // 12 against 10 gives 100 - 120 = -20. The zero check above keeps the division from
            // producing infinity or NaN.
            percent = 100 - Math.round(price / manufacturerPrice * 100);
            // Zero or a negative value means the price is not below the manufacturer price, so the
            // result is null rather than 0 or a negative percent.
            if (percent <= 0) {
                percent = null;
            }
        }
        return percent;
    }
}
