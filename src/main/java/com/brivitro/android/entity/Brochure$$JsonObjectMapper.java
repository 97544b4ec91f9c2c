/*
 * Converts Brochure objects to and from JSON with LoganSquare on top of a Jackson streaming
 * parser. parse walks one JSON object token by token and hands each key to parseField, which sets
 * the matching field and passes nested objects to the static mappers for PageList, Image, Company,
 * Store and Layout; keys it does not know are ignored. serialize writes the fields back in a fixed
 * order, omitting null references. One cached Date converter handles validFrom and validTo in both
 * directions.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.sybelix.entity.Image;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads the brochure fields under their field names; the pages come from "pageResult".
 */
public final class Brochure$$JsonObjectMapper extends JsonMapper<Brochure> {
  /**
   * Nested mappers are fetched from LoganSquare once, when the class loads, and shared by every
   * parse and serialize call.
   */
  private static final JsonMapper<Brochure.PageList> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.PageList.class);
  private static final JsonMapper<Image> COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
  private static final JsonMapper<Company> COM_BRIVITRO_ANDROID_ENTITY_COMPANY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Company.class);
  private static final JsonMapper<Store> COM_BRIVITRO_ANDROID_ENTITY_STORE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Store.class);
  private static final JsonMapper<Brochure.Layout> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.Layout.class);

  private static TypeConverter<Date> java_util_Date_type_converter;

  /**
   * Looks the Date converter up on first use and caches it in the static field; later calls return
   * the cached instance.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }

  @Override
  public Brochure parse(JsonParser jsonParser) throws IOException {
    Brochure instance = new Brochure();
    // A fresh parser has no current token yet, so one step moves it onto the first token; a parser
    // already positioned by a parent mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including a JSON null, is skipped whole and yields null
    // instead of a Brochure.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, so parseField always starts at the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren jumps past any object or array that parseField left unread, such as the value
      // of an unknown key, so the next nextToken lands on a key or END_OBJECT; it does nothing for
      // scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      // getValueAsString(null) leaves title null for a JSON null or for a value with no text form.
      instance.title = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A null or non-numeric id becomes 0, the default of getValueAsLong.
      instance.id = jsonParser.getValueAsLong();
    } else if ("number".equals(fieldName)) {
      instance.number = jsonParser.getValueAsString(null);
    } else if ("favored".equals(fieldName)) {
      instance.favored = jsonParser.getValueAsBoolean();
    } else if ("validFrom".equals(fieldName)) {
      instance.validFrom = getjava_util_Date_type_converter().parse(jsonParser);
    } else if ("validTo".equals(fieldName)) {
      instance.validTo = getjava_util_Date_type_converter().parse(jsonParser);
    } else if ("performance".equals(fieldName)) {
      // A JSON null keeps performance null; any other value goes through double to float, so 0.75
      // becomes 0.75f and a non-numeric value becomes 0.0f.
      instance.performance = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Float.valueOf((float) jsonParser.getValueAsDouble());
    } else if ("pageResult".equals(fieldName)) {
      // The JSON key pageResult fills the pages field, and serialize writes it back under the same
      // key.
      instance.pages = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("logo".equals(fieldName)) {
      instance.logo = COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("company".equals(fieldName)) {
      instance.company = COM_BRIVITRO_ANDROID_ENTITY_COMPANY__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("store".equals(fieldName)) {
      instance.store = COM_BRIVITRO_ANDROID_ENTITY_STORE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("trackingBugs".equals(fieldName)) {
      // Only an array fills trackingBugs; any other token, a JSON null included, sets it to null
      // rather than to an empty list. A null element inside the array is added as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.trackingBugs = collection1;
      } else {
        instance.trackingBugs = null;
      }
    } else if ("hasLayout".equals(fieldName)) {
      instance.hasLayout = jsonParser.getValueAsBoolean();
    } else if ("layout".equals(fieldName)) {
      instance.layout = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(Brochure object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // id and favored are written without a null check, unlike the reference fields around them.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.number != null) {
      jsonGenerator.writeStringField("number", object.number);
    }
    jsonGenerator.writeBooleanField("favored", object.favored);
    if (object.validFrom != null) {
      // The converter receives the key and true, so it writes the field name together with the
      // date value.
      getjava_util_Date_type_converter().serialize(object.validFrom, "validFrom", true, jsonGenerator);
    }
    if (object.validTo != null) {
      getjava_util_Date_type_converter().serialize(object.validTo, "validTo", true, jsonGenerator);
    }
    if (object.performance != null) {
      jsonGenerator.writeNumberField("performance", object.performance);
    }
    if (object.pages != null) {
      jsonGenerator.writeFieldName("pageResult");
      // true makes the nested mapper write its own enclosing braces after the field name.
      COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST__JSONOBJECTMAPPER.serialize(object.pages, jsonGenerator, true);
    }
    if (object.logo != null) {
      jsonGenerator.writeFieldName("logo");
      COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.serialize(object.logo, jsonGenerator, true);
    }
    if (object.company != null) {
      jsonGenerator.writeFieldName("company");
      COM_BRIVITRO_ANDROID_ENTITY_COMPANY__JSONOBJECTMAPPER.serialize(object.company, jsonGenerator, true);
    }
    if (object.store != null) {
      jsonGenerator.writeFieldName("store");
      COM_BRIVITRO_ANDROID_ENTITY_STORE__JSONOBJECTMAPPER.serialize(object.store, jsonGenerator, true);
    }
    List<String> list1 = object.trackingBugs;
    if (list1 != null) {
      jsonGenerator.writeFieldName("trackingBugs");
      jsonGenerator.writeStartArray();
      // Null entries are dropped, so a list of three strings with one null is written as a
      // two-element array.
      for (String element1 : list1) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("hasLayout", object.hasLayout);
    if (object.layout != null) {
      jsonGenerator.writeFieldName("layout");
      COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT__JSONOBJECTMAPPER.serialize(object.layout, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
