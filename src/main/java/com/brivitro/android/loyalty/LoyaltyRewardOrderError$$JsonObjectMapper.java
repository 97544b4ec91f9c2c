/*
 * Converts a LoyaltyRewardOrderError to and from JSON with Jackson's streaming parser and
 * generator, one snake_case key per field. Parsing walks one object's keys and fills the matching
 * string fields, ignoring unknown keys; serializing writes only the fields that are not null.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoyaltyRewardOrderError$$JsonObjectMapper extends JsonMapper<LoyaltyRewardOrderError> {
  @Override
  public LoyaltyRewardOrderError parse(JsonParser jp) throws IOException {
    LoyaltyRewardOrderError instance = new LoyaltyRewardOrderError();
    // A freshly created parser has no current token yet, so it is moved onto the first one.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object is skipped whole and yields null instead of an instance.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the key onto its value before the value is read.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After each value, skipChildren steps over a nested object or array so the loop resumes at
      // the next key; for scalar values it does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyRewardOrderError instance, String fieldName, JsonParser jp)
      throws IOException {
    if ("address".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or for a value that is not a scalar,
      // such as an object.
      instance.address = jp.getValueAsString(null);
    }
    else if ("address_additional".equals(fieldName)) {
      instance.addressAdditional = jp.getValueAsString(null);
    }
    else if ("city".equals(fieldName)) {
      instance.city = jp.getValueAsString(null);
    }
    else if ("email".equals(fieldName)) {
      instance.email = jp.getValueAsString(null);
    }
    else if ("first_name".equals(fieldName)) {
      instance.firstName = jp.getValueAsString(null);
    }
    else if ("last_name".equals(fieldName)) {
      instance.lastName = jp.getValueAsString(null);
    }
    else if ("zip_code".equals(fieldName)) {
      instance.zipCode = jp.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LoyaltyRewardOrderError object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out instead of being written as JSON null.
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.addressAdditional != null) {
      jsonGenerator.writeStringField("address_additional", object.addressAdditional);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("first_name", object.firstName);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("last_name", object.lastName);
    }
    if (object.zipCode != null) {
      jsonGenerator.writeStringField("zip_code", object.zipCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
