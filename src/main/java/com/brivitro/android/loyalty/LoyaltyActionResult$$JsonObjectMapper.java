/*
 * Converts the server's reply to a loyalty action to and from JSON. "points_awarded" goes through
 * the PointsAwarded mapper and "weekly_company_challenge" through the Series mapper, both obtained
 * from LoganSquare. parse advances to the opening brace, loops over the field names and lets
 * parseField fill the instance, skipping unknown fields. serialize writes each nested object only
 * when it is non-null and never touches the error field.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoyaltyActionResult$$JsonObjectMapper extends JsonMapper<LoyaltyActionResult> {
  private static final JsonMapper<LoyaltyActionResult.Series> SERIES_MAPPER = LoganSquare.mapperFor(LoyaltyActionResult.Series.class);
  private static final JsonMapper<LoyaltyActionResult.PointsAwarded> POINTS_AWARDED_MAPPER = LoganSquare.mapperFor(LoyaltyActionResult.PointsAwarded.class);

  @Override
  public LoyaltyActionResult parse(JsonParser jsonParser) throws IOException {
    LoyaltyActionResult instance = new LoyaltyActionResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top level that is not an object, such as an array or null, yields null instead of an
    // instance; skipChildren consumes an array so the parser stays in step.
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
  public void parseField(LoyaltyActionResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("points_awarded".equals(fieldName)) {
      instance.pointsAwarded = POINTS_AWARDED_MAPPER.parse(jsonParser);
    }
    else if ("weekly_company_challenge".equals(fieldName)) {
      // The JSON name differs from the field name, so both sides of this mapping must change
      // together.
      instance.weeklyCompanySeries = SERIES_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(LoyaltyActionResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.pointsAwarded != null) {
      jsonGenerator.writeFieldName("points_awarded");
      POINTS_AWARDED_MAPPER.serialize(object.pointsAwarded, jsonGenerator, true);
    }
    if (object.weeklyCompanySeries != null) {
      jsonGenerator.writeFieldName("weekly_company_challenge");
      SERIES_MAPPER.serialize(object.weeklyCompanySeries, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
