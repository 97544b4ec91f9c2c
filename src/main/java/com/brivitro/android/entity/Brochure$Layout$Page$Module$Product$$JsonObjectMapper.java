/*
 * Maps a Product, whose only JSON property is a numeric id, to and from JSON. The product-list
 * module mappers call it once for each array element.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Brochure$Layout$Page$Module$Product$$JsonObjectMapper extends JsonMapper<Brochure.Layout.Page.Module.Product> {
  @Override
  public Brochure.Layout.Page.Module.Product parse(JsonParser jsonParser) throws IOException {
    Brochure.Layout.Page.Module.Product instance = new Brochure.Layout.Page.Module.Product();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object array element, null included, yields null, and the calling module mapper still
    // adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.Layout.Page.Module.Product instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // JSON null keeps id null. Any other value goes through getValueAsLong, so a numeric string
      // such as "42" becomes 42 and text that is not a number becomes 0.
      instance.id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(Brochure.Layout.Page.Module.Product object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null id is left out rather than written as null.
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
