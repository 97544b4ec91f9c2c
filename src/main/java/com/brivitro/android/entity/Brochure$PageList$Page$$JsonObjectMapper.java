/*
 * Maps one brochure page to and from JSON: its number, an Image read by the shared Image mapper,
 * and a links array of Link objects from the Link mapper. parse checks that the value is an object
 * and routes each key through parseField, ignoring keys it does not know; serialize always writes
 * number and omits image and links when they are null.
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

public final class Brochure$PageList$Page$$JsonObjectMapper extends JsonMapper<Brochure.PageList.Page> {
  /**
   * Both nested mappers are looked up once, at class load, and shared by all calls.
   */
  private static final JsonMapper<Image> COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
  private static final JsonMapper<Brochure.PageList.Page.Link> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST_PAGE_LINK__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.PageList.Page.Link.class);

  @Override
  public Brochure.PageList.Page parse(JsonParser jsonParser) throws IOException {
    Brochure.PageList.Page instance = new Brochure.PageList.Page();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped and returns null, so a JSON null entry in a parent's pages
    // array becomes a null element there.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned on keys by skipping nested values that were left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.PageList.Page instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("number".equals(fieldName)) {
      // getValueAsInt turns a null or non-numeric number into 0.
      instance.number = jsonParser.getValueAsInt();
    } else if ("image".equals(fieldName)) {
      instance.image = COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("links".equals(fieldName)) {
      // Only a JSON array builds links; null or any other token leaves links null. Each element's
      // parse result, null included, is appended in order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Brochure.PageList.Page.Link> collection1 = new ArrayList<Brochure.PageList.Page.Link>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Brochure.PageList.Page.Link value1 = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST_PAGE_LINK__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.links = collection1;
      } else {
        instance.links = null;
      }
    }
  }

  @Override
  public void serialize(Brochure.PageList.Page object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // number is written on every call, with no null check.
    jsonGenerator.writeNumberField("number", object.number);
    if (object.image != null) {
      jsonGenerator.writeFieldName("image");
      COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.serialize(object.image, jsonGenerator, true);
    }
    List<Brochure.PageList.Page.Link> list1 = object.links;
    if (list1 != null) {
      jsonGenerator.writeFieldName("links");
      jsonGenerator.writeStartArray();
      for (Brochure.PageList.Page.Link element1 : list1) {
        // Null links are dropped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_PAGELIST_PAGE_LINK__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
