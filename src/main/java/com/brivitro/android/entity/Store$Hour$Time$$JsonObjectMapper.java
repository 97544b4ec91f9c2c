/*
 * Reads and writes one opening slot as a JSON object with the strings "from" and "to". Parsing
 * uses the same parse-then-parseField loop as the Hour mapper, which calls this mapper for each
 * element of "times", and unknown fields are skipped.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Store$Hour$Time$$JsonObjectMapper extends JsonMapper<Store.Hour.Time> {
  @Override
  public Store.Hour.Time parse(JsonParser jsonParser) throws IOException {
    Store.Hour.Time instance = new Store.Hour.Time();
    // A fresh parser is first moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, is skipped and gives null.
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
  public void parseField(Store.Hour.Time instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("from".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, an object or an array, and the text for a
      // scalar, so a number 9 becomes "9".
      instance.from = jsonParser.getValueAsString(null);
    } else if ("to".equals(fieldName)) {
      instance.to = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Store.Hour.Time object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so reading the output back leaves
    // them null again.
    if (object.from != null) {
      jsonGenerator.writeStringField("from", object.from);
    }
    if (object.to != null) {
      jsonGenerator.writeStringField("to", object.to);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
