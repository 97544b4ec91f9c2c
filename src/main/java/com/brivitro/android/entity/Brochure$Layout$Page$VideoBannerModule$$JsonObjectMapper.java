/*
 * Maps a VideoBannerModule to and from JSON through three string keys: sourceUrl goes to url,
 * videoThumbnailUrl to imageUrl, and clickoutUrl to clickoutUrl. serialize writes the same keys
 * and leaves out nulls, so a written module parses back into the same fields.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Brochure$Layout$Page$VideoBannerModule$$JsonObjectMapper extends JsonMapper<Brochure.Layout.Page.VideoBannerModule> {
  @Override
  public Brochure.Layout.Page.VideoBannerModule parse(JsonParser jsonParser) throws IOException {
    Brochure.Layout.Page.VideoBannerModule instance = new Brochure.Layout.Page.VideoBannerModule();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null among it, produces null.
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
  public void parseField(Brochure.Layout.Page.VideoBannerModule instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) keeps strings, turns numbers and booleans into text, and leaves the
    // field null for null, objects and arrays. parse skips any key not listed here.
    if ("clickoutUrl".equals(fieldName)) {
      instance.clickoutUrl = jsonParser.getValueAsString(null);
    } else if ("videoThumbnailUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("sourceUrl".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Brochure.Layout.Page.VideoBannerModule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getClickoutUrl() != null) {
      jsonGenerator.writeStringField("clickoutUrl", object.getClickoutUrl());
    }
    if (object.getImageUrl() != null) {
      // The thumbnail is stored in imageUrl but written as videoThumbnailUrl, which matches what
      // parseField reads.
      jsonGenerator.writeStringField("videoThumbnailUrl", object.getImageUrl());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("sourceUrl", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
