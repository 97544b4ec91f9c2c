/*
 * Reads and writes one opening-hours entry as JSON with the LoganSquare streaming API. parse walks
 * the object's fields and hands each to parseField, which hands every element of the "times" array
 * to the shared Time mapper. serialize always writes weekday, writes "times" only when the list is
 * non-null, and has the Time mapper write each non-null element with its own braces.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Store$Hour$$JsonObjectMapper extends JsonMapper<Store.Hour> {
  /**
   * Looked up once when the class loads and reused for every nested Time, both when parsing and
   * when writing.
   */
  private static final JsonMapper<Store.Hour.Time> COM_BRIVITRO_ANDROID_ENTITY_STORE_HOUR_TIME__JSONOBJECTMAPPER = LoganSquare.mapperFor(Store.Hour.Time.class);

  @Override
  public Store.Hour parse(JsonParser jsonParser) throws IOException {
    Store.Hour instance = new Store.Hour();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // on the object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as null or a number, is skipped with its children and yields null
    // rather than an empty Hour.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array that parseField did not consume, such as an unknown field
      // holding {}, so the loop continues at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Store.Hour instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("weekday".equals(fieldName)) {
      // Jackson gives 0 for a value it cannot convert, and a missing field also leaves 0.
      instance.weekday = jsonParser.getValueAsInt();
    } else if ("times".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Store.Hour.Time> collection1 = new ArrayList<Store.Hour.Time>();
        // Each step lands on an element's start token, and the Time mapper consumes it through its
        // END_OBJECT; a JSON null element comes back as a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Store.Hour.Time value1 = COM_BRIVITRO_ANDROID_ENTITY_STORE_HOUR_TIME__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.times = collection1;
      } else {
        // A JSON null or any non-array value sets times to null, replacing the empty list a new
        // Hour starts with.
        instance.times = null;
      }
    }
  }

  @Override
  public void serialize(Store.Hour object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // As a primitive, weekday is always written, 0 included.
    jsonGenerator.writeNumberField("weekday", object.weekday);
    List<Store.Hour.Time> list1 = object.times;
    if (list1 != null) {
      jsonGenerator.writeFieldName("times");
      jsonGenerator.writeStartArray();
      for (Store.Hour.Time element1 : list1) {
        // Null entries are dropped, so a list [a, null] is written as a one-element array.
        if (element1 != null) {
          COM_BRIVITRO_ANDROID_ENTITY_STORE_HOUR_TIME__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
