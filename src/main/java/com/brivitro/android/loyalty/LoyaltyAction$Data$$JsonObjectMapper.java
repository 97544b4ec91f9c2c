/*
 * Converts LoyaltyAction.Data to and from JSON. "action_id" and "timestamp" are strings, and
 * "context" is a string-keyed map whose values go through LoganSquare's general Object mapper.
 * parse drives the field loop and parseField fills one field at a time; serialize mirrors it and
 * leaves out null fields.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LoyaltyAction$Data$$JsonObjectMapper extends JsonMapper<LoyaltyAction.Data> {
  /**
   * Handles context values of any JSON type and is shared by parse and serialize.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public LoyaltyAction.Data parse(JsonParser jsonParser) throws IOException {
    LoyaltyAction.Data instance = new LoyaltyAction.Data();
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
      // Steps over nested values of unknown fields, so the loop resumes on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyAction.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action_id".equals(fieldName)) {
      instance.actionId = jsonParser.getValueAsString(null);
    }
    else if ("context".equals(fieldName)) {
      // Only a JSON object becomes a map. An array, scalar or null under "context" leaves context
      // null, and the caller's skipChildren then steps over an array.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Object> collection1 = new HashMap<String, Object> ();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The current token is a FIELD_NAME here, so getText yields the map key.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null is kept as a key mapped to null rather than dropped, so {"a":null} gives a
          // map holding a -> null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            collection1.put(key1, null);
          } else {

            collection1.put(key1, OBJECT_MAPPER.parse(jsonParser));
          }
        }
        instance.context = collection1;
      } else {
        instance.context = null;
      }
    }
    else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LoyaltyAction.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.actionId != null) {
      jsonGenerator.writeStringField("action_id", object.actionId);
    }
    if (object.context != null) {
      jsonGenerator.writeFieldName("context");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Object> entry1 : object.context.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          OBJECT_MAPPER.serialize(entry1.getValue(), jsonGenerator, false);
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.timestamp != null) {
      jsonGenerator.writeStringField("timestamp", object.timestamp);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
