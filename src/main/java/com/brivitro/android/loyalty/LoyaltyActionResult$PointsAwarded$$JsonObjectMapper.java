/*
 * Converts LoyaltyActionResult.PointsAwarded, a message with an optional point count, to and from
 * JSON. parse loops over the object's fields and calls parseField for each one; serialize writes
 * only the fields that are non-null.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoyaltyActionResult$PointsAwarded$$JsonObjectMapper extends JsonMapper<LoyaltyActionResult.PointsAwarded> {
  @Override
  public LoyaltyActionResult.PointsAwarded parse(JsonParser jsonParser) throws IOException {
    LoyaltyActionResult.PointsAwarded instance = new LoyaltyActionResult.PointsAwarded();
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
      // Steps over nested values of fields not handled in parseField.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyActionResult.PointsAwarded instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      // A JSON null or a non-scalar value such as an object gives null.
      instance.message = jsonParser.getValueAsString(null);
    }
    else if ("points".equals(fieldName)) {
      // JSON null maps to a null Integer rather than 0. Other tokens go through Jackson's int
      // conversion, so "15" gives 15 and a non-numeric string gives 0.
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        instance.points = jsonParser.getValueAsInt();
      } else {
        instance.points = null;
      }
    }
  }

  @Override
  public void serialize(LoyaltyActionResult.PointsAwarded object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    if (object.points != null) {
      jsonGenerator.writeNumberField("points", object.points);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
