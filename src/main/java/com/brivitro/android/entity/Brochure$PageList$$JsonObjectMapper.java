/*
 * Maps a brochure's page list to and from JSON: an integer total plus a pages array whose entries
 * go through the PageList.Page mapper. parseField reads total as an int and builds the list from
 * pages, while serialize always writes total and writes pages only when the list is not null.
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

public final class Brochure$PageList$$JsonObjectMapper extends JsonMapper<Brochure.PageList> {
  private static final JsonMapper<Brochure.PageList.Page> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST_PAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.PageList.Page.class);

  @Override
  public Brochure.PageList parse(JsonParser jsonParser) throws IOException {
    Brochure.PageList instance = new Brochure.PageList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped, and the method returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content that parseField did not consume, keeping the loop on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.PageList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("total".equals(fieldName)) {
      // A null or non-numeric total becomes 0 through getValueAsInt's default; it is not compared
      // with the number of pages.
      instance.total = jsonParser.getValueAsInt();
    } else if ("pages".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Brochure.PageList.Page> collection1 = new ArrayList<Brochure.PageList.Page>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Brochure.PageList.Page value1 = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST_PAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        // The JSON key pages fills the list field; a non-array value leaves it null rather than
        // empty.
        instance.list = collection1;
      } else {
        instance.list = null;
      }
    }
  }

  @Override
  public void serialize(Brochure.PageList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // total is written on every call, even when the list is null.
    jsonGenerator.writeNumberField("total", object.total);
    List<Brochure.PageList.Page> list1 = object.list;
    if (list1 != null) {
      jsonGenerator.writeFieldName("pages");
      jsonGenerator.writeStartArray();
      for (Brochure.PageList.Page element1 : list1) {
        // Null entries are skipped on write, so the array can hold fewer items than the list.
        if (element1 != null) {
          COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST_PAGE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
