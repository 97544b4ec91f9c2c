/*
 * Reads and writes LoyaltyFaq as JSON for LoganSquare with Jackson's streaming API. parse walks
 * one JSON object and passes each value to parseField, which fills header and content and ignores
 * other keys. serialize writes back only the keys whose values are non-null.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoyaltyFaq$$JsonObjectMapper extends JsonMapper<LoyaltyFaq> {
  @Override
  public LoyaltyFaq parse(JsonParser jsonParser) throws IOException {
    LoyaltyFaq instance = new LoyaltyFaq();
    // Advances a fresh parser to its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object is skipped and parsed as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested values of unknown keys so the loop continues at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyFaq instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // JSON null, or an object or array value, gives null here rather than text.
      instance.content = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LoyaltyFaq object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out instead of being written as JSON null.
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.header != null) {
      jsonGenerator.writeStringField("header", object.header);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
