/*
 * Maps a store address to and from JSON for LoganSquare: parse reads one object and passes each
 * field to parseField, which sets street, streetNumber, zipCode and city as strings, and serialize
 * writes them back.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Store$Address$$JsonObjectMapper extends JsonMapper<Store.Address> {
  @Override
  public Store.Address parse(JsonParser jsonParser) throws IOException {
    Store.Address instance = new Store.Address();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null for the address, is skipped and returns null,
    // which the Store mapper then holds as a null address.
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
  public void parseField(Store.Address instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("street".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or a nested value, and the text form of
      // a number, so a zipCode sent as 12345 becomes "12345".
      instance.street = jsonParser.getValueAsString(null);
    } else if ("streetNumber".equals(fieldName)) {
      instance.streetNumber = jsonParser.getValueAsString(null);
    } else if ("zipCode".equals(fieldName)) {
      instance.zipCode = jsonParser.getValueAsString(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Store.Address object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is optional in the output; a null one is left out, and parsing that output leaves
    // it null again.
    if (object.street != null) {
      jsonGenerator.writeStringField("street", object.street);
    }
    if (object.streetNumber != null) {
      jsonGenerator.writeStringField("streetNumber", object.streetNumber);
    }
    if (object.zipCode != null) {
      jsonGenerator.writeStringField("zipCode", object.zipCode);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
