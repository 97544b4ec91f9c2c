/*
 * Converts LoyaltyRewardOrder to and from JSON with Jackson streaming, mapping the snake_case keys
 * address, address_additional, city, email, first_name, last_name, reward_id and zip_code onto its
 * fields. parse walks one object and passes each key to parseField. serialize writes the fields
 * back and omits null strings.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoyaltyRewardOrder$$JsonObjectMapper extends JsonMapper<LoyaltyRewardOrder> {
  @Override
  public LoyaltyRewardOrder parse(JsonParser jp) throws IOException {
    LoyaltyRewardOrder instance = new LoyaltyRewardOrder();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as an array or a scalar, is skipped and yields null
    // instead of an empty order.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any nested array or object the handler did not consume, so parsing {"reward_id": 5,
      // "extra": {"a": 1}} gives rewardId 5 and ignores extra.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyRewardOrder instance, String fieldName, JsonParser jp) throws IOException {
    // Unknown keys fall through with no effect; getValueAsString(null) gives null for a JSON null
    // or for an object or array value.
    if ("address".equals(fieldName)) {
      instance.address = jp.getValueAsString(null);
    } else if ("address_additional".equals(fieldName)) {
      instance.addressAdditional = jp.getValueAsString(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jp.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jp.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jp.getValueAsString(null);
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jp.getValueAsString(null);
    } else if ("reward_id".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as an int.
      instance.rewardId = jp.getValueAsInt();
    } else if ("zip_code".equals(fieldName)) {
      instance.zipCode = jp.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LoyaltyRewardOrder object, JsonGenerator jgen, boolean writeStartAndEnd)
      throws IOException {
    // Passing false writes only the fields, so a caller can place them inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.address != null) {
      jgen.writeStringField("address", object.address);
    }
    if (object.addressAdditional != null) {
      jgen.writeStringField("address_additional", object.addressAdditional);
    }
    if (object.city != null) {
      jgen.writeStringField("city", object.city);
    }
    if (object.email != null) {
      jgen.writeStringField("email", object.email);
    }
    if (object.firstName != null) {
      jgen.writeStringField("first_name", object.firstName);
    }
    if (object.lastName != null) {
      jgen.writeStringField("last_name", object.lastName);
    }
    // Unlike the string fields, reward_id is written unconditionally.
    jgen.writeNumberField("reward_id", object.rewardId);
    if (object.zipCode != null) {
      jgen.writeStringField("zip_code", object.zipCode);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
