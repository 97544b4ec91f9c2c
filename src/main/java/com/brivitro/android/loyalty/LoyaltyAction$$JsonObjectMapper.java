/*
 * Converts LoyaltyAction to and from JSON with Jackson's streaming parser and generator, and hands
 * the nested "data" object to the mapper LoganSquare holds for LoyaltyAction.Data. parse walks the
 * object's fields and passes each one to parseField, while serialize writes only the fields that
 * are non-null.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoyaltyAction$$JsonObjectMapper extends JsonMapper<LoyaltyAction> {
  /**
   * Looked up once when the class loads and shared by parse and serialize.
   */
  private static final JsonMapper<LoyaltyAction.Data> DATA_MAPPER = LoganSquare.mapperFor(LoyaltyAction.Data.class);

  @Override
  public LoyaltyAction parse(JsonParser jsonParser) throws IOException {
    LoyaltyAction instance = new LoyaltyAction();
    // A fresh parser has no current token yet, so it is advanced once; a parser handed over
    // mid-stream already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested object or array that parseField ignored; after a handled nested
      // value the parser is on its END_OBJECT, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyAction instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = DATA_MAPPER.parse(jsonParser);
    }
    else if ("uuid".equals(fieldName)) {
      instance.uuid = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LoyaltyAction object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      DATA_MAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.uuid != null) {
      jsonGenerator.writeStringField("uuid", object.uuid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
