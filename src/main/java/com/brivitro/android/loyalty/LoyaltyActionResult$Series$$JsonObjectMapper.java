/*
 * LoganSquare mapper that reads and writes a Series with Jackson's streaming parser and generator.
 * parse creates a fresh Series, walks the object's fields in any order and lets parseField set the
 * three known ones, ignoring the rest. serialize writes all three fields every time, whatever
 * their values.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps {"coins": n, "completed": b, "week": n}. Absent fields keep the defaults of Series.
 */
public final class LoyaltyActionResult$Series$$JsonObjectMapper extends JsonMapper<LoyaltyActionResult.Series> {
  @Override
  public LoyaltyActionResult.Series parse(JsonParser jsonParser) throws IOException {
    LoyaltyActionResult.Series instance = new LoyaltyActionResult.Series();
    // A parser that has not been advanced yet has no current token, so it is moved to the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, is skipped whole and yields null
    // instead of a Series.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name to its value, which parseField then reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a field's value is an object or array, this skips all of it, so the next loop step
      // lands on the following field name. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyActionResult.Series instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("coins".equals(fieldName)) {
      // getValueAsInt coerces the value: "3" gives 3, and a value that can't be converted gives 0.
      instance.coins = jsonParser.getValueAsInt();
    }
    else if ("completed".equals(fieldName)) {
      instance.completed = jsonParser.getValueAsBoolean();
    }
    else if ("week".equals(fieldName)) {
      instance.week = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LoyaltyActionResult.Series object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the three fields are written, so a caller can place them inside an object
    // it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("coins", object.coins);
    jsonGenerator.writeBooleanField("completed", object.completed);
    jsonGenerator.writeNumberField("week", object.week);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
