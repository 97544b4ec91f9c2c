/*
 * LoganSquare mapper for Product: parse accepts one JSON object and yields a new Product, and
 * serialize writes at most an empty object.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Products have no JSON fields of their own.
 */
public final class Product$$JsonObjectMapper extends JsonMapper<Product> {
  @Override
  public Product parse(JsonParser jsonParser) throws IOException {
    Product instance = new Product();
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
      // parseField ignores every name, so no field is set; skipChildren then passes over any
      // object or array value so the loop stays on this object's own fields.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Product instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(Product object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd set the output is {}, otherwise nothing is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
