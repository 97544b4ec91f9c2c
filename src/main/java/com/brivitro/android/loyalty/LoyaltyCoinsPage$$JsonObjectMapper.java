/*
 * Reads and writes LoyaltyCoinsPage as JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks the fields of one JSON object and hands each value to parseField, which
 * fills the matching field and ignores unknown names. serialize writes the same four keys back.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LoyaltyCoinsPage$$JsonObjectMapper extends JsonMapper<LoyaltyCoinsPage> {
  @Override
  public LoyaltyCoinsPage parse(JsonParser jsonParser) throws IOException {
    LoyaltyCoinsPage instance = new LoyaltyCoinsPage();
    // A fresh parser has no current token yet, so it is advanced once to reach the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and yields
    // null instead of a page.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any object or array value that parseField did not consume, so the next
      // loop step lands on the next field name; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyCoinsPage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("coins".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Long> collection10 = new ArrayList<Long>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // JSON null entries stay in the list as null; other values are read with getValueAsLong.
          collection10.add((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsLong());
        }
        instance.coins = collection10;
      } else {
        // A coins value that is not an array, JSON null included, sets coins to null.
        instance.coins = null;
      }
    } else if ("expires_at".equals(fieldName)) {
      // This value and refresh_at are kept as raw numbers; LoyaltyCoinsPage treats them as
      // seconds.
      instance.expiresAt = jsonParser.getValueAsLong();
    } else if ("page".equals(fieldName)) {
      instance.page = jsonParser.getValueAsInt();
    } else if ("refresh_at".equals(fieldName)) {
      instance.refreshAt = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(LoyaltyCoinsPage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, for a caller that has already
    // opened the object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Long> lcoins = object.coins;
    // A null list leaves the coins key out; null entries inside the list are dropped, so they do
    // not round-trip.
    if (lcoins != null) {
      jsonGenerator.writeFieldName("coins");
      jsonGenerator.writeStartArray();
      for (Long t : lcoins) {
         if (t != null) {
           jsonGenerator.writeNumber(t);
         }
      }
      jsonGenerator.writeEndArray();
    }
    // The number fields are always written, 0 included, since primitives have no null.
    jsonGenerator.writeNumberField("expires_at", object.expiresAt);
    jsonGenerator.writeNumberField("page", object.page);
    jsonGenerator.writeNumberField("refresh_at", object.refreshAt);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
