/*
 * Maps a BannerModule to and from JSON. The key sourceUrl fills imageUrl and clickoutUrl fills
 * url. serialize writes the same two keys back and leaves out null fields, and parse skips any
 * other key.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Brochure$Layout$Page$BannerModule$$JsonObjectMapper extends JsonMapper<Brochure.Layout.Page.BannerModule> {
  @Override
  public Brochure.Layout.Page.BannerModule parse(JsonParser jsonParser) throws IOException {
    Brochure.Layout.Page.BannerModule instance = new Brochure.Layout.Page.BannerModule();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, JSON null included, gives null instead of a module.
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
  public void parseField(Brochure.Layout.Page.BannerModule instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Here sourceUrl means the image, while the video banner mapper reads the same key into url,
    // so the two modules differ on it.
    if ("sourceUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("clickoutUrl".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Brochure.Layout.Page.BannerModule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Writes under the JSON names rather than the field names, so the output parses back into the
    // same fields.
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("sourceUrl", object.getImageUrl());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("clickoutUrl", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
