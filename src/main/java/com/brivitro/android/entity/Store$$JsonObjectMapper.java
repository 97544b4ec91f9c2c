/*
 * Maps a Store to and from JSON for LoganSquare. parse reads one object and sends each field to
 * parseField, which sets scalars directly, delegates company, logo and address to their own
 * mappers, builds the hours list entry by entry and keeps barrierFree and toilet as nullable
 * Booleans. serialize writes the same names back, leaving out nulls and nesting each delegated
 * object with its own braces. Names parseField does not list are read past and dropped.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.sybelix.entity.Image;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Store$$JsonObjectMapper extends JsonMapper<Store> {
  /**
   * The four delegate mappers are looked up once when the class loads and shared by parse and
   * serialize.
   */
  private static final JsonMapper<Company> COM_BRIVITRO_ANDROID_ENTITY_COMPANY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Company.class);
  private static final JsonMapper<Image> COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
  private static final JsonMapper<Store.Address> COM_BRIVITRO_ANDROID_ENTITY_STORE_ADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Store.Address.class);
  private static final JsonMapper<Store.Hour> COM_BRIVITRO_ANDROID_ENTITY_STORE_HOUR__JSONOBJECTMAPPER = LoganSquare.mapperFor(Store.Hour.class);

  @Override
  public Store parse(JsonParser jsonParser) throws IOException {
    // Built before the token check, so for a non-object input null is returned and this instance
    // is dropped.
    Store instance = new Store();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves to its value and lets parseField read it; skipChildren
    // then passes over an unread object or array, and does nothing once a delegated mapper has
    // consumed its object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Store instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("company".equals(fieldName)) {
      instance.company = COM_BRIVITRO_ANDROID_ENTITY_COMPANY__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("logo".equals(fieldName)) {
      instance.logo = COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("latitude".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for a value it cannot convert, such as an object.
      instance.latitude = jsonParser.getValueAsDouble();
    } else if ("longitude".equals(fieldName)) {
      instance.longitude = jsonParser.getValueAsDouble();
    } else if ("homepage".equals(fieldName)) {
      instance.homepage = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("address".equals(fieldName)) {
      instance.address = COM_BRIVITRO_ANDROID_ENTITY_STORE_ADDRESS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("hours".equals(fieldName)) {
      // Only a JSON array builds a list; null or any other value leaves hours null. Each element
      // goes to the Hour mapper, which returns null for a non-object, so [{...}, null] gives a
      // list of two with a null second entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Store.Hour> collection1 = new ArrayList<Store.Hour>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Store.Hour value1 = COM_BRIVITRO_ANDROID_ENTITY_STORE_HOUR__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.hours = collection1;
      } else {
        instance.hours = null;
      }
    } else if ("hoursText".equals(fieldName)) {
      instance.hoursText = jsonParser.getValueAsString(null);
    } else if ("payment".equals(fieldName)) {
      instance.payment = jsonParser.getValueAsString(null);
    } else if ("parking".equals(fieldName)) {
      instance.parking = jsonParser.getValueAsString(null);
    } else if ("barrierFree".equals(fieldName)) {
      // A JSON null keeps the field null, meaning unknown; any other value goes through
      // getValueAsBoolean, so true, a non-zero number or the string "true" give true.
      instance.barrierFree = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.getValueAsBoolean());
    } else if ("bonusCard".equals(fieldName)) {
      instance.bonusCard = jsonParser.getValueAsString(null);
    } else if ("section".equals(fieldName)) {
      instance.section = jsonParser.getValueAsString(null);
    } else if ("service".equals(fieldName)) {
      instance.service = jsonParser.getValueAsString(null);
    } else if ("toilet".equals(fieldName)) {
      // Same three-state rule as barrierFree.
      instance.toilet = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(Store object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.company != null) {
      jsonGenerator.writeFieldName("company");
      COM_BRIVITRO_ANDROID_ENTITY_COMPANY__JSONOBJECTMAPPER.serialize(object.company, jsonGenerator, true);
    }
    if (object.logo != null) {
      jsonGenerator.writeFieldName("logo");
      COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.serialize(object.logo, jsonGenerator, true);
    }
    // Latitude and longitude are primitives and always written, 0.0 when never set.
    jsonGenerator.writeNumberField("latitude", object.latitude);
    jsonGenerator.writeNumberField("longitude", object.longitude);
    if (object.homepage != null) {
      jsonGenerator.writeStringField("homepage", object.homepage);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.address != null) {
      jsonGenerator.writeFieldName("address");
      COM_BRIVITRO_ANDROID_ENTITY_STORE_ADDRESS__JSONOBJECTMAPPER.serialize(object.address, jsonGenerator, true);
    }
    List<Store.Hour> list1 = object.hours;
    if (list1 != null) {
      jsonGenerator.writeFieldName("hours");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so the written array can be shorter than the list; a list of two
      // with a null second entry is written as a one-element array.
      for (Store.Hour element1 : list1) {
        if (element1 != null) {
          COM_BRIVITRO_ANDROID_ENTITY_STORE_HOUR__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.hoursText != null) {
      jsonGenerator.writeStringField("hoursText", object.hoursText);
    }
    if (object.payment != null) {
      jsonGenerator.writeStringField("payment", object.payment);
    }
    if (object.parking != null) {
      jsonGenerator.writeStringField("parking", object.parking);
    }
    // Unboxed only when non-null, so an unknown value is left out rather than written as false.
    if (object.barrierFree != null) {
      jsonGenerator.writeBooleanField("barrierFree", object.barrierFree);
    }
    if (object.bonusCard != null) {
      jsonGenerator.writeStringField("bonusCard", object.bonusCard);
    }
    if (object.section != null) {
      jsonGenerator.writeStringField("section", object.section);
    }
    if (object.service != null) {
      jsonGenerator.writeStringField("service", object.service);
    }
    if (object.toilet != null) {
      jsonGenerator.writeBooleanField("toilet", object.toilet);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
