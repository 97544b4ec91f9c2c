/*
 * Models a brochure that can be read from XML through Simple annotations or from JSON through
 * LoganSquare, and passed between Android components as a Parcelable. Its pages are scanned images
 * with clickable link rectangles. The optional Layout describes pages built from typed modules,
 * which a converter reads by choosing a mapper from each module's name, along with
 * CustomerIdentity colours that fall back to app resources. Every Parcelable type here writes its
 * fields in a fixed order, and its Parcel constructor reads them back in that same order, so the
 * two must always change together.
 */
package com.brivitro.android.entity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.TextNode;
import com.brivitro.android.R;
import com.brivitro.android.misc.ParcelHelper;
import com.sybelix.entity.Image;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.storage.BrochureHistory;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.next_brochure_view.VideoWebViewFragment;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Fills in the accessors declared by Offer. The layout field has no XML annotation, so only JSON
 * or a Parcel can supply it.
 */
@Root
@JsonObject
public class Brochure extends Offer {
	/**
	 * title and company are required XML elements and id is a required attribute. Fields marked
	 * required = false may be absent, in which case they keep their Java defaults.
	 */
	@Element
	@JsonField
	String title;

	@Attribute
	@JsonField
	long id;

	@Element(required = false)
	@JsonField
	String number;

	@Attribute(required = false)
	@JsonField
	boolean favored;

	/**
	 * XML uses valid_from and valid_to as element names, while JSON uses the field names validFrom
	 * and validTo.
	 */
	@Element(name = "valid_from", required = false)
	@JsonField
	Date validFrom;

	@Element(name = "valid_to", required = false)
	@JsonField
	Date validTo;

	/**
	 * Boxed, so an absent value stays null instead of becoming 0.
	 */
	@Attribute(required = false)
	@JsonField
	Float performance;

	/**
	 * In JSON the page list sits under the key pageResult, while in XML it sits under an element
	 * named after the field.
	 */
	@Element
	@JsonField(name = "pageResult")
	PageList pages;

    @Element(required = false)
    @JsonField
    Image logo;

	@Element(name = "company")
	@JsonField
	Company company;

    @Element(required = false)
    @JsonField
    Store store;

    @ElementList(name = "tracking_bugs", entry = "tracking_bug", empty = false, required = false)
    @JsonField
    List<String> trackingBugs;

    /**
     * Defaults to false and neither constructor sets it, so only XML, JSON or a Parcel can make it
     * true.
     */
    @Element(name = "has_layout", required = false)
    @JsonField
    boolean hasLayout = false;

    /**
     * Neither constructor nor the XML binding sets this, so outside JSON and Parcel input it stays
     * null.
     */
    @JsonField
    Layout layout;

    public Brochure() {
        super();
    }

    /**
     * title, pages and company pass through Preconditions.checkNotNull, and the rest, including
     * performance and the dates, are stored as given. hasLayout and layout keep their defaults of
     * false and null.
     */
    public Brochure(long id, String title, PageList pages, Company company, Store store, boolean favored, String number, Date validFrom, Date validTo, Image logo, List<String> trackingBugs, Float performance) {
		this.id = id;
		this.title = Preconditions.checkNotNull(title);
		this.pages = Preconditions.checkNotNull(pages);
		this.company = Preconditions.checkNotNull(company);
		this.favored = favored;
		this.number = number;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.logo = logo;
		this.store = store;
		this.trackingBugs = trackingBugs;
		this.performance = performance;
	}

	/**
	 * Shorthand that passes false for favored and null for number, the dates, logo, tracking bugs
	 * and performance.
	 */
	public Brochure(long id, String title, PageList pages, Company company, Store store) {
		this(id, title, pages, company, store, false, null, null, null, null, null, null);
	}

	@Override
	public Tracking.TrackingObject getTrackingObject() {
		// Tags the brochure for tracking with the kind "brochure" and its current id.
		return new Tracking.TrackingObject("brochure", getId());
	}

	@Override
	public long getId() {
		return id;
	}

	public String getNumber() {
		return number;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public Date getValidFrom() {
		return validFrom;
	}

	@Override
	public Date getValidTo() {
		return validTo;
	}

	public PageList getPages() {
		return pages;
	}

	@Override
	public Image getLogo() {
		return logo;
	}

	@Override
	public Company getCompany() {
		return company;
	}

	/**
	 * Unlike the full constructor, no Preconditions call guards the value stored here.
	 */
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

	public void setStore(Store store) {
		this.store = store;
	}

    /**
     * Stored separately from layout, so it can be true while layout is null, for example for a
     * brochure read from XML.
     */
    public boolean hasLayout() {
        return hasLayout;
    }

    public Layout getLayout() {
        return layout;
    }

    @Override
	public void setId(long id) {
		this.id = id;
	}

	@Override
    public List<String> getTrackingBugs() {
        return trackingBugs;
    }

    /**
     * Nothing runs until subscription. The history lookup then runs on the io scheduler and its
     * result is inverted, so a brochure with no recorded visit emits true.
     */
    public Single<Boolean> isNew(DatabaseHelper databaseHelper) {
        return Single
                .fromCallable(() -> !BrochureHistory.isVisited(databaseHelper, Brochure.this))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Links are checked in list order, and the first whose URL has the query parameter ogOpen
     * equal to direct is returned. For example, a link whose query contains ogOpen=direct is
     * returned even if an earlier link had ogOpen=other.
     */
    public Uri extractTileout() {
        Uri tileout = null;

        // Uses the first page of the scanned page list, not of the layout.
        List<PageList.Page.Link> links = getPages().getList().get(0).getLinks();
        for (PageList.Page.Link link: links) {
            try {
                tileout = Uri.parse(link.getUrl());
                // getQueryParameter throws UnsupportedOperationException for a non-hierarchical
                // URI, such as a mailto: address, and the catch below covers that case.
                if ("direct".equals(tileout.getQueryParameter("ogOpen"))) {
                    return tileout;
                }
            }
            catch (UnsupportedOperationException e) {
                // Ignore link with malformed URL
            }
        }
        // tileout may still hold the last link tried, but any match has already been returned
        // inside the loop, so reaching this line means none matched.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads these in exactly this order. Inserting, removing or
		// reordering a write without the matching read shifts every field after it.
		dest.writeLong(id);
		// Booleans travel as 1 or 0 and are read back by comparing with 1.
		dest.writeInt(favored ? 1 : 0);
		dest.writeString(number);
		dest.writeString(title);
		// writeValue records a type marker before the value, which lets a null performance be
		// written. The constructor reads this slot with ParcelHelper.readFloat.
		dest.writeValue(performance);
		ParcelHelper.writeDate(dest, validFrom);
		ParcelHelper.writeDate(dest, validTo);
		dest.writeParcelable(pages, flags);
		dest.writeParcelable(logo, flags);
		dest.writeParcelable(company, flags);
		dest.writeParcelable(store, flags);
		ParcelHelper.writeStringList(dest, trackingBugs);
		dest.writeInt(hasLayout ? 1 : 0);
		// writeParcelable accepts a null layout and records it, and readParcelable then returns
		// null for that slot.
		dest.writeParcelable(layout, flags);
	}

	/**
	 * Android looks up this static field by name to rebuild Brochure instances from a Parcel.
	 */
	public static final Parcelable.Creator<Brochure> CREATOR = new Parcelable.Creator<Brochure>() {
		@Override
		public Brochure createFromParcel(Parcel source) {
			return new Brochure(source);
		}

		@Override
		public Brochure[] newArray(int size) {
			return new Brochure[size];
		}
	};

	/**
	 * Mirrors writeToParcel field for field, so each read must follow the same order and type as
	 * the matching write.
	 */
	private Brochure(Parcel in) {
		id = in.readLong();
		favored = in.readInt() == 1;
		number = in.readString();
		title = in.readString();
		performance = ParcelHelper.readFloat(in);
		validFrom = ParcelHelper.readDate(in);
		validTo = ParcelHelper.readDate(in);
		pages = (PageList) in.readParcelable(PageList.class.getClassLoader());
		logo = (Image) in.readParcelable(Image.class.getClassLoader());
		company = (Company) in.readParcelable(CompanyLink.class.getClassLoader());
		store = (Store) in.readParcelable(Store.class.getClassLoader());
		trackingBugs = ParcelHelper.readStringList(in);
        hasLayout = in.readInt() == 1;
        // Read with the Layout class loader so Layout.CREATOR rebuilds it, or returns null when a
        // null layout was written.
        layout = in.readParcelable(Layout.class.getClassLoader());
	}

	/**
	 * Root of the module-based layout, read from JSON only: a list of pages and a CustomerIdentity
	 * under the key ci.
	 */
	@JsonObject
	public static class Layout implements Parcelable {
        @JsonField
        List<Page> pages;

        @JsonField(name = "ci")
        CustomerIdentity customerIdentity;

        Layout() {
        }

        /**
         * Null when the JSON had no pages key.
         */
        public List<Page> getPages() {
            return pages;
        }

        public CustomerIdentity getCustomerIdentity() {
            // A missing ci object is replaced on first access by an empty CustomerIdentity, whose
            // getters return resource defaults, so callers need no null check. The new instance is
            // kept for later calls.
            if (customerIdentity == null) {
                customerIdentity = new CustomerIdentity();
            }
            return customerIdentity;
        }

        /**
         * Walks every page and module and collects ids only from modules that implement
         * ProductsModule, so banner and video modules add nothing. Example: one module with ids 1
         * and 2 and another with 2 and 3 give {1, 2, 3}. A product whose id is null adds null to
         * the set.
         */
        public Set<Long> getProductIds() {
            Set<Long> ids = new HashSet<>();
            for (Page page: pages) {
                for (Page.Module module: page.getModules()) {
                    if (module instanceof Page.ProductsModule) {
                        Page.ProductsModule productsModule = (Page.ProductsModule) module;
                        for (Page.Module.Product product: productsModule.getProducts()) {
                            ids.add(product.getId());
                        }
                    }
                }
            }
            return ids;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as a typed list so the constructor can rebuild it with createTypedArrayList
            // and Page.CREATOR, and these two calls must stay paired.
            dest.writeTypedList(pages);
            // Writes the field as stored rather than through getCustomerIdentity, so a missing one
            // travels as null and is recreated lazily after reading.
            dest.writeParcelable(customerIdentity, flags);
        }

        protected Layout(Parcel in) {
            pages = in.createTypedArrayList(Page.CREATOR);
            customerIdentity = in.readParcelable(CustomerIdentity.class.getClassLoader());
        }

        public static final Parcelable.Creator<Layout> CREATOR = new Parcelable.Creator<Layout>() {
            @Override
            public Layout createFromParcel(Parcel source) {
                return new Layout(source);
            }

            @Override
            public Layout[] newArray(int size) {
                return new Layout[size];
            }
        };

        /**
         * A layout page: an ordered list of modules read through Module.Converter, and a title
         * taken from the pageMetaphor key.
         */
        @JsonObject
        public static class Page implements Parcelable {
            /**
             * The converter reads an array of mixed module objects. If any entry cannot be mapped,
             * the whole list comes back null.
             */
            @JsonField(typeConverter = Module.Converter.class)
            List<Module> modules;

            @JsonField(name = "pageMetaphor")
            String title;

            Page() {
            }

            public List<Module> getModules() {
                return modules;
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
                // writeList stores each module together with its class name, so readList can
                // recreate the right subclass through that class's CREATOR using the given class
                // loader.
                dest.writeList(modules);
                dest.writeString(title);
            }

            /**
             * The list is created first because readList appends into the list it is given.
             */
            protected Page(Parcel in) {
                modules = new ArrayList<>();
                in.readList(modules, Module.class.getClassLoader());
                title = in.readString();
            }

            public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
                @Override
                public Page createFromParcel(Parcel source) {
                    return new Page(source);
                }

                @Override
                public Page[] newArray(int size) {
                    return new Page[size];
                }
            };

            /**
             * Base of all layout modules. getType gives the name used to find a module's mapper in
             * MODULES, both when reading and when writing JSON.
             */
            public static abstract class Module {
                /**
                 * Keys are the name values a module entry may carry, and each key matches the
                 * getType of the class whose mapper it holds. Adding a module type therefore means
                 * adding an entry here together with a matching getType.
                 */
                private static final Map<String, JsonMapper<? extends Module>> MODULES = new HashMap<>();
                static {
                    MODULES.put("product_1_1", LoganSquare.mapperFor(Page.SingleProductModule.class));
                    MODULES.put("product_2_1", LoganSquare.mapperFor(Page.DoubleProductModule.class));
                    MODULES.put("product_2_2", LoganSquare.mapperFor(Page.AsymmetricDoubleProductModule.class));
                    MODULES.put("product_3_1", LoganSquare.mapperFor(Page.ThreeProductsModule.class));
                    MODULES.put("product_4_1", LoganSquare.mapperFor(Page.FourProductsModule.class));
                    MODULES.put("product_5_1", LoganSquare.mapperFor(Page.FiveProductsModule.class));
                    MODULES.put("product_6_1", LoganSquare.mapperFor(Page.SixProductsModule.class));
                    MODULES.put("product_6_2", LoganSquare.mapperFor(Page.SixProductsWithHighlightModule.class));
                    MODULES.put("banner_1", LoganSquare.mapperFor(Page.BannerModule.class));
                    MODULES.put("video_1", LoganSquare.mapperFor(Page.VideoBannerModule.class));
                }

                /**
                 * Each subclass returns a fixed key. It must equal the MODULES key that maps to
                 * that subclass, or serialize drops the module.
                 */
                protected abstract String getType();

                /**
                 * Reads and writes the modules array, where each entry is an object whose name
                 * field selects the module class.
                 */
                public static class Converter implements TypeConverter<List<Module>> {
                    /**
                     * Gives the parser a codec, which readValueAsTree needs in order to build a
                     * tree.
                     */
                    private static final ObjectMapper JSON_CODEC = new ObjectMapper();

                    @Override
                    public List<Module> parse(JsonParser parser) throws IOException {
                        // JSON null or any other non-array value leaves the module list null.
                        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
                            parser.skipChildren();
                            return null;
                        }
                        // Sets the codec on the caller's parser, so it stays set for the rest of
                        // that parse.
                        parser.setCodec(JSON_CODEC);
                        List<Module> modules = new ArrayList<>();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            // Any entry that is not an object, lacks a text name or has an unknown
                            // name makes the whole result null and discards modules already
                            // parsed. For example, a banner_1 entry followed by 42 yields null,
                            // not a list with one banner.
                            if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
                                return skipRest(parser);
                            }
                            // Buffers the whole entry so that name can be read before a mapper is
                            // chosen, wherever name appears among the keys.
                            TreeNode module = parser.readValueAsTree();
                            TreeNode name = module.get("name");
                            // A missing name, or one that is not a JSON string such as a number,
                            // fails this check.
                            if (!(name instanceof TextNode)) {
                                return skipRest(parser);
                            }
                            // Example: an entry named banner_1 is parsed by the BannerModule
                            // mapper, while an unknown name such as banner_9 ends the read with a
                            // null list.
                            JsonMapper mapper = MODULES.get(((TextNode) name).asText());
                            if (mapper == null) {
                                return skipRest(parser);
                            }
                            // traverse gives a fresh parser over the buffered entry with no
                            // current token, and the mapper's parse handles that by reading the
                            // first token itself. The mapper ignores the name key as an unknown
                            // field.
                            modules.add((Module) mapper.parse(module.traverse()));
                        }
                        return modules;
                    }

                    /**
                     * Consumes the rest of the array so the parser ends on its closing bracket,
                     * where the caller expects it. The first skipChildren steps over the current
                     * entry if it is an array or object. An entry already read as a tree leaves
                     * the parser on its closing brace, where this call does nothing.
                     */
                    private static List<Module> skipRest(JsonParser parser) throws IOException {
                        parser.skipChildren();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            parser.skipChildren();
                        }
                        return null;
                    }

                    @Override
                    public void serialize(List<Module> object, String fieldName, boolean writeFieldNameForObject, JsonGenerator generator) throws IOException {
                        if (writeFieldNameForObject) {
                            generator.writeFieldName(fieldName);
                        }
                        generator.writeStartArray();
                        // Modules are written in list order, so parsing the output restores that
                        // order.
                        for (Module module: object) {
                            JsonMapper mapper = MODULES.get(module.getType());
                            // A module whose type has no mapper is left out of the array instead
                            // of causing a failure.
                            if (mapper == null) {
                                continue;
                            }
                            generator.writeStartObject();
                            // name is written from getType, the same key that parse later looks up
                            // in MODULES.
                            generator.writeStringField("name", module.getType());
                            // false tells the mapper not to open its own object, so its fields
                            // land in the object opened above, next to name.
                            mapper.serialize(module, generator, false);
                            generator.writeEndObject();
                        }
                        generator.writeEndArray();
                    }
                }

                /**
                 * A product reference carrying only a nullable numeric id.
                 */
                @JsonObject
                public static class Product implements Parcelable {
                    @JsonField
                    Long id;

                    /**
                     * Package-private no-argument constructors like this one are what the JSON
                     * mappers call to create instances before filling in their fields.
                     */
                    Product() {
                    }

                    public Long getId() {
                        return id;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // ParcelHelper writes the nullable Long, and the constructor reads it back
                        // with ParcelHelper.readLong, so the two must stay paired.
                        ParcelHelper.writeLong(dest, id);
                    }

                    protected Product(Parcel in) {
                        id = ParcelHelper.readLong(in);
                    }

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
                }
            }

            /**
             * Implemented by every product layout module. getProductIds uses it to pick out the
             * modules that hold products.
             */
            public interface ProductsModule {
                List<Module.Product> getProducts();
            }

            /**
             * Module for type product_1_1. In JSON its products field is an array like the others,
             * but its Parcel form keeps only one product.
             */
            @JsonObject
            public static class SingleProductModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                SingleProductModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_1_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Only the first product is written, so any further products are not carried
                    // through a Parcel.
                    dest.writeParcelable(products.get(0), flags);
                }

                protected SingleProductModule(Parcel in) {
                    // Collections.singletonList gives a fixed-size list of one element, so
                    // products cannot be added to or removed from the rebuilt list.
                    products = Collections.singletonList((Product) in.readParcelable(Product.class.getClassLoader()));
                }

                public static final Parcelable.Creator<SingleProductModule> CREATOR = new Parcelable.Creator<SingleProductModule>() {
                    @Override
                    public SingleProductModule createFromParcel(Parcel source) {
                        return new SingleProductModule(source);
                    }

                    @Override
                    public SingleProductModule[] newArray(int size) {
                        return new SingleProductModule[size];
                    }
                };
            }

            /**
             * Module for type product_2_1, holding its products as a list that passes through a
             * Parcel in full.
             */
            @JsonObject
            public static class DoubleProductModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                DoubleProductModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_2_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // writeList stores each product with its class name, and the constructor reads
                    // them back into a new ArrayList using the Product class loader.
                    dest.writeList(products);
                }

                protected DoubleProductModule(Parcel in) {
                    products = new ArrayList<>();
                    in.readList(products, Product.class.getClassLoader());
                }

                public static final Parcelable.Creator<DoubleProductModule> CREATOR = new Parcelable.Creator<DoubleProductModule>() {
                    @Override
                    public DoubleProductModule createFromParcel(Parcel source) {
                        return new DoubleProductModule(source);
                    }

                    @Override
                    public DoubleProductModule[] newArray(int size) {
                        return new DoubleProductModule[size];
                    }
                };
            }

            /**
             * Type product_2_2. Its mapper reads products as an array of Product objects, and the
             * Parcel form uses writeList and readList as in DoubleProductModule.
             */
            @JsonObject
            public static class AsymmetricDoubleProductModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                AsymmetricDoubleProductModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_2_2";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeList(products);
                }

                protected AsymmetricDoubleProductModule(Parcel in) {
                    products = new ArrayList<>();
                    in.readList(products, Product.class.getClassLoader());
                }

                public static final Parcelable.Creator<AsymmetricDoubleProductModule> CREATOR = new Parcelable.Creator<AsymmetricDoubleProductModule>() {
                    @Override
                    public AsymmetricDoubleProductModule createFromParcel(Parcel source) {
                        return new AsymmetricDoubleProductModule(source);
                    }

                    @Override
                    public AsymmetricDoubleProductModule[] newArray(int size) {
                        return new AsymmetricDoubleProductModule[size];
                    }
                };
            }

            /**
             * Type product_3_1. It passes its products through a Parcel with writeList and
             * readList, like the other multi-product modules.
             */
            @JsonObject
            public static class ThreeProductsModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                ThreeProductsModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_3_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeList(products);
                }

                protected ThreeProductsModule(Parcel in) {
                    products = new ArrayList<>();
                    in.readList(products, Product.class.getClassLoader());
                }

                public static final Parcelable.Creator<ThreeProductsModule> CREATOR = new Parcelable.Creator<ThreeProductsModule>() {
                    @Override
                    public ThreeProductsModule createFromParcel(Parcel source) {
                        return new ThreeProductsModule(source);
                    }

                    @Override
                    public ThreeProductsModule[] newArray(int size) {
                        return new ThreeProductsModule[size];
                    }
                };
            }

            /**
             * Type product_4_1. It stores and parcels its products the same way as the other
             * list-based product modules.
             */
            @JsonObject
            public static class FourProductsModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                FourProductsModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_4_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeList(products);
                }

                protected FourProductsModule(Parcel in) {
                    products = new ArrayList<>();
                    in.readList(products, Product.class.getClassLoader());
                }

                public static final Parcelable.Creator<FourProductsModule> CREATOR = new Parcelable.Creator<FourProductsModule>() {
                    @Override
                    public FourProductsModule createFromParcel(Parcel source) {
                        return new FourProductsModule(source);
                    }

                    @Override
                    public FourProductsModule[] newArray(int size) {
                        return new FourProductsModule[size];
                    }
                };
            }

            /**
             * Type product_5_1. Its mapper builds products from a JSON array, and its Parcel form
             * keeps the whole list.
             */
            @JsonObject
            public static class FiveProductsModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                FiveProductsModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_5_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeList(products);
                }

                protected FiveProductsModule(Parcel in) {
                    products = new ArrayList<>();
                    in.readList(products, Product.class.getClassLoader());
                }

                public static final Parcelable.Creator<FiveProductsModule> CREATOR = new Parcelable.Creator<FiveProductsModule>() {
                    @Override
                    public FiveProductsModule createFromParcel(Parcel source) {
                        return new FiveProductsModule(source);
                    }

                    @Override
                    public FiveProductsModule[] newArray(int size) {
                        return new FiveProductsModule[size];
                    }
                };
            }

            /**
             * Type product_6_1. It has the same list handling as the other product modules, in
             * both JSON and Parcel form.
             */
            @JsonObject
            public static class SixProductsModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                SixProductsModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_6_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeList(products);
                }

                protected SixProductsModule(Parcel in) {
                    products = new ArrayList<>();
                    in.readList(products, Product.class.getClassLoader());
                }

                public static final Parcelable.Creator<SixProductsModule> CREATOR = new Parcelable.Creator<SixProductsModule>() {
                    @Override
                    public SixProductsModule createFromParcel(Parcel source) {
                        return new SixProductsModule(source);
                    }

                    @Override
                    public SixProductsModule[] newArray(int size) {
                        return new SixProductsModule[size];
                    }
                };
            }

            /**
             * Type product_6_2. Apart from its type key it stores and parcels products exactly
             * like SixProductsModule.
             */
            @JsonObject
            public static class SixProductsWithHighlightModule extends Module implements Parcelable, ProductsModule {
                @JsonField
                List<Product> products;

                SixProductsWithHighlightModule() {
                }

                @Override
                public List<Product> getProducts() {
                    return products;
                }

                @Override
                protected String getType() {
                    return "product_6_2";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeList(products);
                }

                protected SixProductsWithHighlightModule(Parcel in) {
                    products = new ArrayList<>();
                    in.readList(products, Product.class.getClassLoader());
                }

                public static final Parcelable.Creator<SixProductsWithHighlightModule> CREATOR = new Parcelable.Creator<SixProductsWithHighlightModule>() {
                    @Override
                    public SixProductsWithHighlightModule createFromParcel(Parcel source) {
                        return new SixProductsWithHighlightModule(source);
                    }

                    @Override
                    public SixProductsWithHighlightModule[] newArray(int size) {
                        return new SixProductsWithHighlightModule[size];
                    }
                };
            }

            /**
             * Image banner. The JSON key clickoutUrl fills url and sourceUrl fills imageUrl, the
             * reverse of how VideoBannerModule uses sourceUrl.
             */
            @JsonObject
            public static class BannerModule extends Module implements Parcelable {
                @JsonField(name = "clickoutUrl")
                String url;

                @JsonField(name = "sourceUrl")
                String imageUrl;

                BannerModule() {
                }

                public String getUrl() {
                    return url;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                @Override
                protected String getType() {
                    return "banner_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(url);
                    dest.writeString(imageUrl);
                }

                /**
                 * Reads url and then imageUrl, the order writeToParcel uses.
                 */
                protected BannerModule(Parcel in) {
                    url = in.readString();
                    imageUrl = in.readString();
                }

                public static final Parcelable.Creator<BannerModule> CREATOR = new Parcelable.Creator<BannerModule>() {
                    @Override
                    public BannerModule createFromParcel(Parcel source) {
                        return new BannerModule(source);
                    }

                    @Override
                    public BannerModule[] newArray(int size) {
                        return new BannerModule[size];
                    }
                };
            }

            /**
             * Video banner with three strings. sourceUrl fills url and videoThumbnailUrl fills
             * imageUrl.
             */
            @JsonObject
            public static class VideoBannerModule extends Module implements Parcelable {
                @JsonField(name = "sourceUrl")
                String url;

                @JsonField(name = "videoThumbnailUrl")
                String imageUrl;

                @JsonField
                String clickoutUrl;

                VideoBannerModule() {
                }

                public String getUrl() {
                    return url;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getClickoutUrl() {
                    return clickoutUrl;
                }

                @Override
                protected String getType() {
                    return "video_1";
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Written as url, imageUrl, clickoutUrl, the order in which the constructor
                    // reads them.
                    dest.writeString(url);
                    dest.writeString(imageUrl);
                    dest.writeString(clickoutUrl);
                }

                protected VideoBannerModule(Parcel in) {
                    url = in.readString();
                    imageUrl = in.readString();
                    clickoutUrl = in.readString();
                }

                public static final Parcelable.Creator<VideoBannerModule> CREATOR = new Parcelable.Creator<VideoBannerModule>() {
                    @Override
                    public VideoBannerModule createFromParcel(Parcel source) {
                        return new VideoBannerModule(source);
                    }

                    @Override
                    public VideoBannerModule[] newArray(int size) {
                        return new VideoBannerModule[size];
                    }
                };
            }
        }

        /**
         * Holds colours as unparsed strings from the ci JSON object, plus the clickout button
         * label. Each getter converts its value on demand and falls back to an app resource when
         * the value is missing or unreadable.
         */
        @JsonObject
        public static class CustomerIdentity implements Parcelable {
            @JsonField
            String brochureBackgroundColor;

            @JsonField
            String originalPriceColor;

            @JsonField
            String finalPriceColor;

            @JsonField
            String discountTagColor;

            @JsonField
            String discountTextColor;

            @JsonField
            String productTitleColor;

            @JsonField
            String productDescriptionColor;

            @JsonField
            String iconsAndButtonsColor;

            @JsonField
            String buttonTextColor;

            @JsonField
            String activeObjectColor;

            @JsonField
            String activeObjectTextColor;

            @JsonField
            String inactiveObjectColor;

            @JsonField
            String inactiveObjectTextColor;

            @JsonField
            String pageSeparatorColor;

            @JsonField
            String pageSeparatorTextColor;

            @JsonField
            String clickoutButtonText;

            CustomerIdentity() {
            }

            public int getBrochureBackgroundColor(Context context) {
                // Example of the getter pattern: #FF0000 gives opaque red, 0xFFFF0000, while null
                // or a value that Color.parseColor rejects gives the offer_collection_background
                // resource colour.
                return toColor(context, brochureBackgroundColor, R.color.offer_collection_background);
            }

            public int getOriginalPriceColor(Context context) {
                return toColor(context, originalPriceColor, R.color.offer_collection_original_price);
            }

            public int getFinalPriceColor(Context context) {
                return toColor(context, finalPriceColor, R.color.offer_collection_final_price);
            }

            public int getDiscountTagColor(Context context) {
                return toColor(context, discountTagColor, R.color.offer_collection_discount_tag);
            }

            public int getDiscountTextColor(Context context) {
                return toColor(context, discountTextColor, R.color.offer_collection_discount_text);
            }

            public int getProductTitleColor(Context context) {
                return toColor(context, productTitleColor, R.color.offer_collection_product_title);
            }

            public int getProductDescriptionColor(Context context) {
                return toColor(context, productDescriptionColor, R.color.offer_collection_product_description);
            }

            public int getIconsAndButtonsColor(Context context) {
                return toColor(context, iconsAndButtonsColor, R.color.offer_collection_icons_and_buttons);
            }

            public int getButtonTextColor(Context context) {
                return toColor(context, buttonTextColor, R.color.offer_collection_button_text);
            }

            public int getActiveObjectColor(Context context) {
                return toColor(context, activeObjectColor, R.color.offer_collection_active_object);
            }

            public int getActiveObjectTextColor(Context context) {
                return toColor(context, activeObjectTextColor, R.color.offer_collection_active_object_text);
            }

            public int getInactiveObjectColor(Context context) {
                return toColor(context, inactiveObjectColor, R.color.offer_collection_inactive_object);
            }

            public int getInactiveObjectTextColor(Context context) {
                return toColor(context, inactiveObjectTextColor, R.color.offer_collection_inactive_object_text);
            }

            public int getPageSeparatorColor(Context context) {
                return toColor(context, pageSeparatorColor, R.color.offer_collection_page_separator);
            }

            public int getPageSeparatorTextColor(Context context) {
                return toColor(context, pageSeparatorTextColor, R.color.offer_collection_page_separator_text);
            }

            public String getClickoutButtonText(Context context) {
                // TextUtils.isEmpty is true for null and for a zero-length string, so both fall
                // back to the to_website string resource.
                if (!TextUtils.isEmpty(clickoutButtonText)) {
                    return clickoutButtonText;
                }

                return context.getString(R.string.to_website);
            }

            /**
             * Parses with Color.parseColor, which accepts #RRGGBB, #AARRGGBB and some colour
             * names. An IllegalArgumentException for an unparseable value falls through to the
             * resource colour, and so does null.
             */
            private static int toColor(Context context, String value, int defaultColor) {
                if (value != null) {
                    try {
                        return Color.parseColor(value);
                    }
                    catch (IllegalArgumentException e) {
                        // Use default below.
                    }
                }

                return context.getColor(defaultColor);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Sixteen strings are written in a fixed order, and the Parcel constructor reads
                // them back in the same order, so a new field must be added at the same place in
                // both.
                dest.writeString(brochureBackgroundColor);
                dest.writeString(originalPriceColor);
                dest.writeString(finalPriceColor);
                dest.writeString(discountTagColor);
                dest.writeString(discountTextColor);
                dest.writeString(productTitleColor);
                dest.writeString(productDescriptionColor);
                dest.writeString(iconsAndButtonsColor);
                dest.writeString(buttonTextColor);
                dest.writeString(activeObjectColor);
                dest.writeString(activeObjectTextColor);
                dest.writeString(inactiveObjectColor);
                dest.writeString(inactiveObjectTextColor);
                dest.writeString(pageSeparatorColor);
                dest.writeString(pageSeparatorTextColor);
                dest.writeString(clickoutButtonText);
            }

            /**
             * Reads the sixteen strings in the order writeToParcel writes them, and any of them
             * may be null.
             */
            protected CustomerIdentity(Parcel in) {
                brochureBackgroundColor = in.readString();
                originalPriceColor = in.readString();
                finalPriceColor = in.readString();
                discountTagColor = in.readString();
                discountTextColor = in.readString();
                productTitleColor = in.readString();
                productDescriptionColor = in.readString();
                iconsAndButtonsColor = in.readString();
                buttonTextColor = in.readString();
                activeObjectColor = in.readString();
                activeObjectTextColor = in.readString();
                inactiveObjectColor = in.readString();
                inactiveObjectTextColor = in.readString();
                pageSeparatorColor = in.readString();
                pageSeparatorTextColor = in.readString();
                clickoutButtonText = in.readString();
            }

            public static final Parcelable.Creator<CustomerIdentity> CREATOR = new Parcelable.Creator<CustomerIdentity>() {
                @Override
                public CustomerIdentity createFromParcel(Parcel source) {
                    return new CustomerIdentity(source);
                }

                @Override
                public CustomerIdentity[] newArray(int size) {
                    return new CustomerIdentity[size];
                }
            };
        }
    }

    /**
     * The scanned page list with a total count. total is an XML attribute and the pages are inline
     * XML elements, while JSON names the list pages.
     */
    @JsonObject
	public static class PageList implements Parcelable {
		@Attribute
		@JsonField
		int total;

		@ElementList(inline = true)
		@JsonField(name = "pages")
		List<Page> list;

		@SuppressWarnings("unused") // Required by Simple
		public PageList() {
		}

		/**
		 * Stores the list as given. total is taken as passed and is not compared with the list
		 * size.
		 */
		public PageList(List<Page> list, int total) {
			this.list = list;
			this.total = total;
		}

		public int getTotal() {
			return total;
		}

		public List<Page> getList() {
			return list;
		}

		/**
		 * Reads total and then the typed list, matching the order of writeToParcel.
		 */
		private PageList(Parcel in) {
			total = in.readInt();
			list = ParcelHelper.readTypedList(in, Page.CREATOR);
		}

		public static final Parcelable.Creator<PageList> CREATOR = new Parcelable.Creator<PageList>() {
			@Override
			public PageList createFromParcel(Parcel source) {
				return new PageList(source);
			}

			@Override
			public PageList[] newArray(int size) {
				return new PageList[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(total);
			dest.writeTypedList(list);
		}

		/**
		 * A scanned page: its number, its image and the clickable links placed on it.
		 */
		@JsonObject
		public static class Page implements Parcelable {
			@Attribute
			@JsonField
			int number;

			@Element
			@JsonField
			Image image;

			@ElementList(empty = false, required = false)
			@JsonField
			List<Link> links;

			/**
			 * The no-argument and two-argument constructors both start links as an empty list,
			 * while the three-argument one stores the given list as is.
			 */
			public Page() {
				links = new ArrayList<>();
			}

			public Page(int number, Image image) {
				this.number = number;
				this.image = image;
				links = new ArrayList<>();
			}

            public Page(int number, Image image, List<Link> links) {
                this.number = number;
                this.image = image;
                this.links = links;
            }

			public int getNumber() {
				return number;
			}

			public Image getImage() {
				return image;
			}

			public List<Link> getLinks() {
				return links;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeInt(number);
				dest.writeParcelable(image, flags);
				// writeTypedList pairs with ParcelHelper.readTypedList and Link.CREATOR in the
				// constructor below.
				dest.writeTypedList(links);
			}

			private Page(Parcel in) {
				number = in.readInt();
				image = in.readParcelable(Image.class.getClassLoader());
				links = ParcelHelper.readTypedList(in, Link.CREATOR);
			}

			public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
				@Override
				public Page createFromParcel(Parcel source) {
					return new Page(source);
				}

				@Override
				public Page[] newArray(int size) {
					return new Page[size];
				}
			};

			/**
			 * A clickable area on a page: the target url and a rectangle given by left, top, width
			 * and height.
			 */
			@JsonObject
			public static class Link implements Parcelable {
				@Element
				@JsonField
				String url;

				@Element
				@JsonField
				float left;

				@Element
				@JsonField
				float top;

				@Element
				@JsonField
				float width;

				@Element
				@JsonField
				float height;

				public Link() {
				}

				/**
				 * Stores the url and the rectangle values as given, without checks.
				 */
				public Link(String url, float left, float top, float width, float height) {
					this.url = url;
					this.left = left;
					this.top = top;
					this.width = width;
					this.height = height;
				}

				public String getUrl() {
					return url;
				}

				public float getLeft() {
					return left;
				}

				public float getTop() {
					return top;
				}

				public float getWidth() {
					return width;
				}

				public float getHeight() {
					return height;
				}

				/**
				 * The decision is left to VideoWebViewFragment.isVideoUrl, applied to this link's
				 * url.
				 */
				public boolean isVideo() {
				    return VideoWebViewFragment.isVideoUrl(url);
                }

				/**
				 * Reads url and then the four floats, in the order writeToParcel writes them.
				 */
				private Link(Parcel in) {
					url = in.readString();
					left = in.readFloat();
					top = in.readFloat();
					width = in.readFloat();
					height = in.readFloat();
				}

				public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
					@Override
					public Link createFromParcel(Parcel source) {
						return new Link(source);
					}

					@Override
					public Link[] newArray(int size) {
						return new Link[size];
					}
				};

				@Override
				public int describeContents() {
					return 0;
				}

				@Override
				public void writeToParcel(Parcel dest, int flags) {
					dest.writeString(url);
					dest.writeFloat(left);
					dest.writeFloat(top);
					dest.writeFloat(width);
					dest.writeFloat(height);
				}
			}
		}
	}
}
