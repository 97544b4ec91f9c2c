/*
 * Maps Brochure.Layout to and from JSON: a pages array whose elements go through the Layout.Page
 * mapper, and a customer identity stored under the short key ci. parse follows the same token walk
 * as the other entity mappers and ignores keys other than pages and ci, while serialize omits
 * either field when it is null.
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

public final class Brochure$Layout$$JsonObjectMapper extends JsonMapper<Brochure.Layout> {
  /**
   * Both nested mappers are resolved once, when the class loads, and reused by every call.
   */
  private static final JsonMapper<Brochure.Layout.Page> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.Layout.Page.class);
  private static final JsonMapper<Brochure.Layout.CustomerIdentity> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_CUSTOMERIDENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.Layout.CustomerIdentity.class);

  @Override
  public Brochure.Layout parse(JsonParser jsonParser) throws IOException {
    Brochure.Layout instance = new Brochure.Layout();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null or an array is skipped, and parse returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure that parseField left unread, so the loop resumes at the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.Layout instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pages".equals(fieldName)) {
      // Every element is passed to the Page mapper, and what it returns is appended, null
      // included; a Page element that is a JSON null therefore becomes a null list entry. A
      // non-array pages value gives a null list, not an empty one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Brochure.Layout.Page> collection1 = new ArrayList<Brochure.Layout.Page>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Brochure.Layout.Page value1 = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.pages = collection1;
      } else {
        instance.pages = null;
      }
    } else if ("ci".equals(fieldName)) {
      // The JSON key ci maps to customerIdentity, both when reading and when writing.
      instance.customerIdentity = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_CUSTOMERIDENTITY__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(Brochure.Layout object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Brochure.Layout.Page> list1 = object.pages;
    if (list1 != null) {
      jsonGenerator.writeFieldName("pages");
      jsonGenerator.writeStartArray();
      // Null pages are skipped on write, so the written array can be shorter than the list.
      for (Brochure.Layout.Page element1 : list1) {
        if (element1 != null) {
          COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.customerIdentity != null) {
      jsonGenerator.writeFieldName("ci");
      COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_CUSTOMERIDENTITY__JSONOBJECTMAPPER.serialize(object.customerIdentity, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
